/*
 * Callback that gives a view the student attendance list for a date string.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.StudentAttendListBean;

public interface IStudentAttendView {
    void reqStdAttendListResult(StudentAttendListBean studentAttendListBean, String datatime);
}
