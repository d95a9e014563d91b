/*
 * Callbacks a news screen implements so a presenter can toggle loading and deliver the news list,
 * message index and read-state results, each tagged with a type string.
 */
package com.fenlelia.icenterteacher.view.news.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.newmessage.MessageBean;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;

public interface ICenterNewsView {

    void showLoading();
    void closeLoading();
    void getCenterNewsView(CenterNewsListBean bean, String type);
    void reqMessageIndexResult(MessageBean bean, String type);
    void reqMessageReadStateResult(BaseBean bean, String type, int position);
}
