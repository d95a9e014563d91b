package com.fenlelia.icenterteacher.bean.aliyunauth;

public class AliyunVideoAuthBean {
    private boolean data;
    private String message;
    private int type;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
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
