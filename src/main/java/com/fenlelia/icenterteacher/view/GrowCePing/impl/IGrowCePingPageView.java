/*
 * Callbacks through which a batch assessment page receives its list, a resumed draft, and the save
 * and submit results, each with a status string, plus showing and closing loading.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;

public interface IGrowCePingPageView {
    void getGrowCePingPageListView(BatchCePingPageBean info, String msg);
    void getDraftsContinueCePingPageView(BatchCePingPageBean info, String msg);
    void getCePingSaveResultView(CePingSaveResultBean info, String msg);
    void getCePingSubmitResultView(CePingSubmitResultBean info, String msg);
    void showLoading();

    void closeLoading();
}
