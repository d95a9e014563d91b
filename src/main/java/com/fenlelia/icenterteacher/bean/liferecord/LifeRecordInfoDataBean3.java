/*
 * Holds a status int, one InfoBean3 leave entry and a student name, with plain getter and setter
 * pairs.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

public class LifeRecordInfoDataBean3 {
    /**
     * status : 1
     * info : {"leave_time":"09:31","pick_up":"/static/uploads/20190410/761ec854db3d5ff2c428c37a2d621e16.jpg","leave_reason":1,"has_water":1,"bottle":66,"clothes":"22","diapers":"33","medicine":"1","comment":"我爱洗澡"}
     * student_name :
     */

    private int status;
    /**
     * One object here, while the life_record_parent variant holds a list of InfoBean3 under the
     * same key.
     */
    private InfoBean3 info;
    /**
     * Empty in the sample.
     */
    private String student_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InfoBean3 getInfo() {
        return info;
    }

    public void setInfo(InfoBean3 info) {
        this.info = info;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
