/*
 * Callback contract that delivers a ClassAttendanceInfoBean with a type string, plus loading show
 * and close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;

public interface IClassAttendanceInfoView {
    void getClassAttendanceInfoView(ClassAttendanceInfoBean data, String type);
    void showLoading();
    void closeLoading();
}
