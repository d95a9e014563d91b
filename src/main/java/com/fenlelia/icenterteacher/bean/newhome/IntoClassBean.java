/*
 * Holds a DataBean3 payload, a message string and an int type; until they are set, the getters
 * return null, null and 0.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class IntoClassBean {
    /**
     * The shape matches AllFunctionsBean, but the payload type here is DataBean3.
     */
    private DataBean3 data;
    private String message;
    private int type;

    public DataBean3 getData() {
        return data;
    }

    public void setData(DataBean3 data) {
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
