/*
 * Drives the batch evaluation page through GrowCePingListModel: loading the page, submitting
 * results, saving results, and reopening a draft by URL. Each request method shows the loading
 * indicator, subscribes to the model, and maps the outcome to a status string for the view:
 * "NET_SUCCESS" when the bean's type is 1, "NET_FAIL" with the bean for any other type, and
 * "NET_ERROR" with null on error. closeLoading runs after each bean and again on completion, so
 * the view must tolerate repeated calls.
 */
package com.fenlelia.icenterteacher.presenter.growceping;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.model.growceping.GrowCePingListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingPageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 类描述：批量测评解析Presenter
 */
public class BatchGrowCePingPagePresenter extends BasePresenter<IGrowCePingPageView> {

    /**
     * The view given to the constructor; all four requests show and close loading on it and
     * deliver their results to it.
     */
    private IGrowCePingPageView view;
    /**
     * One model instance serves all four request methods.
     */
    private GrowCePingListModel modle;

    /**
     * 构造执行Modle对象
     *
     * @param view
     */
    public BatchGrowCePingPagePresenter(IGrowCePingPageView view) {
        this.view = view;
        modle = new GrowCePingListModel();
    }

    /**
     * 批量测评页面请求方法
     *
     * @param map
     */
    public void getGrowCePingPageListRequest(HashMap map) {
        // The map is logged before the request, printing its full contents through toString.
        LogUtils.d("批量测评页面-P-接参数map—<", map + ">");
        // Loading is shown before subscribing, so it is visible even if the model emits at once.
        view.showLoading();
        modle.getBatchCePingPageModel(map).subscribe(new Observer<BatchCePingPageBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BatchCePingPageBean result) {
                LogUtils.d("批量测评页面-P-", "onNext--->result" + result.toString());
                // Only type 1 counts as success; for example a bean with type 0 or 2 still reaches
                // the view, tagged "NET_FAIL".
                if (result.getType() == 1) {
                    //成功
                    view.getGrowCePingPageListView(result, "NET_SUCCESS");
                } else {
                    view.getGrowCePingPageListView(result, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("批量测评页面-P-", "onError--e.getMessage()=" + e.getMessage());
                // On error no bean exists, so null is passed with "NET_ERROR"; views must check
                // the status before using the bean.
                view.getGrowCePingPageListView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("批量测评页面-P-", "onCompleted");
                // Also runs after onNext has already closed loading, so a successful response
                // closes it twice.
                view.closeLoading();
            }

        });
    }


    /**
     * 批量测评提交结果请求方法
     *
     * @param map
     */
    public void getSubmitCePingResultRequest(HashMap map) {
        LogUtils.d("批量测评提交结果-P-接参数map—<", map + ">");
        view.showLoading();
        // Same status mapping as the page request, delivered to getCePingSubmitResultView.
        modle.getSubmitResultModel(map).subscribe(new Observer<CePingSubmitResultBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CePingSubmitResultBean result) {
                // RxJava 2 never emits null, so result is non-null when toString is called here.
                LogUtils.d("批量测评提交结果-P-", "onNext--->result" + result.toString());
                if (result.getType() == 1) {
                    //成功
                    view.getCePingSubmitResultView(result, "NET_SUCCESS");
                } else {
                    view.getCePingSubmitResultView(result, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("批量测评提交结果-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getCePingSubmitResultView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("批量测评提交结果-P-", "onCompleted");
                view.closeLoading();
            }

        });
    }


    /**
     * 保存批量测评提交结果请求方法
     *
     * @param map
     */
    public void getSaveCePingResultRequest(HashMap map) {
        LogUtils.d("保存批量测评提交结果-P-接参数map—<", map + ">");
        view.showLoading();
        // Same status mapping, delivered to getCePingSaveResultView.
        modle.getSaveResultModel(map).subscribe(new Observer<CePingSaveResultBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CePingSaveResultBean result) {
                LogUtils.d("保存批量测评提交结果-P-", "onNext--->result" + result.toString());
                if (result.getType() == 1) {
                    //成功
                    view.getCePingSaveResultView(result, "NET_SUCCESS");
                } else {
                    view.getCePingSaveResultView(result, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("保存批量测评提交结果-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getCePingSaveResultView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("批量测评提交结果-P-", "onCompleted");
                view.closeLoading();
            }

        });
    }


    /**
     * 草稿继续测评方法
     *
     * @param url
     */
    public void getContinueCePingPageRequest(String url) {
        // Unlike the map-based requests, the draft is identified by a URL string passed straight
        // to the model.
        LogUtils.d("继续测评页面-P-接参数url—<", url + ">");
        view.showLoading();
        modle.getContinueCePingModel(url).subscribe(new Observer<BatchCePingPageBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BatchCePingPageBean result) {
                // The result goes to getDraftsContinueCePingPageView, a callback separate from the
                // normal page load, so a resumed draft and a fresh page reach the view through
                // different methods.
                LogUtils.d("继续测评页面-P-", "onNext--->result" + result.toString());
                if (result.getType() == 1) {
                    //成功
                    view.getDraftsContinueCePingPageView(result, "NET_SUCCESS");
                } else {
                    view.getDraftsContinueCePingPageView(result, "NET_FAIL");
                }
                view.closeLoading();
            }

            // The error path mirrors the others: null bean, "NET_ERROR", then loading closed.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("继续测评页面-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getDraftsContinueCePingPageView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("继续测评页面-P-", "onCompleted");
                view.closeLoading();
            }

        });
    }


}
