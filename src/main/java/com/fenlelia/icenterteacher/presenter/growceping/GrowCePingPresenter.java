/*
 * Runs three requests through GrowCePingListModel: loading the batch evaluation list, fetching
 * draft info by URL, and deleting draft entries. Each method shows loading, forwards beans to the
 * matching view callback without inspecting them, and leaves any success check to the view.
 * Loading is closed only on error or completion, not after the bean, and an error delivers null to
 * the same callback.
 */
package com.fenlelia.icenterteacher.presenter.growceping;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.model.growceping.GrowCePingListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.GrowCePing.impl.IGrowCePingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 类描述：测评Presenter
 */
public class GrowCePingPresenter extends BasePresenter<IGrowCePingView> {

    private IGrowCePingView view;
    /**
     * Each constructor creates its own model, so this instance is not shared with other
     * presenters.
     */
    private GrowCePingListModel modle;

    /**
     * 构造执行Modle对象
     *
     * @param view
     */
    public GrowCePingPresenter(IGrowCePingView view) {
        this.view = view;
        modle = new GrowCePingListModel();
    }

    /**
     * Loads the batch evaluation list; the map is logged and then passed to the model unchanged.
     */
    public void getGrowCePingListRequest(HashMap map) {
        LogUtils.d("测评-P-接参数map—<", map + ">");
        view.showLoading();
        modle.getGrowCePingBatchListModel(map).subscribe(new Observer<BatchCePingBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BatchCePingBean result) {
                // The bean is passed on without reading any status field, unlike the type check in
                // the batch page presenter.
                if (result != null) {
                    LogUtils.d("测评-P-", "onNext--->result" + result.toString());
                    view.getGrowCePingListView(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("测评-P-", "onError--e.getMessage()=" + e.getMessage());
                // null in the list callback means the request failed; the view has no other error
                // signal.
                view.getGrowCePingListView(null);
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("测评-P-", "onCompleted");
                // This is the only place a successful request closes loading; if the Observable
                // emitted but never completed, loading would stay shown.
                view.closeLoading();
            }

        });
    }

    /**
     * 获取草稿请求
     *
     * @param url
     */
    public void getDraftsInfoRequest(String url) {
        // Unlike the other two methods, the URL is not logged before the request.
        view.showLoading();
        modle.getDraftsInfoModel(url).subscribe(new Observer<GetDraftsInfoBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(GetDraftsInfoBean result) {
                if (result != null) {
                    LogUtils.d("获取草稿-P-", "onNext--->result" + result.toString());
                    // Draft info reaches the view as-is; null arrives only from onError below.
                    view.getDraftsInfoView(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("获取草稿-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getDraftsInfoView(null);
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("获取草稿-P-", "onCompleted");
                view.closeLoading();
            }

        });
    }

    /**
     * 删除草稿箱中条目的请求方法
     *
     * @param map
     */
    public void getDeleteDraftsRequest(HashMap map) {
        LogUtils.d("删除草稿-P-接参数map—<", map + ">");
        view.showLoading();
        // Deletion takes a map of parameters and returns a DeleteDraftsBean that is passed to the
        // view unchanged.
        modle.getDeleteDraftsModel(map).subscribe(new Observer<DeleteDraftsBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(DeleteDraftsBean result) {
                if (result != null) {
                    LogUtils.d("删除草稿-P-", "onNext--->result" + result.toString());
                    view.getDeleteDraftsView(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("删除草稿-P-", "onError--e.getMessage()=" + e.getMessage());
                // Same error convention: null to getDeleteDraftsView, then loading closed.
                view.getDeleteDraftsView(null);
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("删除草稿-P-", "onCompleted");
                view.closeLoading();
            }

        });
    }
}
