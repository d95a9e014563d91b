/*
 * Pairs an int hc_id, which defaults to 0, with a list of StudentDataBean2 entries, which stays
 * null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class DataBean8 {

    private int hc_id;
    private List<StudentDataBean2> student_data;

    public List<StudentDataBean2> getStudent_data() {
        return student_data;
    }

    public void setStudent_data(List<StudentDataBean2> student_data) {
        this.student_data = student_data;
    }

    public int getHc_id() {
        return hc_id;
    }

    public void setHc_id(int hc_id) {
        this.hc_id = hc_id;
    }


}
