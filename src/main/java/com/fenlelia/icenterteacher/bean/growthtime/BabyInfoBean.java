/*
 * Response wrapper adding one StudentInfoDataBean payload in data to BaseBean; data is null until
 * set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class BabyInfoBean extends BaseBean {
    private StudentInfoDataBean data;

    public StudentInfoDataBean getData() {
        return data;
    }

    public void setData(StudentInfoDataBean data) {
        this.data = data;
    }
}
