/*
 * Response wrapper adding one TimeGroupListData payload in data to BaseBean; data is null until
 * set.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;

/**
 * 时光机成长档案数据
 */
public class TimeGroupListBean extends BaseBean {
    private TimeGroupListData data;

    public TimeGroupListData getData() {
        return data;
    }

    public void setData(TimeGroupListData data) {
        this.data = data;
    }


}
