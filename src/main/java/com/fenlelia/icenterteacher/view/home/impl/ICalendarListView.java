/*
 * Callback contract that delivers a CalendarListBean with a type string, plus loading show and
 * close hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.CalendarListBean;

public interface ICalendarListView {
    void getCalendarListView(CalendarListBean data, String type);
    void showLoading();
    void closeLoading();
}
