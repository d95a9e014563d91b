/*
 * Handles a class's pending leave requests through LeaveAuditListModel: one request fetches the
 * list and another submits an approval decision. Both take a parameter map, show the loading
 * indicator, and report to ILeaveAuditListView with a status string derived from the response
 * type. Type 1 gives NET_SUCCESS, other types give NET_FAIL, and stream errors give NET_ERROR with
 * a null bean. The view and model set in the constructor are shared, so a list refresh and an
 * approval both drive the same loading indicator.
 */
package com.fenlelia.icenterteacher.presenter.attendance;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditList;
import com.fenlelia.icenterteacher.bean.attendance.LeaveVerityBean;
import com.fenlelia.icenterteacher.model.attendance.LeaveAuditListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.attendance.impl.ILeaveAuditListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LeaveAuditListPresenter extends BasePresenter<ILeaveAuditListView> {
    private ILeaveAuditListView view;
    private LeaveAuditListModel model;

    public LeaveAuditListPresenter(ILeaveAuditListView view) {
        this.view = view;
        model = new LeaveAuditListModel();
    }

    // 班级待审批假条详情
    public void getAttendanceDayRequest(HashMap map) {
        LogUtils.d("班级待审批假条-P-接参数map—<", map+">");
        view.showLoading();
        model.getLeaveAuditListModel(map).subscribe(new Observer<LeaveAuditList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LeaveAuditList info) {
                LogUtils.d("班级待审批假条-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("班级待审批假条-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                // For example, type 1 yields NET_SUCCESS and type 0 yields NET_FAIL, and both
                // still pass the list bean.
                if (code==1) {
                    view.getLeaveAuditListView(info,"NET_SUCCESS");
                }else {
                    view.getLeaveAuditListView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("班级待审批假条-P-", "onError--e.getMessage()="+e.getMessage());
                // A null list bean marks a transport or parse failure.
                view.getLeaveAuditListView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("班级待审批假条-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

    // 假条审批
    public void getLeaveVerifyRequest(HashMap map) {
        LogUtils.d("假条审批-P-接参数map—<", map+">");
        view.showLoading();
        // The approval result comes back as a LeaveVerityBean, and reloading the list afterwards
        // is left to the view.
        model.getLeaveVerifyListModel(map).subscribe(new Observer<LeaveVerityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LeaveVerityBean info) {
                LogUtils.d("假条审批-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("假条审批-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                // The same type-1 success rule applies to the approval response.
                if (code==1) {
                    view.getLeaveVerifyView(info,"NET_SUCCESS");
                }else {
                    view.getLeaveVerifyView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("假条审批-P-", "onError--e.getMessage()="+e.getMessage());
                // NET_ERROR with a null bean tells the view the approval outcome is unknown.
                view.getLeaveVerifyView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("假条审批-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
