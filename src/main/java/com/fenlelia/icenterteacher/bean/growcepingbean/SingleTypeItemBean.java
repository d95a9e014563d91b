package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SingleTypeItemBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // TODO static getInstance() -> bean.growcepingbean.SingleTypeItemBean  (singleton/factory accessor) — 1 call(s) in 1 file(s): view/GrowCePing/adapter/SelectTypeSingleAdapter:32
}
