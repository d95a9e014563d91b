/*
 * Drives the growth-time screen with three independent requests: header, list and sign-in. Each
 * sends the caller's map to GrowTimeModel and reports the result to IGrowTimeView. The header and
 * list requests split responses into NET_SUCCESS or NET_FAIL by the bean's type field, and send
 * null with NET_ERROR when the stream fails. All three share one view and one model, and each
 * shows the loading indicator before subscribing and closes it on each terminal callback. Nothing
 * orders the calls, so overlapping requests drive the same indicator.
 */
package com.fenlelia.icenterteacher.presenter.growtime;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;
import com.fenlelia.icenterteacher.model.growtime.GrowTimeModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.growtime.impl.IGrowTimeView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GrowTimePresenter extends BasePresenter<IGrowTimeView> {

    private IGrowTimeView view;
    private GrowTimeModel model;

    /**
     * The model is created here rather than passed in, so each presenter owns its own
     * GrowTimeModel instance.
     */
    public GrowTimePresenter(IGrowTimeView view) {
        this.view = view;
        model = new GrowTimeModel();
    }

    /**
     * 成长时光头部请求
     *
     * @param map 参数集合
     */
    public void getGrowTimeHeader(HashMap map) {
        LogUtils.d("成长时光头部-P-接参数map——<", map + ">");
        view.showLoading();
        model.getGrowTimeHeaderModel(map).subscribe(new Observer<GrowTimeHeaderBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GrowTimeHeaderBean growTimeHeaderBean) {

                // Only type 1 counts as success. Other codes still pass the bean on, so the view
                // can read the server's response.
                if (growTimeHeaderBean.getType() == 1) {

                    view.getGrowTimeHeaderView(growTimeHeaderBean, "NET_SUCCESS");
                } else {

                    view.getGrowTimeHeaderView(growTimeHeaderBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("成长时光头部-P-", "onError--e.getMessage()=" + e.getMessage());

                // The header callback receives null here, so the view can tell this case apart
                // only through the NET_ERROR tag.
                view.getGrowTimeHeaderView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("成长时光头部-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

	/**
     * 成长时光列表请求
     *
     * @param map 参数集合
     */
    public void getGrowTimeListRequest(HashMap map) {
        LogUtils.d("成长时光列表-P-接参数map——<", map + ">");
        view.showLoading();
        model.getGrowTimeListModel(map).subscribe(new Observer<GrowTimeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GrowTimeBean growTimeBean) {

                // This uses the same test as the header: type 1 gives NET_SUCCESS, and any other
                // type gives NET_FAIL with the bean attached.
                if (growTimeBean.getType() == 1) {

                    view.getGrowTimeView(growTimeBean, "NET_SUCCESS");
                } else {

                    view.getGrowTimeView(growTimeBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("成长时光列表-P-", "onError--e.getMessage()=" + e.getMessage());

                view.getGrowTimeView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("成长时光列表-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

    /**
     * 成长能量签到请求
     *
     * @param map 参数集合
     */
    public void doSignRequest(HashMap map) {
        LogUtils.d("成长能量签到-P-接参数map——<", map + ">");
        view.showLoading();
        model.doSignRequestModel(map).subscribe(new Observer<GrowTimeDoSignBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GrowTimeDoSignBean growTimeDoSignBean) {

               // Unlike the header and list requests, the sign-in result is not checked by type.
               // Every emitted bean is reported as NET_SUCCESS, so the view must inspect the bean
               // itself to see whether the sign-in was accepted.
               view.doSignGrowTimeView(growTimeDoSignBean,"NET_SUCCESS");
                view.closeLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.d("成长能量签到-P-", "onError--e.getMessage()=" + e.getMessage());

                // On failure, the NET_ERROR signal goes through getGrowTimeView, the list
                // callback, with a null bean, rather than through doSignGrowTimeView.
                view.getGrowTimeView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("成长能量签到-P-", "onCompleted");
                // closeLoading may already have run in onNext. This call also covers a stream that
                // completes without emitting anything.
                view.closeLoading();
            }
        });
    }


}
