/*
 * Callbacks delivering a single assessment's child list and topic data, each with a status string,
 * plus showing and closing loading.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;

public interface ISingleCePingPageView {
    void getSingleCePingChildView(SingleCePingChildBean info, String msg);
    void getSingleCePingTopicView(SingleCePingTopicBean info, String msg);
    void showLoading();

    void closeLoading();
}
