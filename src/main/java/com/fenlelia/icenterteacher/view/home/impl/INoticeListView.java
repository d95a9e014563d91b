/*
 * Callback contract for notice and message lists: school notices, the newer notice list and the
 * message center index each arrive as a bean with a type string. The read-state result also
 * carries an int position, and loading show and close hooks are included.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;

public interface INoticeListView {
    //家校通知
    void getNoticeListView(NoticeListBean data, String type);

    void showLoading();

    void closeLoading();

    void reqNoticeListResult(NewNoticeListBean data, String type);

    //消息中心列表数据
    void reqMessageIndexResult(MessageBean data, String type);

    void reqMessageReadStateResult(BaseBean data, String type,int position);
}
