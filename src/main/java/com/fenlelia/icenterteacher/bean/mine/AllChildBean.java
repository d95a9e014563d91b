/*
 * Carries a message, an int type and a data object listing student entries. Each entry has an int
 * id, an img_url string, an int is_current and a name. A reader goes through getData and then
 * getStudents_detail. Both stay null until set, so each needs a guard before the list is iterated.
 */
package com.fenlelia.icenterteacher.bean.mine;

import java.util.List;

public class AllChildBean {
    private DataBean data;
    private String message;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class DataBean {
        /**
         * Null until set; this class never replaces it with an empty list.
         */
        private List<StudentsDetailBean> students_detail;

        public List<StudentsDetailBean> getStudents_detail() {
            return students_detail;
        }

        public void setStudents_detail(List<StudentsDetailBean> students_detail) {
            this.students_detail = students_detail;
        }


        public static class StudentsDetailBean {
            private int id;
            private String img_url;
            /**
             * Held as an int rather than a boolean, so any flag test is a numeric comparison; an
             * entry where it was never set reads 0.
             */
            private int is_current;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getIs_current() {
                return is_current;
            }

            public void setIs_current(int is_current) {
                this.is_current = is_current;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
