/*
 * Fetches growth-evaluation details for a view. The caller's parameter map goes to
 * GrowEvaluationModel, the returned stream is subscribed here, and each outcome is passed back to
 * IGrowEvaluationView with a status string. The loading indicator is shown before the request and
 * closed in onNext, onError and onComplete.
 */
package com.fenlelia.icenterteacher.presenter.growtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;
import com.fenlelia.icenterteacher.model.growceping.GrowEvaluationModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.growevaluation.impl.IGrowEvaluationView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GrowEvaluationPresenter extends BasePresenter<IGrowEvaluationView> {

    private IGrowEvaluationView view;
    private GrowEvaluationModel model;

    public GrowEvaluationPresenter(IGrowEvaluationView view) {
        this.view = view;
        model = new GrowEvaluationModel();
    }

    /**
     * 成长测评详情请求
     *
     * @param map 参数集合
     */
    public void getGrowEvaluationRequest(HashMap map) {
        LogUtils.d("成长测评详情-P-接参数map——<", map + ">");
        view.showLoading();
        model.getGrowEvaluationModel(map).subscribe(new Observer<GrowEvaluationBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GrowEvaluationBean growEvaluationBean) {

                // A type of 1 marks success. Any other value, for example 0, still hands the bean
                // to the view, tagged NET_FAIL, so the view can show the server's answer.
                if (growEvaluationBean.getType() == 1) {

                    view.getGrowEvaluationView(growEvaluationBean, "NET_SUCCESS");
                } else {

                    view.getGrowEvaluationView(growEvaluationBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("成长测评详情-P-", "onError--e.getMessage()=" + e.getMessage());

                // After a stream error no bean exists, so the view gets null and must check the
                // NET_ERROR tag before reading the data.
                view.getGrowEvaluationView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("成长测评详情-P-", "onCompleted");
                // If the stream emits a value and then completes, closeLoading runs both in onNext
                // and here, so the view's closeLoading must tolerate being called twice.
                view.closeLoading();
            }
        });
    }


}
