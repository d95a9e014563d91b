/*
 * Holds only a message and an int type code, which are null and 0 until their setters run.
 */
package com.fenlelia.icenterteacher.bean;

public class AchievemenSubmitScoreBean {
    private String message;
    private int type;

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
