/*
 * Carries only a message string, which is null until setMessage is called.
 */
package com.fenlelia.icenterteacher.bean.newhome;

public class AttendSignResultBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
