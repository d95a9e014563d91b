package com.fenlelia.icenterteacher.bean.newhome;

public class TeachPlanListBean {
    private DataBean10 data;
    private int type;

    public DataBean10 getData() {
        return data;
    }

    public void setData(DataBean10 data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
