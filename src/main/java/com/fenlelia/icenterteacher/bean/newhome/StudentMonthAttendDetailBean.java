/*
 * Wraps an int type and a DataBean with two parts: a StudentDataBean holding one student's profile
 * and counters, and a date_list of DateDetailBean entries. A reader calls getData, then
 * getStudent_data for the summary and getDate_list for the per-day entries. Every level is null
 * until its setter runs, so each step needs a null check.
 */
package com.fenlelia.icenterteacher.bean.newhome;

import java.util.List;

public class StudentMonthAttendDetailBean {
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
         * The nested StudentDataBean belongs to this class and is a different type from
         * StudentDataBean1 and StudentDataBean2 in the same package.
         */
        private StudentDataBean student_data;
        /**
         * Entries keep day, id, state and type as Strings, while the counters in StudentDataBean
         * are ints.
         */
        private List<DateDetailBean> date_list;

        public StudentDataBean getStudent_data() {
            return student_data;
        }

        public void setStudent_data(StudentDataBean student_data) {
            this.student_data = student_data;
        }

        public List<DateDetailBean> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<DateDetailBean> date_list) {
            this.date_list = date_list;
        }

        public static class StudentDataBean {
            /**
             * An int, as in ListBean3 and StudentListBean1.
             */
            private int sex;
            private String img_url;
            private String name;
            private String class_name;
            /**
             * ycq, cq, bj and sj are ints that read 0 when never set; this type has no sd or yd
             * field, unlike StudentAttendBean.
             */
            private int ycq;
            private int cq;
            private int bj;
            private int sj;

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public int getYcq() {
                return ycq;
            }

            public void setYcq(int ycq) {
                this.ycq = ycq;
            }

            public int getCq() {
                return cq;
            }

            public void setCq(int cq) {
                this.cq = cq;
            }

            public int getBj() {
                return bj;
            }

            public void setBj(int bj) {
                this.bj = bj;
            }

            public int getSj() {
                return sj;
            }

            public void setSj(int sj) {
                this.sj = sj;
            }
        }
    }
}
