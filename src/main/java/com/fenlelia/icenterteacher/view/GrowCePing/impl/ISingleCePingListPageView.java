/*
 * Callbacks through which a single assessment page receives its item list, a resumed draft, and
 * the save and submit results, each with a status string, plus showing and closing loading.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;

public interface ISingleCePingListPageView {
    void getSingleCePingListPageView(SingleCePingPageListBean info, String msg);
    void getDraftsContinueCePingPageView(SingleCePingPageListBean info, String msg);
    void getCePingSaveResultView(CePingSaveResultBean info, String msg);
    void getCePingSubmitResultView(CePingSubmitResultBean info, String msg);
    void showLoading();
    void closeLoading();
}
