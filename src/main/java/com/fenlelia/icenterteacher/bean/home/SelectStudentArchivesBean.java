/*
 * Keeps a student id and name on one lazily created object that getInstance hands to every caller.
 * A value set through that object stays visible to later readers until something overwrites it.
 */
package com.fenlelia.icenterteacher.bean.home;

public class SelectStudentArchivesBean {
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

    /**
     * Null until the first getInstance call creates the object; every later call reuses it.
     */
    private static SelectStudentArchivesBean instance;

    /**
     * The one shared instance: it holds the current choice for the screens that read it.
     */
    public static SelectStudentArchivesBean getInstance() {
        if (instance == null) {
            instance = new SelectStudentArchivesBean();
        }
        return instance;
    }
}
