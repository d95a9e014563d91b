package com.fenlelia.icenterteacher.bean.growcepingbean;

public class BatchItemBean {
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

    // TODO static getInstance() -> bean.growcepingbean.BatchItemBean  (singleton/factory accessor) — 2 call(s) in 2 file(s): view/GrowCePing/adapter/BatchSelectTypeSingleAdapter:33, view/GrowCePing/adapter/SingleSelectT
}
