/*
 * Pairs an int studentsId with a studentsName string; unset, the id reads 0 and the name null, and
 * nothing checks either.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class CheckStudentsBean {
    private int studentsId;
    private String studentsName;

    public int getStudentsId() {
        return studentsId;
    }

    public void setStudentsId(int studentsId) {
        this.studentsId = studentsId;
    }

    public String getStudentsName() {
        return studentsName;
    }

    public void setStudentsName(String studentsName) {
        this.studentsName = studentsName;
    }
}
