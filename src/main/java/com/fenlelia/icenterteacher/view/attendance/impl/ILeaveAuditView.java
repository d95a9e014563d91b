/*
 * Callbacks for a leave-review screen: one result with a type string, plus loading toggles.
 */
package com.fenlelia.icenterteacher.view.attendance.impl;

import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditBean;

public interface ILeaveAuditView {
    void getLeaveAuditView(LeaveAuditBean leaveAuditBean,String type);

    void showLoading();

    void closeLoading();
}
