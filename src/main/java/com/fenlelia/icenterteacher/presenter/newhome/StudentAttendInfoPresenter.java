/*
 * Loads one student's attendance details for a date and passes them, with a status string, to the
 * IStudentAttendInfoView given to the constructor. The request map goes to a
 * StudentAttendInfoModel held by the presenter. The Observer's Disposable is not kept.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.StudentMonthAttendDetailBean;
import com.fenlelia.icenterteacher.model.newhome.StudentAttendInfoModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IStudentAttendInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StudentAttendInfoPresenter extends BasePresenter<IStudentAttendInfoView> {

    private IStudentAttendInfoView studentAttendInfoView;

    private StudentAttendInfoModel studentAttendInfoModel;

    public StudentAttendInfoPresenter(IStudentAttendInfoView studentAttendInfoView) {
        this.studentAttendInfoView = studentAttendInfoView;
        studentAttendInfoModel = new StudentAttendInfoModel();
    }

    /**
     * The id parameter is sent under the key student_id. A non-null bean with type 200 yields
     * NET_SUCCESS. A null bean or another type, for example 404, yields NET_FAIL with the bean as
     * received. A stream error yields NET_ERROR with null.
     */
    public void reqStdAttendInfo(String accountId, String date, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("date",date);
        map.put("student_id",id);
        studentAttendInfoModel.reqStdAttendInfo(map).subscribe(new Observer<StudentMonthAttendDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(StudentMonthAttendDetailBean studentMonthAttendDetailBean) {
                if (studentMonthAttendDetailBean != null && studentMonthAttendDetailBean.getType() == 200){
                    studentAttendInfoView.reqStdAttendInfoResult(studentMonthAttendDetailBean, "NET_SUCCESS");
                }else {
                    studentAttendInfoView.reqStdAttendInfoResult(studentMonthAttendDetailBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                studentAttendInfoView.reqStdAttendInfoResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
                
            }
        });
    }
}
