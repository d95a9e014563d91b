/*
 * Pairs an int classID with a className as a mutable value; an unset id reads 0 and an unset name
 * null.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class CheckClassBean {
    private int classID;
    private String className;

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
