/*
 * Wraps a reply with an int code, a message and a nested DataBean holding the fields of one
 * poster: its own id, a playbill_id, name, logo, school and teacher names, phone, two link
 * strings, a choose_code int, active time text, address and content. Compared with the detail
 * reply, it adds the two ids, name, qrcode_url and choose_code, and drops the image link, font
 * color and tip. data is null until set.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class AdmissionsEditBean {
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
     * Static nested and filled only through setters. Its ints default to 0, so an unset id cannot
     * be told apart from a real id of 0.
     */
    public static class DataBean {
        private int id;
        /**
         * playbill_id is stored apart from id and is not checked against it.
         */
        private int playbill_id;
        private String name;
        private String logo_url;
        private String school_name;
        private String teacher_name;
        private String phone;
        /**
         * qrcode_url and code_url are separate strings, and nothing here keeps them consistent or
         * decides which one is used.
         */
        private String qrcode_url;
        private String code_url;
        /**
         * choose_code is a plain int with no range check, so any value, including a negative one,
         * is kept as given.
         */
        private int choose_code;
        private String active_time_str;
        private String address;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlaybill_id() {
            return playbill_id;
        }

        public void setPlaybill_id(int playbill_id) {
            this.playbill_id = playbill_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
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

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public int getChoose_code() {
            return choose_code;
        }

        public void setChoose_code(int choose_code) {
            this.choose_code = choose_code;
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
