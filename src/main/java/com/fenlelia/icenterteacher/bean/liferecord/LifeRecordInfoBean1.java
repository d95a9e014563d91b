/*
 * Response wrapper whose data holds this package's LifeRecordInfoDataBean1 (a status, one
 * InfoBean1 entry and a student name), on top of what BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * Not the same class as its namesake in life_record_parent.
 */
public class LifeRecordInfoBean1 extends BaseBean {


    /**
     * data : {"status":1,"info":{"enter_time":"09:30","pick_up":"/static/uploads/20190403/ccce7b91d56c315ad78071bddb1c56a9.jpg","enter_emotion":1,"has_water":1,"bottle":2,"milk_powder":"","breast_milk":"","clothes":"","diapers":"","medicine":"","food":"","comment":"此人很懒…，"},"student_name":""}
     */

    private LifeRecordInfoDataBean1 data;

    public LifeRecordInfoDataBean1 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean1 data) {
        this.data = data;
    }

}
