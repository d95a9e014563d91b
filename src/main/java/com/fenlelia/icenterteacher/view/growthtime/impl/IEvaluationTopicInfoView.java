/*
 * Callback contract for receiving evaluation topic info results together with a status string.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.growthtime.EvaluationTopicInfoBean;

public interface IEvaluationTopicInfoView {
    // 成长时光－评测页面－评测专题中－评测信息接口返回
    void reqEvaluationTopicInfoResult(EvaluationTopicInfoBean data, String status);
}
