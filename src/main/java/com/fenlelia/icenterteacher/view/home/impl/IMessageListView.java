/*
 * Callback contract that delivers a MessageListBean with a type string, plus loading show and
 * close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.MessageListBean;

public interface IMessageListView {
    void getMessageListView(MessageListBean data, String type);
    void showLoading();
    void closeLoading();
}
