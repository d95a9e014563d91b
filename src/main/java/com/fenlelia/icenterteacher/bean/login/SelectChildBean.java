package com.fenlelia.icenterteacher.bean.login;

public class SelectChildBean {
    private int childId;
    private String childName;

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    // TODO static getInstant() -> bean.login.SelectChildBean  (inferred from use: assigned to bean.login.SelectChildBean ×2) — 1 call(s) in 1 file(s): view/login/adapter/SwitchChild2ItemAdapter:30
}
