/*
 * Holds a response made of a DataBean1 payload, a message string and an int type, with plain
 * getters and setters and no checks. Fields stay null or 0 until set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class TeacherIndexTeacherBean {
    private DataBean1 data;
    private String message;
    private int type;

    public DataBean1 getData() {
        return data;
    }

    public void setData(DataBean1 data) {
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
}
