/*
 * Callback contract that delivers a SystemMsgTypeBean with a type string, plus loading show and
 * close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.SystemMsgTypeBean;

public interface ISystemMsgView {
    void getSystemMsgTypeListData(SystemMsgTypeBean data, String type);
    void showLoading();
    void closeLoading();
}
