/*
 * Callback contract for receiving the physical examination record list together with a status
 * string.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.growthtime.ExaminationListBean;

public interface IExaminationListView {
    // 成长时光--测评页面－体检记录列表接口返回
    void reqTimeGroupExaminationResult(ExaminationListBean data, String status);
}
