package com.fenlelia.icenterteacher.bean.newclasscircle;

public class ClassListBean {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
