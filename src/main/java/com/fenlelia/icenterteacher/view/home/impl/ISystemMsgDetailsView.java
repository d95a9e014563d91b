/*
 * Callback contract with three list results, for school notices, class notices and system message
 * details. Each arrives as its own bean with a type string, and loading show and close hooks are
 * included.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.ClassNoticeBean;
import com.fenlelia.icenterteacher.bean.home.SchoolNoticeBean;
import com.fenlelia.icenterteacher.bean.home.SystemMsgDetailsBean;

public interface ISystemMsgDetailsView {
    //家校通知
    void getSchoolNoticeListData(SchoolNoticeBean data, String type);
    //课堂通知
    void getClassNoticeListData(ClassNoticeBean data, String type);
    //系统消息详细列表
    void getSystemMsgDetailsListData(SystemMsgDetailsBean data, String type);
    void showLoading();
    void closeLoading();
}
