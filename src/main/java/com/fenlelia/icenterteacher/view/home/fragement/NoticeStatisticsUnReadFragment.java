/*
 * Reuses the read tab's list and lifecycle. It changes only the label given to the adapter and
 * takes getUnread_arr instead of getRead_arr.
 */
package com.fenlelia.icenterteacher.view.home.fragement;

import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;

import java.util.List;

/**
 * 未读 tab of the notice statistics: the parents who have not read the notice yet.
 */
public class NoticeStatisticsUnReadFragment extends NoticeStatisticsReadFragment {

    public static NoticeStatisticsUnReadFragment getInstance() {
        return new NoticeStatisticsUnReadFragment();
    }

    @Override
    String type() {
        return "未读";
    }

    @Override
    List<NoticeStatisticsBean.DataBean.ReadUnreadArrBean> people(NoticeStatisticsBean.DataBean data) {
        // show() calls this, so refreshing both tabs with the same bean fills this one with the
        // unread group.
        return data.getUnread_arr();
    }
}
