/*
 * Holds the record entries for one selected day, plus a date_arr list of day entries.
 * current_record_id and current_ymd identify the selected day, and info holds that day's entries.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import java.util.List;

public class LifeRecordInfoDataBean1 {
    /**
     * current_record_id : 0
     * current_ymd : 2019-06-12
     * date_arr : [{"record_id":17,"ymd":"2019-06-12"},{"record_id":12,"ymd":"2019-04-15"}]
     * info : [{"enter_time":"11:00","pick_up":"","enter_emotion":1,"has_water":1,"bottle":1,"milk_powder":"","breast_milk":"00ml","clothes":"","diapers":"","medicine":"","food":"","comment":""}]
     * is_delete : 0
     */

    private int current_record_id;
    private String current_ymd;
    /**
     * An int flag, so it reads 0 when absent, the same as the sample's 0.
     */
    private int is_delete;
    /**
     * Each entry pairs a record_id with a ymd. The sample's current_record_id of 0 matches no
     * entry's record_id, such as 17 or 12.
     */
    private List<DateArrBean> date_arr;
    /**
     * A list even though the sample has one element; get(0) throws on an empty list.
     */
    private List<InfoBean1> info;

    public List<InfoBean1> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean1> info) {
        this.info = info;
    }

    public List<DateArrBean> getDate_arr() {
        return date_arr;
    }

    public void setDate_arr(List<DateArrBean> date_arr) {
        this.date_arr = date_arr;
    }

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

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }


}
