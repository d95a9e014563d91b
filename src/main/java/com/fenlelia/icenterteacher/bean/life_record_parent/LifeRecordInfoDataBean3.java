/*
 * Holds the record data for a selected day, with info typed as a list of InfoBean3 entries
 * carrying leave time, leave reason and related fields. It also holds the shared current id,
 * current date, delete flag and date_arr list.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import java.util.List;

public class LifeRecordInfoDataBean3 {


    /**
     * current_record_id : 0
     * current_ymd : 2019-06-12
     * date_arr : [{"record_id":17,"ymd":"2019-06-12"},{"record_id":12,"ymd":"2019-04-15"}]
     * info : [{"leave_time":"11:14","pick_up":"","leave_reason":1,"has_water":1,"bottle":1,"clothes":"","diapers":"","medicine":"","comment":""}]
     * is_delete : 0
     */

    private int current_record_id;
    private String current_ymd;
    private int is_delete;
    /**
     * Entries keep the order the payload lists them in, which is record_id 17 then 12 in the
     * sample.
     */
    private List<DateArrBean> date_arr;
    /**
     * This list has one entry in the sample, and that entry's pick_up is an empty string rather
     * than null.
     */
    private List<InfoBean3> info;

    public int getCurrent_record_id() {
        return current_record_id;
    }

    public void setCurrent_record_id(int current_record_id) {
        this.current_record_id = current_record_id;
    }

    public String getCurrent_ymd() {
        return current_ymd;
    }

    public void setCurrent_ymd(String current_ymd) {
        this.current_ymd = current_ymd;
    }

    public List<DateArrBean> getDate_arr() {
        return date_arr;
    }

    public void setDate_arr(List<DateArrBean> date_arr) {
        this.date_arr = date_arr;
    }


    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public List<InfoBean3> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean3> info) {
        this.info = info;
    }


}
