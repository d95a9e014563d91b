/*
 * Two result callbacks: one takes a NoticeStatisticsBean, the other a plain BaseBean for the
 * reminder request.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;

public interface INoticeStatisticsView {
    void reqNoticeStatisticsResult(NoticeStatisticsBean data);

    void reqNoticeRemindResult(BaseBean data);
}
