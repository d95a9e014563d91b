/*
 * Callbacks a presenter uses to deliver list results and record-report results to a screen. Each
 * callback receives the response bean plus a status string that the list fragment checks for
 * "NET_SUCCESS", "NET_FAIL" or "NET_ERROR".
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;

public interface IShortVideoTrainIndexListView {
    void getShortVideoTrainIndexView(ShortVideoIndexBean indexBean, String content);

    void showLoading();

    void closeLoading();

    /**
     * 上报行为记录
     *
     * @param recordActionBean
     */
    void getShortVideoRecordActionView(BaseBean recordActionBean, String content);

    /**
     * 上报分享行为记录
     *
     * @param shareVideoBean
     * @param content
     */
    void getShareVideoRecordView(BaseBean shareVideoBean, String content);
}
