/*
 * SinglePageMonthAgeContentFragment implements these callbacks, handling the child-list result and
 * the loading dialog while leaving the topic callback empty.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;

public interface ISingleCePingView {
    void getSingleCePingChildView(SingleCePingChildBean info, String msg);
    void getSingleCePingTopicView(SingleCePingTopicBean info, String msg);
    void showLoading();

    void closeLoading();
}
