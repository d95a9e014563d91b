/*
 * Callback contract that delivers a ClassAttendanceListBean with a type string, plus loading show
 * and close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;

public interface IClassAttendanceListView {
    void getClassAttendanceListView(ClassAttendanceListBean data, String type);
    void showLoading();
    void closeLoading();
}
