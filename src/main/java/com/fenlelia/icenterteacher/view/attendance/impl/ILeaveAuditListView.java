/*
 * Callbacks a leave-review list screen implements to receive the pending-request list and a
 * verification result, each tagged with a type string, plus loading toggles.
 */
package com.fenlelia.icenterteacher.view.attendance.impl;

import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;
import com.fenlelia.icenterteacher.bean.attendance.LeaveVerityBean;

public interface ILeaveAuditListView {
    void getLeaveAuditListView(LeaveAuditList leaveAuditListBean, String type);

    void getLeaveVerifyView(LeaveVerityBean leaveVerityBean, String type);

    void showLoading();

    void closeLoading();
}
