/*
 * Pairs a StudentAttendBean held in student_count with a list of StudentListBean1 entries. Both
 * are stored by reference and stay null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean6 {

    private StudentAttendBean student_count;
    private List<StudentListBean1> student_list;

    public StudentAttendBean getStudent_count() {
        return student_count;
    }

    public void setStudent_count(StudentAttendBean student_count) {
        this.student_count = student_count;
    }

    public List<StudentListBean1> getStudent_list() {
        return student_list;
    }

    public void setStudent_list(List<StudentListBean1> student_list) {
        this.student_list = student_list;
    }
}
