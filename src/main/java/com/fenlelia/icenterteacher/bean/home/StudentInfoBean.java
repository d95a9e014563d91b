/*
 * Carries a message, an int type and a nested DataBean that leads to StudentDetailBean, a set of
 * student fields. Every member is a plain getter or setter. Reading a detail means calling getData
 * and then getStudent_detail, and either one can return null if that level was never set.
 */
package com.fenlelia.icenterteacher.bean.home;

public class StudentInfoBean {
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

    /**
     * Holds only the one StudentDetailBean and adds no other data of its own.
     */
    public static class DataBean {
        private StudentDetailBean student_detail;

        public StudentDetailBean getStudent_detail() {
            return student_detail;
        }

        public void setStudent_detail(StudentDetailBean student_detail) {
            this.student_detail = student_detail;
        }

        /**
         * Nine of its ten fields are strings and sex is the only int, so a caller that wants
         * numbers from the string fields must parse them itself.
         */
        public static class StudentDetailBean {
            private String name;
            private String img_url;
            /**
             * Kept as a string, so no date format is parsed, checked or enforced in this class.
             */
            private String birth;
            /**
             * An int code with no meaning fixed in this class; it reads 0 when it was never set.
             */
            private int sex;
            /**
             * height and weight are strings rather than numbers, so code that wants to compute
             * with them must parse them and handle null or non-numeric text itself.
             */
            private String height;
            private String weight;
            private String relation;
            private String status;
            private String school_name;
            private String address;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
