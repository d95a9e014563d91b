/*
 * Serves the monthly attendance screen with two requests to AttendanceMonthModel: the month's
 * attendance list and one day's leave applications for the teacher. Each request shows the loading
 * indicator, subscribes to the model's Observable, and closes the indicator when the result
 * arrives, when the stream fails, or when it completes. The two requests report results
 * differently: the list goes to the view with no status string and a null bean on error, while the
 * day request uses the NET_SUCCESS, NET_FAIL and NET_ERROR scheme keyed on type 1.
 */
package com.fenlelia.icenterteacher.presenter.attendance;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceDayBean;
import com.fenlelia.icenterteacher.bean.attendance.AttendanceListBean;
import com.fenlelia.icenterteacher.model.attendance.AttendanceMonthModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.attendance.impl.IAttendanceMonthView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AttendanceMonthPresenter extends BasePresenter<IAttendanceMonthView> {
    private IAttendanceMonthView view;
    private AttendanceMonthModel model;

    public AttendanceMonthPresenter(IAttendanceMonthView view) {
        this.view = view;
        model = new AttendanceMonthModel();
    }

    // 获取当月考勤列表
    public void getAttendanceListRequest(HashMap map) {
        LogUtils.d("当月考勤详情列表-P-接参数map—<", map+">");
        view.showLoading();
        // The response type is logged but not checked, so the view receives every emitted bean
        // whatever its type.
        model.getAttendanceListModel(map).subscribe(new Observer<AttendanceListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AttendanceListBean info) {
                LogUtils.d("当月考勤详情列表-P-", "onNext--->" +"result"+info.toString());
                LogUtils.d("当月考勤详情列表-P-result-", "-type->"+info.getType()+"/-message->"+info.getMessage());
                // The view must inspect the bean's type itself, because no status is passed.
                view.getAttendanceListView(info);
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("当月考勤详情列表-P-", "onError--e.getMessage()="+e.getMessage());
                // Null is the only error signal for the list, so a null check on the view side is
                // the way to detect failure.
                view.getAttendanceListView(null);
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("当月考勤详情列表-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

    // 老师获取某天个人请假条申请
    public void getAttendanceDayRequest(HashMap map) {
        LogUtils.d("请假列表-P-接参数map—<", map+">");
        view.showLoading();
        model.getAttendanceDayModel(map).subscribe(new Observer<AttendanceDayBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AttendanceDayBean info) {
                LogUtils.d("请假列表-P-", "onNext--->" +"result"+info.toString());
                int code = info.getType();
                LogUtils.d("请假列表-P-result-", "-type->"+code+"/-message->"+info.getMessage());
                // Type 1 gives NET_SUCCESS; any other type gives NET_FAIL with the bean.
                if (code==1) {
                    view.getAttendanceDayView(info,"NET_SUCCESS");
                }else {
                    view.getAttendanceDayView(info,"NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("请假列表-P-", "onError--e.getMessage()="+e.getMessage());
                // Error leaves no bean, so null is passed along with NET_ERROR.
                view.getAttendanceDayView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("请假列表-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
