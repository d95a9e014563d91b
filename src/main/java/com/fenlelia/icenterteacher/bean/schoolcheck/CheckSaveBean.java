/*
 * Wraps a save response: a code and message plus data carrying one inspect_id. inspect_id is an
 * int, so an absent value reads as 0 rather than null, and getData() itself is null until set, so
 * callers check it first.
 */
package com.fenlelia.icenterteacher.bean.schoolcheck;

public class CheckSaveBean {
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
        private int inspect_id;

        public int getInspect_id() {
            return inspect_id;
        }

        public void setInspect_id(int inspect_id) {
            this.inspect_id = inspect_id;
        }
    }
}
