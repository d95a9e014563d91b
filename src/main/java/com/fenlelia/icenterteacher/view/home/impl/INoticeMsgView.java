/*
 * Callback contract that delivers a NoticeMsgBean with a type string, plus loading show and close
 * hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.NoticeMsgBean;

public interface INoticeMsgView {
    void getNoticeMsgView(NoticeMsgBean data, String type);
    void showLoading();
    void closeLoading();
}
