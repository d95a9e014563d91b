/*
 * Response wrapper whose data holds a status, one InfoBean2 entry, two DrinkArrBean lists and a
 * student name, on top of what BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class LifeRecordInfoBean2 extends BaseBean {


    /**
     * data : {"status":1,"info":{"wc_shit":"11:20","wc_pee":"03:04","wc_rash":1,"wc_diapers":1,"sleep_time":"00:00-12:00","sleep_quality":1,"sleep_temperature":1,"outdoor_duration":"100","meal_1":1,"meal_2":2,"meal_3":3,"meal_4":1,"meal_5":0,"comment":"此人很懒…，"},"drink_water":[{"drink_id":35,"drink_time":"08:18","drink_water":"80(ml)","drink_type":1},{"drink_id":36,"drink_time":"11:20","drink_water":"80(ml)","drink_type":1},{"drink_id":37,"drink_time":"11:20","drink_water":"80(ml)","drink_type":1}],"drink_milk":[],"student_name":""}
     */

    private LifeRecordInfoDataBean2 data;

    /**
     * In the sample, drink_water holds three entries and drink_milk is empty, so a list can be
     * empty even when data is set.
     */
    public LifeRecordInfoDataBean2 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean2 data) {
        this.data = data;
    }

}
