/*
 * Holds an int code, a message and a DataBean with one full_jump_url string; unlike most beans
 * here, it has a code rather than a type field.
 */
package com.fenlelia.icenterteacher.bean;

public class ShopLoginBean {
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

    public static class DataBean {
        /**
         * Null until set, so a caller checks data before reading it.
         */
        private String full_jump_url;

        public String getFull_jump_url() {
            return full_jump_url;
        }

        public void setFull_jump_url(String full_jump_url) {
            this.full_jump_url = full_jump_url;
        }
    }
}
