/*
 * Response wrapper adding one EvaluationIndexDataBean payload in data to BaseBean; getData returns
 * null until setData is called.
 */
package com.fenlelia.icenterteacher.bean.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;

public class EvaluationIndexBean extends BaseBean {

    private EvaluationIndexDataBean data;


    public EvaluationIndexDataBean getData() {
        return this.data;
    }

    public void setData(EvaluationIndexDataBean data) {
        this.data = data;
    }

}
