/*
 * Wraps an int type and a DataBean that pairs one StudentAttendBean, held as student_count, with a
 * student_list of StudentListBean1 entries. Callers go through getData and then each getter, and
 * all are null until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class StudentAttendListBean {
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
        /**
         * Despite the name student_count, this is an object, not a number, so read its fields for
         * the values.
         */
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
}
