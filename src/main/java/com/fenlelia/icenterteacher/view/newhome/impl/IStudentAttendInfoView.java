/*
 * Callback that gives a view one student's monthly attendance details for an attendance time.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.StudentMonthAttendDetailBean;

public interface IStudentAttendInfoView {
    void reqStdAttendInfoResult(StudentMonthAttendDetailBean studentMonthAttendBean, String attendTime);


}
