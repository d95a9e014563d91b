/*
 * Carries an int code, a message and a Data object with class_name, completion_rate and a list of
 * StudentList entries. Each entry has three int statuses, a picture string, a name, a student_id
 * and a boolean select. All members are plain getters and setters.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import java.util.List;

public class LifeRecordStudentList {
    private int code;
    private Data data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Reached through getData, which returns null when no Data object was ever set.
     */
    public static class Data {
        private String class_name;
        /**
         * Held as a string, so it carries whatever text it was given, and no range or format is
         * checked here.
         */
        private String completion_rate;
        private List<StudentList> student_list;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getCompletion_rate() {
            return completion_rate;
        }

        public void setCompletion_rate(String completion_rate) {
            this.completion_rate = completion_rate;
        }

        public List<StudentList> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentList> student_list) {
            this.student_list = student_list;
        }


        public static class StudentList {
            /**
             * The three status fields are ints with no meaning fixed in this class, and each one
             * reads 0 when it was never set.
             */
            private int daily_status;
            private int enter_status;
            private String img_url;
            private int leave_status;
            private String name;
            /**
             * A string, while the id in LifeRecordIndexBean.DataBean.ListBean is an int, so
             * comparing the two needs a conversion first.
             */
            private String student_id;
            /**
             * Starts false and changes only through setSelect; each StudentList entry keeps its
             * own value, so selecting one entry leaves the others as they were.
             */
            private boolean select;

            public int getDaily_status() {
                return daily_status;
            }

            public void setDaily_status(int daily_status) {
                this.daily_status = daily_status;
            }

            public int getEnter_status() {
                return enter_status;
            }

            public void setEnter_status(int enter_status) {
                this.enter_status = enter_status;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getLeave_status() {
                return leave_status;
            }

            public void setLeave_status(int leave_status) {
                this.leave_status = leave_status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStudent_id() {
                return student_id;
            }

            public void setStudent_id(String student_id) {
                this.student_id = student_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
