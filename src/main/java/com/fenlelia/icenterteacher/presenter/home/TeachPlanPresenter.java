/*
 * Presenter for the teaching-plan screen: it hands the caller's parameter map to TeachPlanModel,
 * subscribes to the returned observable and reports each TeachPlanBean to ITeachPlanView with a
 * status string. The view is told to show loading before the request and to close it after a
 * result, an error or completion.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;
import com.fenlelia.icenterteacher.model.home.TeachPlanModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.ITeachPlanView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TeachPlanPresenter extends BasePresenter<ITeachPlanView> {
    private ITeachPlanView view;
    private TeachPlanModel model;

    public TeachPlanPresenter(ITeachPlanView view) {
        this.view = view;
        model = new TeachPlanModel();
    }

    /**
     * 教学计划请求
     */
    public void getTeachPlanRequest(final HashMap hashMap) {
        LogUtils.d("教学计划-P-接参数map—<",hashMap+">");
        view.showLoading();
        model.getTeachPlanModel(hashMap).subscribe(new Observer<TeachPlanBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TeachPlanBean bean) {
                // Success here is judged by getType() equal to 1, not by a code of 200 as in the
                // other presenters; any other type still passes the bean on as NET_FAIL.
                if (bean.getType() == 1) {
                    view.getTeachPlanView(bean, "NET_SUCCESS");
                } else {
                    view.getTeachPlanView(bean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("教学计划-P-", "onError--e.getMessage()=" + e.getMessage());
                // The view receives a null bean for NET_ERROR, so that branch of getTeachPlanView
                // must not read it.
                view.getTeachPlanView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("教学计划-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
