package com.fenlelia.icenterteacher.bean.newclasscircle;

public class ClassCircleCountBean {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
