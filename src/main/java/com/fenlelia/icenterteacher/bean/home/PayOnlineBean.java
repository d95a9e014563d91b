/*
 * Holds a result made of a message string, an int type and a nested DataBean with three string
 * values. Every member is a plain field with a getter and setter, and no method checks or changes
 * what it stores. Until they are set, data and message are null and type is 0.
 */
package com.fenlelia.icenterteacher.bean.home;

public class PayOnlineBean {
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
     * Static nested, so it can be built without a PayOnlineBean; its three fields are all strings
     * and stay null until their setters run.
     */
    public static class DataBean {
        private String pay_code_url;
        private String poster;
        private String phone;

        public String getPay_code_url() {
            return pay_code_url;
        }

        public void setPay_code_url(String pay_code_url) {
            this.pay_code_url = pay_code_url;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
