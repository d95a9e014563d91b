/*
 * Callback contract that delivers a NoticeDetailsBean with a type string, plus loading show and
 * close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.NoticeDetailsBean;

public interface INoticeDetailsView {
    void getNoticeDetailsView(NoticeDetailsBean data, String type);
    void showLoading();
    void closeLoading();
}
