/*
 * Wraps a message, an int type and a data object holding one teacher_detail record of profile
 * strings plus an int sex. A reader goes getData, then getTeacher_detail, then the field getters.
 * Either outer step may be null if never set. No field is validated or derived here, so a value
 * reads back exactly as it was set.
 */
package com.fenlelia.icenterteacher.bean.mine;

public class UserInfoBean {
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
     * Holds a single teacher_detail object rather than a list; it is null until set.
     */
    public static class DataBean {
        private TeacherDetailBean teacher_detail;

        public TeacherDetailBean getTeacher_detail() {
            return teacher_detail;
        }

        public void setTeacher_detail(TeacherDetailBean teacher_detail) {
            this.teacher_detail = teacher_detail;
        }

        /**
         * Every field except sex is a String, so empty and null stay distinct values and no
         * trimming or format check happens here.
         */
        public static class TeacherDetailBean {
            private String name;
            private String phone;
            /**
             * province, city and area are independent strings. Nothing here keeps them consistent
             * with one another or with the AddressJsonBean tree.
             */
            private String province;
            private String city;
            private String area;
            private String dizhi;
            /**
             * An int, not a string or enum. Unset reads 0, which cannot be told apart from a 0
             * that was set.
             */
            private int sex;
            /**
             * Kept as a string; this class applies no date parsing, format or range check.
             */
            private String birth;
            private String img_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
