/*
 * Response wrapper whose data holds a status, one InfoBean3 leave entry and a student name, on top
 * of what BaseBean supplies.
 */
package com.fenlelia.icenterteacher.bean.liferecord;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class LifeRecordInfoBean3 extends BaseBean {


    /**
     * data : {"status":1,"info":{"leave_time":"09:31","pick_up":"/static/uploads/20190410/761ec854db3d5ff2c428c37a2d621e16.jpg","leave_reason":1,"has_water":1,"bottle":66,"clothes":"22","diapers":"33","medicine":"1","comment":"我爱洗澡"},"student_name":""}
     */

    private LifeRecordInfoDataBean3 data;

    /**
     * Returns the object as set, or null if none was.
     */
    public LifeRecordInfoDataBean3 getData() {
        return data;
    }

    public void setData(LifeRecordInfoDataBean3 data) {
        this.data = data;
    }

}
