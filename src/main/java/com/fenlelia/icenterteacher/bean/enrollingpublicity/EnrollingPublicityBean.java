package com.fenlelia.icenterteacher.bean.enrollingpublicity;

public class EnrollingPublicityBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
