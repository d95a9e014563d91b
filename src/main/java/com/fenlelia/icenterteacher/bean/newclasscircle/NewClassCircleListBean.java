package com.fenlelia.icenterteacher.bean.newclasscircle;

public class NewClassCircleListBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
