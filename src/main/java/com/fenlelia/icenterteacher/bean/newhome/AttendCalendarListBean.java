package com.fenlelia.icenterteacher.bean.newhome;

public class AttendCalendarListBean {
    private String data;
    private int type;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
