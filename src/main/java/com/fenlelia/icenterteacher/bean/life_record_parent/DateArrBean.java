/*
 * Pairs a record id with its ymd date string and an is_major int; it is one entry of the date_arr
 * lists in the record data beans.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

public class DateArrBean {
    /**
     * record_id : 17
     * ymd : 2019-06-12
     */
    private int record_id;
    private String ymd;
    /**
     * Absent from the sample, so it reads 0 unless set.
     */
    private int is_major;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public int getIs_major() {
        return is_major;
    }

    public void setIs_major(int is_major) {
        this.is_major = is_major;
    }
}
