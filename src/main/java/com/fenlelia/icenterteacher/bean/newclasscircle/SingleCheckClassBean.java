/*
 * Holds a class id and name. getInstance creates one object on first use and returns it from then
 * on, so values set by one caller are seen by every later caller of getInstance.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class SingleCheckClassBean {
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

    private static SingleCheckClassBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SingleCheckClassBean getInstance() {
        // The object is created on the first call; until a setter runs, classID is 0 and className
        // is null.
        if (instance == null) {
            instance = new SingleCheckClassBean();
        }
        return instance;
    }
}
