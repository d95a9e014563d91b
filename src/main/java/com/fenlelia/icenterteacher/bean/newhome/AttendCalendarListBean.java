/*
 * Wraps an int type and a DataBean that pairs an int hc_id with a list of StudentDataBean2
 * records. Callers read getData and then getStudent_data, and both are null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class AttendCalendarListBean {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {
        private int hc_id;
        /**
         * The elements are StudentDataBean2 records, whose id is a String, while hc_id here is an
         * int.
         */
        private List<StudentDataBean2> student_data;

        public int getHc_id() {
            return hc_id;
        }

        public void setHc_id(int hc_id) {
            this.hc_id = hc_id;
        }

        public List<StudentDataBean2> getStudent_data() {
            return student_data;
        }

        public void setStudent_data(List<StudentDataBean2> student_data) {
            this.student_data = student_data;
        }
    }
}
