/*
 * Fetches one class's attendance list for a date and hands it to the view. The constructor keeps
 * the view and builds the model; reqStdAttendList packs its three arguments into a request map,
 * subscribes to the model's observable, and reports each outcome to the view together with a
 * status string.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.StudentAttendListBean;
import com.fenlelia.icenterteacher.model.newhome.StudentAttendModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IStudentAttendView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StudentAttendPresenter extends BasePresenter<IStudentAttendView> {

    private IStudentAttendView studentAttendView;
    private StudentAttendModel studentAttendModel;

    public StudentAttendPresenter(IStudentAttendView studentAttendView) {
        this.studentAttendView = studentAttendView;

        studentAttendModel = new StudentAttendModel();
    }

    public void reqStdAttendList(String account_id, String date, String class_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("date", date);
        map.put("class_id", class_id);

        studentAttendModel.reqStdAttendList(map).subscribe(new Observer<StudentAttendListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentAttendListBean bean) {
                // Success needs a non-null bean whose type is 200. A null bean also lands in
                // NET_FAIL, so the view can receive null with either failure status and must check
                // the status before reading the bean.
                if (bean != null && bean.getType() == 200) {
                    studentAttendView.reqStdAttendListResult(bean, "NET_SUCCESS");
                } else {
                    studentAttendView.reqStdAttendListResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors carry no bean, so the view always gets null with NET_ERROR here.
                studentAttendView.reqStdAttendListResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
