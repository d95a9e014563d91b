/*
 * Wraps a reply of an int code, a message and a nested DataBean with the strings that describe one
 * admissions poster: image, logo and code links, school font color, school and teacher names,
 * phone, tip, active time text, address and content. The outer getter returns the nested object
 * itself, so callers edit it in place. data is null until set, so callers check it before reading
 * nested fields.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class AdmissionsDetailBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own and attached with setData. Every field is a
     * String, including the color and time text, and none is parsed or checked.
     */
    public static class DataBean {
        private String img_url;
        private String logo_url;
        private String code_url;
        /**
         * school_fontcolor is stored as text. Turning it into a color value is left to the reader,
         * and a malformed string is not caught here.
         */
        private String school_fontcolor;
        private String school_name;
        private String teacher_name;
        private String phone;
        private String tip;
        /**
         * active_time_str is display text, not a parsed time, so it cannot be compared or sorted
         * as a date without parsing.
         */
        private String active_time_str;
        private String address;
        private String content;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getSchool_fontcolor() {
            return school_fontcolor;
        }

        public void setSchool_fontcolor(String school_fontcolor) {
            this.school_fontcolor = school_fontcolor;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getActive_time_str() {
            return active_time_str;
        }

        public void setActive_time_str(String active_time_str) {
            this.active_time_str = active_time_str;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
