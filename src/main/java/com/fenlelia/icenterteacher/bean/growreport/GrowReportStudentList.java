/*
 * Describes one class's report listing: a code and message around a DataBean. The DataBean holds
 * the class name, a completion rate, the current item and semester, a list of semesters and a list
 * of students. Each semester entry pairs an item with a value. Each student entry carries an id, a
 * growre_id and status, an image url, a name and a select flag. The select flag is only stored
 * here, so callers can record a per-student choice on the same objects they display.
 */
package com.fenlelia.icenterteacher.bean.growreport;

import java.util.List;

public class GrowReportStudentList {
    private int code;
    /**
     * Null until set; every nested getter path starts here.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private String class_name;
        /**
         * The completion rate is a String, not a number, so any arithmetic needs parsing first.
         */
        private String completion_rate;
        private String current_item;
        private String current_semester;
        /**
         * Both lists stay null until a setter runs, so iterating them without a null check throws
         * NullPointerException.
         */
        private List<SemesterArrBean> semester_arr;
        private List<StudentListBean> student_list;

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

        public String getCurrent_item() {
            return current_item;
        }

        public void setCurrent_item(String current_item) {
            this.current_item = current_item;
        }

        public String getCurrent_semester() {
            return current_semester;
        }

        public void setCurrent_semester(String current_semester) {
            this.current_semester = current_semester;
        }

        public List<SemesterArrBean> getSemester_arr() {
            return semester_arr;
        }

        public void setSemester_arr(List<SemesterArrBean> semester_arr) {
            this.semester_arr = semester_arr;
        }

        public List<StudentListBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentListBean> student_list) {
            this.student_list = student_list;
        }

        /**
         * One semester option: an item string paired with a value string.
         */
        public static class SemesterArrBean {
            private String item;
            private String value;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class StudentListBean {
            private int id;
            private String growre_id;
            /**
             * An int that starts at 0 when never set; this class gives no meaning to its values.
             */
            private int growre_status;
            private String img_url;
            private String name;
            /**
             * Defaults to false and is read through isSelect. Flipping it changes only this
             * object, so every list holding the same instance sees the change.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGrowre_id() {
                return growre_id;
            }

            public void setGrowre_id(String growre_id) {
                this.growre_id = growre_id;
            }

            public int getGrowre_status() {
                return growre_status;
            }

            public void setGrowre_status(int growre_status) {
                this.growre_status = growre_status;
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
