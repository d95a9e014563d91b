/*
 * Response wrapper holding one EvaluationTopicInfoDataBean in data on top of BaseBean; data is
 * null until setData runs.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class EvaluationTopicInfoBean  extends BaseBean {

    private EvaluationTopicInfoDataBean data;

    public EvaluationTopicInfoDataBean getData() {
        return this.data;
    }

    public void setData(EvaluationTopicInfoDataBean data) {
        this.data = data;
    }
}
