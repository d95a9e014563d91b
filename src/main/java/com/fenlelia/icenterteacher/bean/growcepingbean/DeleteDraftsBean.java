/*
 * Holds only a message string, null until set, with no other state or logic.
 */
package com.fenlelia.icenterteacher.bean.growcepingbean;

public class DeleteDraftsBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
