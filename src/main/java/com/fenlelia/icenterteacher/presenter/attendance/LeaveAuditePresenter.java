/*
 * Submits a leave application through LeaveAuditModel and reports the outcome to ILeaveAuditView.
 * It shows the loading indicator, subscribes to the model's Observable for the given parameter
 * map, and classifies the response type: 1 is NET_SUCCESS, any other value is NET_FAIL, and a
 * stream error is NET_ERROR with a null bean.
 */
package com.fenlelia.icenterteacher.presenter.attendance;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.attendance.LeaveAuditBean;
import com.fenlelia.icenterteacher.model.attendance.LeaveAuditModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.attendance.impl.ILeaveAuditView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LeaveAuditePresenter extends BasePresenter<ILeaveAuditView> {
    private ILeaveAuditView view;
    private LeaveAuditModel model;

    public LeaveAuditePresenter(ILeaveAuditView view) {
        this.view = view;
        model = new LeaveAuditModel();
    }

    // 提交请假申请
    public void getNoticeMsgRequest(HashMap map) {
        LogUtils.d("请假申请-P-接参数map—<", map+">");
        view.showLoading();
        model.getLeaveAuditModel(map).subscribe(new Observer<LeaveAuditBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LeaveAuditBean info) {
                LogUtils.d("请假申请-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("请假申请-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                // Example: type 1 yields NET_SUCCESS; type 0 yields NET_FAIL with the bean.
                if (code==1) {
                    view.getLeaveAuditView(info,"NET_SUCCESS");
                }else {
                    view.getLeaveAuditView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("请假申请-P-", "onError--e.getMessage()="+e.getMessage());
                // No bean exists after a stream error, so the view receives null and must check
                // the status first.
                view.getLeaveAuditView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("请假申请-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
