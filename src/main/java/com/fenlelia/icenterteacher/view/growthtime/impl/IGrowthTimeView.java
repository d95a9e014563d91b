/*
 * Callback contract for daily growth entries: one call delivers a fetched list, the other reports
 * a deletion for a given position.
 */
package com.fenlelia.icenterteacher.view.growthtime.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;

public interface IGrowthTimeView {
    // 成长时光--(日常)动态获取接口返回
    void reqTimeGroupListResult(TimeGroupListBean data, String status);

    // 成长时光--(日常)删除接口返回
    void reqTimeGroupDeleteResult(BaseBean bean, int poistion, String status);

}
