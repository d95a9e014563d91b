/*
 * Carries an int code, a message and a DataBean that holds current_item and current_semester
 * strings, an int not_sent, a list of record entries and a list of item and value pairs. Every
 * member is a plain getter or setter, so the class only stores what it is given and checks
 * nothing.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import java.util.List;

public class LifeRecordIndexBean {
    private int code;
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


    /**
     * Static nested and reached through getData, which returns null if no DataBean was ever set.
     */
    public static class DataBean {
        private String current_item;
        private String current_semester;
        /**
         * list and semester_arr stay null until their setters run, so loops over them need a null
         * check; an empty list is a separate case.
         */
        private List<ListBean> list;
        /**
         * An int that reads 0 when never set, so a 0 here cannot tell an unset value from a real
         * zero.
         */
        private int not_sent;
        private List<SemesterArrBean> semester_arr;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNot_sent() {
            return not_sent;
        }

        public void setNot_sent(int not_sent) {
            this.not_sent = not_sent;
        }

        public List<SemesterArrBean> getSemester_arr() {
            return semester_arr;
        }

        public void setSemester_arr(List<SemesterArrBean> semester_arr) {
            this.semester_arr = semester_arr;
        }


        public static class ListBean {
            /**
             * count, num, read_count and send_count are held as strings, so any sum or comparison
             * needs parsing first; Integer.parseInt throws NumberFormatException on null or
             * non-numeric text.
             */
            private String count;
            /**
             * Unlike the string fields beside it, id is an int, and it defaults to 0.
             */
            private int id;
            private String num;
            private String read_count;
            private String send_count;
            private String title;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRead_count() {
                return read_count;
            }

            public void setRead_count(String read_count) {
                this.read_count = read_count;
            }

            public String getSend_count() {
                return send_count;
            }

            public void setSend_count(String send_count) {
                this.send_count = send_count;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A nested type separate from the SemesterArrBean in life_record_parent: it has only item
         * and value and no is_major, so the two cannot stand in for each other.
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
    }
}
