/*
 * Carries a response message and a type kept as a String rather than an int, so comparing it to a
 * number needs parsing first.
 */
package com.fenlelia.icenterteacher.bean.classcircle;

public class AddCommentListBean {
    private String message;
    private String type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
