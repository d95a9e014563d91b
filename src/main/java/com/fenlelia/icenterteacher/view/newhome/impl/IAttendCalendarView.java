/*
 * Callbacks that give a view the attendance-calendar list with its date string, and the result of
 * an attendance sign.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.AttendCalendarListBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendSignResultBean;

public interface IAttendCalendarView {
    void reqAttendCalendarListResult(AttendCalendarListBean AttendCalendarListBean, String datatime);
    void reqAttendSignResult(AttendSignResultBean signResultBean);
}
