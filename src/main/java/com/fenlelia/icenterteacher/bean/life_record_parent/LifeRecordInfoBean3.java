/*
 * Response wrapper whose data field holds this package's LifeRecordInfoDataBean3, on top of what
 * BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * Its sample data carries leave details in info, with the same date_arr shape as the other two.
 */
public class LifeRecordInfoBean3 extends BaseBean {


    /**
     * data : {"current_record_id":0,"current_ymd":"2019-06-12","date_arr":[{"record_id":17,"ymd":"2019-06-12"},{"record_id":12,"ymd":"2019-04-15"}],"info":[{"leave_time":"11:14","pick_up":"","leave_reason":1,"has_water":1,"bottle":1,"clothes":"","diapers":"","medicine":"","comment":""}],"is_delete":0}
     */

    private LifeRecordInfoDataBean3 data;

    public LifeRecordInfoDataBean3 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean3 data) {
        this.data = data;
    }

}
