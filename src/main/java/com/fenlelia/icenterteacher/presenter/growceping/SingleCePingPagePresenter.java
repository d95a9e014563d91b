/*
 * Drives a single assessment question page. Each request method logs its parameters, shows the
 * view's loading indicator and subscribes to one GrowCePingListModel call. It then hands the
 * response to one matching view callback along with a status string. Four requests share this
 * flow: loading the question list, submitting answers, saving answers, and reloading a draft from
 * a URL. The only shared state is the view and model set in the constructor, so the constructor
 * must run before any request.
 */
package com.fenlelia.icenterteacher.presenter.growceping;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.model.growceping.GrowCePingListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingListPageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SingleCePingPagePresenter extends BasePresenter<ISingleCePingListPageView> {


    /**
     * Kept as a field so the anonymous observers below can reach it; every request calls
     * showLoading and closeLoading on it and delivers its result through it.
     */
    private ISingleCePingListPageView view;
    /**
     * One model instance serves all four requests of this presenter; each of its methods returns
     * an observable that this class subscribes to at once.
     */
    private GrowCePingListModel modle;


    //构造函数
    public SingleCePingPagePresenter(ISingleCePingListPageView view) {
        this.view = view;
        modle = new GrowCePingListModel();
    }

    /**
     * 查询单独测评页面的题目列表
     *
     * @param map 单独测评页面题目列表参数
     */
    public void getCePingPageListRequest(HashMap map) {

        //请求参数日志打印
        LogUtils.d("单独测评题目页面-P-接参数map—<", map + ">");


        //页面add请求动画
        view.showLoading();

        // Subscribing starts the request; the Disposable given to onSubscribe is not kept, so this
        // presenter holds no handle to the running call.
        modle.getSingleCePingPageListModel(map).subscribe(new Observer<SingleCePingPageListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // A type of 1 is the only success case and yields NET_SUCCESS; any other value, such
            // as 0, still passes the parsed bean to the view but tagged NET_FAIL, so the view gets
            // the body on failure too.
            @Override
            public void onNext(SingleCePingPageListBean result) {
                LogUtils.d("单独测评题目页面-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getSingleCePingListPageView(result, "NET_SUCCESS");

                } else {
                    view.getSingleCePingListPageView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            // When the observable fails, the view receives a null result with NET_ERROR, so its
            // callback must check the status string before reading the bean.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("单独测评题目页面-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getSingleCePingListPageView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            // After a normal response onNext has already closed loading, so closeLoading runs a
            // second time here; after onError the Observer contract means onComplete is not
            // called.
            @Override
            public void onComplete() {
                LogUtils.d("单独测评题目页面-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }


    /**
     * 提交测评答案
     *
     * @param map 提交答案请求参数
     */
    public void getSubmitCePingResultRequest(HashMap map) {

        //请求参数日志打印
        LogUtils.d("单测测评提交结果-P-接参数map—<", map + ">");


        //页面add请求动画
        view.showLoading();

        // Same flow and type==1 rule as the page list request, but the result goes to
        // getCePingSubmitResultView.
        modle.getSubmitResultModel(map).subscribe(new Observer<CePingSubmitResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CePingSubmitResultBean result) {
                LogUtils.d("单测测评提交结果-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getCePingSubmitResultView(result, "NET_SUCCESS");

                } else {
                    view.getCePingSubmitResultView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("单测测评提交结果-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getCePingSubmitResultView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("单测测评提交结果-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }


    /**
     * 保存答案
     *
     * @param map 保存答案请求参数
     */
    public void getSaveCePingResultRequest(HashMap map) {

        //请求参数日志打印
        LogUtils.d("保存批量测评提交结果-P-接参数map—<", map + ">");


        //页面add请求动画
        view.showLoading();

        // Saving uses the same type==1 rule and status strings; only the model call and the view
        // callback getCePingSaveResultView differ.
        modle.getSaveResultModel(map).subscribe(new Observer<CePingSaveResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CePingSaveResultBean result) {
                LogUtils.d("保存批量测评提交结果-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getCePingSaveResultView(result, "NET_SUCCESS");

                } else {
                    view.getCePingSaveResultView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("保存批量测评提交结果-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getCePingSaveResultView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("批量测评提交结果-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }


    /**
     * 继续测评页面链接
     *
     * @param url 继续测评页面接口
     */
    public void getContinueCePingPageRequest(String url) {

        //请求url日志打印
        LogUtils.d("继续测评页面-P-接参数url—<", url + ">");


        //页面add请求动画
        view.showLoading();

        // Unlike the other three requests, this one takes a URL instead of a parameter map. The
        // response is parsed into the same SingleCePingPageListBean as the page list but is
        // reported through getDraftsContinueCePingPageView, so a resumed draft and a fresh list
        // reach different view methods.
        modle.getContinueSingleCePingModel(url).subscribe(new Observer<SingleCePingPageListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SingleCePingPageListBean result) {
                LogUtils.d("继续测评页面-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getDraftsContinueCePingPageView(result, "NET_SUCCESS");

                } else {
                    view.getDraftsContinueCePingPageView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("继续测评页面-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getDraftsContinueCePingPageView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("继续测评页面-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }

}
