/*
 * Callbacks for the batch assessment list screen, covering list data, draft info and draft
 * deletion results, plus showing and closing a loading indicator.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;

public interface IGrowCePingView {
    void getGrowCePingListView(BatchCePingBean info);

    void getDraftsInfoView(GetDraftsInfoBean infoBean);

    void getDeleteDraftsView(DeleteDraftsBean infoBean);

    void showLoading();

    void closeLoading();
}
