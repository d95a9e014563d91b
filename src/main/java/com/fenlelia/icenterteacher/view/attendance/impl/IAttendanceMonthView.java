/*
 * Callbacks a month attendance screen implements to receive the record list, one day's data with
 * its date, and loading toggles.
 */
package com.fenlelia.icenterteacher.view.attendance.impl;

import com.fenlelia.icenterteacher.bean.attendance.AttendanceDayBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;

public interface IAttendanceMonthView {
    void getAttendanceListView(AttendanceListBean attendanceListBean);

    void getAttendanceDayView(AttendanceDayBean attendanceDayBean, String date);

    void showLoading();

    void closeLoading();
}
