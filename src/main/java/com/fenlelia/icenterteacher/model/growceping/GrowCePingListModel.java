/*
 * Wraps eleven calls on the service from RetrofitHelper, each returning an RxJava Observable for
 * one evaluation request: batch and single topic lists, result submission, draft save, lookup and
 * delete, and resuming from a draft. Eight methods pass a fixed string plus the caller's map to a
 * matching service method, and the three draft-by-id methods pass only an id string. Every
 * returned stream subscribes on Schedulers.io() and delivers on the Android main thread, so
 * observers can update views directly. The class keeps no per-instance state, and callers reach
 * one shared object through getInstance().
 */
package com.fenlelia.icenterteacher.model.growceping;

import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSaveResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.CePingSubmitResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.DeleteDraftsBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.GetDraftsInfoBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GrowCePingListModel {

    /**
     * Shared instance, left null until getInstance() first runs and then returned on every later
     * call.
     */
    private static GrowCePingListModel instants;

    /**
     * Creates the object only when the field is still null; after the first call the same instance
     * comes back each time.
     */
    public static GrowCePingListModel getInstance() {
        if (instants == null) {
            instants = new GrowCePingListModel();
        }
        return instants;
    }

    /**
     * Passes the caller's map on unchanged with the fixed first argument, and emits
     * BatchCePingPageBean, the same type getContinueCePingModel emits, so one page handler can
     * serve both a fresh batch and one restored from a draft.
     */
    public Observable<BatchCePingPageBean> getBatchCePingPageModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingBatchPageData("batch_getTopiclist_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn(Schedulers.io()) starts the service call on an IO thread, and
     * observeOn(mainThread) moves the result back; without the second step the observer would run
     * on the worker thread, where Android forbids touching views.
     */
    public Observable<CePingSubmitResultBean> getSubmitResultModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingSubmitResultData("batch_insert_result_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CePingSaveResultBean> getSaveResultModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingSaveResultData("saveDrafts", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BatchCePingBean> getGrowCePingBatchListModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getGrowCePingBatchListData("batch_getTopic_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DeleteDraftsBean> getDeleteDraftsModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getDeleteDraftsData("deleteDrafts", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes one id string instead of a map and sends no fixed first argument; the id is handed to
     * the service as given, with no check here for null or empty.
     */
    public Observable<GetDraftsInfoBean> getDraftsInfoModel(String id) {
        return RetrofitHelper.getInstance()
                .getService()
                .getDraftsInfoData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The single-topic calls take an untyped HashMap, so callers choose the keys and value types,
     * and this method neither checks nor changes the map before passing it on.
     */
    public Observable<SingleCePingChildBean> getSingleCePingChildModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingSingleChildData("single_fStep_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SingleCePingTopicBean> getSingleCePingTopicModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingSingleTopicData("single_topicList_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SingleCePingPageListBean> getSingleCePingPageListModel(HashMap params) {
        return RetrofitHelper.getInstance()
                .getService()
                .getCePingSinglePageListData("single_lists_core", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Identified only by draftId, with no map; its result type matches getBatchCePingPageModel, so
     * a draft reopens through the same page handling.
     */
    public Observable<BatchCePingPageBean> getContinueCePingModel(String draftId) {
        return RetrofitHelper.getInstance()
                .getService()
                .getContinueCePingData(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single-topic counterpart of getContinueCePingModel, emitting SingleCePingPageListBean just
     * as getSingleCePingPageListModel does.
     */
    public Observable<SingleCePingPageListBean> getContinueSingleCePingModel(String draftId) {
        return RetrofitHelper.getInstance()
                .getService()
                .getContinueSingleCePingData(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
