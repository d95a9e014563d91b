/*
 * Response wrapper for the record index: BaseBean supplies the shared part, and this class adds a
 * LifeRecordIndexDataBean data field that stays null until set.
 */
package com.fenlelia.icenterteacher.bean.life_record_parent;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class LifeRecordIndexBean extends BaseBean {

    /**
     * data : {"student_name":"活动示例","class_name":null,"semester_arr":[{"start_time":"","end_time":""}],"current_semester_arr":{"start_time":"","end_time":""},"current_item":"1","current_semester":"0"}
     */

    private LifeRecordIndexDataBean data;

    public LifeRecordIndexDataBean getData() {
        return data;
    }

    public void setData(LifeRecordIndexDataBean data) {
        this.data = data;
    }

}
