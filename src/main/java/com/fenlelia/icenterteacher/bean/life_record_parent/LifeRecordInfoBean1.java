/*
 * Response wrapper whose data field holds this package's LifeRecordInfoDataBean1, on top of what
 * BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * Shares its simple name with a liferecord class that has a different data shape, so the import
 * decides which one is used.
 */
public class LifeRecordInfoBean1 extends BaseBean {


    /**
     * data : {"current_record_id":0,"current_ymd":"2019-06-12","date_arr":[{"record_id":17,"ymd":"2019-06-12"},{"record_id":12,"ymd":"2019-04-15"}],"info":[{"enter_time":"11:00","pick_up":"","enter_emotion":1,"has_water":1,"bottle":1,"milk_powder":"","breast_milk":"00ml","clothes":"","diapers":"","medicine":"","food":"","comment":""}],"is_delete":0}
     */

    private LifeRecordInfoDataBean1 data;

    public LifeRecordInfoDataBean1 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean1 data) {
        this.data = data;
    }

}
