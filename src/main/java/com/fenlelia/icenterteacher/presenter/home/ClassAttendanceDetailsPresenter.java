/*
 * Fetches class attendance details. The caller's map goes to ClassAttendanceInfoModel, and the
 * result goes to IClassAttendanceInfoView with a status tag. Type 1 becomes NET_SUCCESS, other
 * types become NET_FAIL with the bean still attached, and a stream failure becomes NET_ERROR with
 * null. The loading indicator is shown before the request and closed in onNext, onError and
 * onComplete.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;
import com.fenlelia.icenterteacher.model.home.ClassAttendanceInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IClassAttendanceInfoView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ClassAttendanceDetailsPresenter extends BasePresenter<IClassAttendanceInfoView>{

    private IClassAttendanceInfoView view;
    private ClassAttendanceInfoModel model;

    /**
     * The view is stored in a field and a new model is created for each presenter, so each
     * presenter instance has its own model.
     */
    public ClassAttendanceDetailsPresenter(IClassAttendanceInfoView view) {
        this.view = view;
        model = new ClassAttendanceInfoModel();
    }

    /**
     * 班级考勤详情请求
     *
     * @param map 参数集合
     */
    public void getClassAttendanceInfoRequest(HashMap map) {
        LogUtils.d("班级考勤详情-P-接参数map——<", map + ">");
        view.showLoading();
        model.getClassAttendanceInfoModel(map).subscribe(new Observer<ClassAttendanceInfoBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ClassAttendanceInfoBean classAttendanceInfoBean) {

                // For example, a response with type 0 still reaches the view, tagged NET_FAIL, so
                // the view can display the server's answer.
                if (classAttendanceInfoBean.getType() == 1) {

                    view.getClassAttendanceInfoView(classAttendanceInfoBean, "NET_SUCCESS");
                } else {

                    view.getClassAttendanceInfoView(classAttendanceInfoBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("班级考勤详情-P-", "onError--e.getMessage()=" + e.getMessage());

                // No bean exists after a stream error, so the view is handed null.
                view.getClassAttendanceInfoView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("班级考勤详情-P-", "onCompleted");
                // If an item was emitted, closeLoading has already run once in onNext. This call
                // also covers completion without any item.
                view.closeLoading();
            }
        });
    }
    
}
