/*
 * Holds one child's grade text, grade id, student id and student name, set and read through plain
 * accessors. A lazily built static instance lets callers store one record and read it back
 * elsewhere without passing the object around.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SingleChildItemBean {
    private String grade;
    private int gradeId;
    private int studentId;
    private String studentName;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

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

    /**
     * Null until getInstance first runs; objects made with new elsewhere are separate and never
     * become this shared one.
     */
    private static SingleChildItemBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SingleChildItemBean getInstance() {
        // Only the first call allocates. Later calls return the same object, so a setter called
        // through any reference changes what every other holder reads.
        if (instance == null) {
            instance = new SingleChildItemBean();
        }
        return instance;
    }
}
