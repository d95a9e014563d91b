/*
 * Fetches attendance calendar data and submits attendance sign-ins, passing each outcome to the
 * IAttendCalendarView given to the constructor. Each public method packs its arguments into a
 * string-keyed map and hands it to an AttendCalendarModel created once per presenter. It then
 * subscribes to the returned stream with an anonymous Observer whose callbacks call the view.
 * Neither method keeps the Disposable it receives, so a request started here cannot be cancelled
 * through this class.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.AttendCalendarListBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendSignResultBean;
import com.fenlelia.icenterteacher.model.newhome.AttendCalendarModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IAttendCalendarView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AttendCalendarPresenter extends BasePresenter<IAttendCalendarView> {

    private IAttendCalendarView attendCalendarView;

    private AttendCalendarModel attendCalendarModel;

    public AttendCalendarPresenter(IAttendCalendarView attendCalendarView) {
        this.attendCalendarView = attendCalendarView;
        attendCalendarModel = new AttendCalendarModel();
    }

    /**
     * Reports one of three states to the view. A non-null bean with type 200 gives NET_SUCCESS. A
     * null bean or any other type, say 500, gives NET_FAIL with whatever arrived. A stream error
     * gives NET_ERROR with a null bean, so the view must null-check the bean in both non-success
     * cases.
     */
    public void reqAttendCalendarList(String accountId, String date){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("date",date);
        attendCalendarModel.reqAttendCalendarList(map).subscribe(new Observer<AttendCalendarListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(AttendCalendarListBean attendCalendarListBean) {
                if (attendCalendarListBean != null && attendCalendarListBean.getType() == 200){
                    attendCalendarView.reqAttendCalendarListResult(attendCalendarListBean, "NET_SUCCESS");
                }else {
                    attendCalendarView.reqAttendCalendarListResult(attendCalendarListBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                attendCalendarView.reqAttendCalendarListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
                
            }
        });
    }

    /**
     * Unlike the list request, no status code is checked here. The view gets the raw result from
     * onNext and null on a stream error, so it must read the result's own fields to tell whether
     * the sign-in was accepted.
     */
    public void reqAttendSign(String accountId, String hcId, String studentIds){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("hc_id",hcId);
        map.put("student_ids",studentIds);
        attendCalendarModel.reqAttendSign(map).subscribe(new Observer<AttendSignResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(AttendSignResultBean attendSignResultBean) {
                attendCalendarView.reqAttendSignResult(attendSignResultBean);
            }

            @Override
            public void onError(Throwable e) {
                attendCalendarView.reqAttendSignResult(null);
            }

            @Override
            public void onComplete() {
                
            }
        });
    }
}
