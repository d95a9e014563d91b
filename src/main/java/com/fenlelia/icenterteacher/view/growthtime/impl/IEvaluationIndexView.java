/*
 * Callback contract for receiving evaluation index names together with a status string.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.growthtime.EvaluationIndexBean;

public interface IEvaluationIndexView {
    //成长时光--评测页面－评测指标名称接口返回
    void reqEvaluationIndexResult(EvaluationIndexBean data, String status);
}
