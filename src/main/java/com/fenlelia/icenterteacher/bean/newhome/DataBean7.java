/*
 * Pairs a StudentDetail held in student_data with a list of DateDetailBean entries. Both are
 * stored by reference and stay null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean7 {

    private StudentDetail student_data;
    private List<DateDetailBean> date_list;

    public StudentDetail getStudent_data() {
        return student_data;
    }

    public void setStudent_data(StudentDetail student_data) {
        this.student_data = student_data;
    }

    public List<DateDetailBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<DateDetailBean> date_list) {
        this.date_list = date_list;
    }
}
