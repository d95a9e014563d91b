/*
 * Response wrapper whose data field holds this package's LifeRecordInfoDataBean2, on top of what
 * BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * Its name also appears in the liferecord package, where the data has no date_arr list.
 */
public class LifeRecordInfoBean2 extends BaseBean {


    /**
     * data : {"current_record_id":0,"current_ymd":"2019-06-12","date_arr":[{"record_id":17,"ymd":"2019-06-12"},{"record_id":12,"ymd":"2019-04-15"}],"info":[{"sleep_time":"00:00-12:00","sleep_quality":1,"sleep_temperature":1,"outdoor_duration":"20","meal_1":1,"meal_2":2,"meal_3":3,"meal_4":1,"meal_5":0,"comment":""}],"is_delete":0}
     */

    private LifeRecordInfoDataBean2 data;

    public LifeRecordInfoDataBean2 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean2 data) {
        this.data = data;
    }

}
