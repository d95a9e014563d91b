/*
 * Holds an int code and a message; message is also a public field, so it can be read or written
 * without the accessors.
 */
package com.fenlelia.icenterteacher.bean;

public class BaseBean {
    private int code;
    public String message;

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
}
