package com.fenlelia.icenterteacher.bean.newclasscircle;

public class SingleCheckClassBean {
    private int classID;
    private String className;

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    // TODO static getInstance() -> bean.newclasscircle.SingleCheckClassBean  (singleton/factory accessor) — 7 call(s) in 4 file(s): view/newclasscirlce/activity/PublishPhotoTypeActivity:706, view/newclasscirlce/activity/Publis
}
