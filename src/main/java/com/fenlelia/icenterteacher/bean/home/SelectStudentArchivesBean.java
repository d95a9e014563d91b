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

    // TODO static getInstance() -> bean.home.SelectStudentArchivesBean  (singleton/factory accessor) — 1 call(s) in 1 file(s): view/home/adapter/ChildArchivesListAdapter:42
}
