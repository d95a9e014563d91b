/*
 * Callback that gives a view class attendance details for an attendance time.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.ClassAttendDetailBean;

public interface IClassAttendView {
    void reqClassAttendResult(ClassAttendDetailBean classAttendDetailBean, String attendTime);
}
