package com.fenlelia.icenterteacher.bean.growcepingbean;

public class SinglePopGradeItemBean {
    private int gradeId;
    private String gradeName;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    // TODO static getInstance() -> bean.growcepingbean.SinglePopGradeItemBean  (singleton/factory accessor) — 2 call(s) in 2 file(s): view/GrowCePing/adapter/SingleGradeListPopAdapter:30, view/GrowCePing/adapter/SingleTypeProgre
}
