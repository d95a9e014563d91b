/*
 * Loads a class attendance list for the view with the caller's map, showing the loading indicator
 * around the call. A reply with type 1 reaches the view as NET_SUCCESS and any other type as
 * NET_FAIL, both with the body, while a stream error sends null with NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;
import com.fenlelia.icenterteacher.model.home.ClassAttendanceListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.IClassAttendanceListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SchoolAttendanceMorePresenter extends BasePresenter<IClassAttendanceListView> {
    private IClassAttendanceListView view;
    private ClassAttendanceListModel model;

    public SchoolAttendanceMorePresenter(IClassAttendanceListView view) {
        this.view = view;
        model = new ClassAttendanceListModel();
    }

    public void getSchoolAttendanceMoreRequest(HashMap map) {
        LogUtils.d("首页校园考勤查看更多-P-接参数map—<", map + ">");

        view.showLoading();
        model.getClassAttendanceListModel(map)
                .subscribe(new Observer<ClassAttendanceListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClassAttendanceListBean result) {

                        if (result.getType() == 1) {
                            view.getClassAttendanceListView(result, "NET_SUCCESS");
                        } else {
                            view.getClassAttendanceListView(result, "NET_FAIL");
                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This uses the same log tag as NoticeListPresenter, so only the message
                        // text tells these lines apart.
                        LogUtils.d("通知列表-P-", "onError--e.getMessage()=" + e.getMessage());

                        view.getClassAttendanceListView(null, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("通知列表-P-", "onCompleted");

                        // Closes loading even when no item was emitted; after a normal reply this
                        // is the second call.
                        view.closeLoading();
                    }
                });
    }
}
