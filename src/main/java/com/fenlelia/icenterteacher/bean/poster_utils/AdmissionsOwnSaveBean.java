/*
 * Wraps the reply to a save, carrying a code, a message and a nested DataBean that holds only an
 * int id.
 */
package com.fenlelia.icenterteacher.bean.poster_utils;

public class AdmissionsOwnSaveBean {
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

    public static class DataBean {
        /**
         * id reads 0 when it was never filled, so a caller that checks only this field cannot tell
         * a missing id from an id of 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
