/*
 * Pairs an int studentId with a studentName; SelectChildMultiItemBean keeps these in its shared
 * list and finds or removes them by studentId alone.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class BatchChildItemBean {
    private int studentId;
    private String studentName;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
