/*
 * Holds a DataBean11 payload, a message string and an int type. Each getter returns the last value
 * set, or null or 0 before any set.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class AllFunctionsBean {
    private DataBean11 data;
    private String message;
    private int type;

    public DataBean11 getData() {
        return data;
    }

    public void setData(DataBean11 data) {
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
