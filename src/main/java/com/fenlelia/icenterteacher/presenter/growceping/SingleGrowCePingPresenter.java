/*
 * Backs the child-selection step of single assessment: one request loads the list of children, and
 * another loads the ability topics with their progress. Both results are reported to
 * ISingleCePingView. Both requests log the map, show loading and subscribe to a
 * GrowCePingListModel observable. They then pass the bean with NET_SUCCESS or NET_FAIL, or on
 * error pass null with NET_ERROR. The view and model are set once in the constructor and shared by
 * both requests.
 */
package com.fenlelia.icenterteacher.presenter.growceping;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.model.growceping.GrowCePingListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.ISingleCePingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SingleGrowCePingPresenter extends BasePresenter<ISingleCePingView> {

    /**
     * Held directly so the anonymous observers can call showLoading, closeLoading and the two
     * result callbacks.
     */
    private ISingleCePingView view;
    private GrowCePingListModel modle;


    //构造函数
    public SingleGrowCePingPresenter(ISingleCePingView view) {
        this.view = view;
        modle = new GrowCePingListModel();
    }


    /**
     * @param map 单独测评获取幼儿列表参数
     */
    public void getCePingChildListRequest(HashMap map) {

        //请求参数日志打印
        LogUtils.d("单独测评幼儿选择页面-P-接参数map—<", map + ">");


        //页面add请求动画
        view.showLoading();

        modle.getSingleCePingChildModel(map).subscribe(new Observer<SingleCePingChildBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // A getType() of 1 is the only success case; any other value still passes the bean to
            // the view, tagged NET_FAIL.
            @Override
            public void onNext(SingleCePingChildBean result) {
                LogUtils.d("单独测评页面-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getSingleCePingChildView(result, "NET_SUCCESS");

                } else {
                    view.getSingleCePingChildView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            // Here the view receives a null bean, so getSingleCePingChildView must branch on the
            // status string before using it.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("单独测评页面-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getSingleCePingChildView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            // After a normal response this closes the loading indicator a second time, since
            // onNext already did.
            @Override
            public void onComplete() {
                LogUtils.d("单独测评页面-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }

    /**
     * @param map 单测评选择能力列表进度参数
     */
    public void getCePingTopicListRequest(HashMap map) {

        //请求参数日志打印
        LogUtils.d("单测评选择能力列表进度-P-接参数map—<", map + ">");


        //页面add请求动画
        view.showLoading();

        // Topic results go to getSingleCePingTopicView with the same type==1 rule and status
        // strings as the child list.
        modle.getSingleCePingTopicModel(map).subscribe(new Observer<SingleCePingTopicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SingleCePingTopicBean result) {
                LogUtils.d("单测评选择能力列表进度-P-", "onNext--->result" + result.toString());

                //成功1
                if (result.getType() == 1) {
                    view.getSingleCePingTopicView(result, "NET_SUCCESS");

                } else {
                    view.getSingleCePingTopicView(result, "NET_FAIL");
                }
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("单测评选择能力列表进度-P-", "onError--e.getMessage()=" + e.getMessage());

                //返回NET_ERROR
                view.getSingleCePingTopicView(null, "NET_ERROR");
                //取消loading动画——UI操作
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("单测评选择能力列表进度-P-", "onCompleted");
                //取消loading动画——UI操作
                view.closeLoading();
            }
        });
    }


}
