/*
 * Response wrapper whose data is a list of ExaminationItemBean entries on top of BaseBean; the
 * list is null until set and is returned by reference.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;

import java.util.List;

public class ExaminationListBean extends BaseBean {
    private List<ExaminationItemBean> data;

    public List<ExaminationItemBean> getData() {
        return data;
    }

    public void setData(List<ExaminationItemBean> data) {
        this.data = data;
    }
}
