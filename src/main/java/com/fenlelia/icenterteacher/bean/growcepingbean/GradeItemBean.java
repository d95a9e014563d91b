package com.fenlelia.icenterteacher.bean.growcepingbean;

public class GradeItemBean {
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

    // TODO static getInstance() -> bean.growcepingbean.GradeItemBean  (singleton/factory accessor) — 5 call(s) in 4 file(s): view/GrowCePing/activity/BatchCePingPageActivity:161, view/GrowCePing/activity/BatchCePingPage
}
