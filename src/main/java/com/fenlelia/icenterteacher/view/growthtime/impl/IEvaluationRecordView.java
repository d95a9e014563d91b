/*
 * Callback contract for receiving evaluation record lists, as a TimeGroupListBean, with a status
 * string.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;

public interface IEvaluationRecordView {
    // 成长时光--评测页面－评测记录获取接口返回
    void reqEvaluationRecordListResult(TimeGroupListBean data, String status);
}
