/*
 * Holds a status int, a single InfoBean1 entry and a student name; unlike the life_record_parent
 * variant, info is one object rather than a list.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class LifeRecordInfoDataBean1 {
    /**
     * status : 1
     * info : {"enter_time":"09:30","pick_up":"/static/uploads/20190403/ccce7b91d56c315ad78071bddb1c56a9.jpg","enter_emotion":1,"has_water":1,"bottle":2,"milk_powder":"","breast_milk":"","clothes":"","diapers":"","medicine":"","food":"","comment":"此人很懒…，"}
     * student_name :
     */

    private int status;
    private InfoBean1 info;
    /**
     * The sample sends an empty string, so callers may get "" rather than null.
     */
    private String student_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InfoBean1 getInfo() {
        return info;
    }

    public void setInfo(InfoBean1 info) {
        this.info = info;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
