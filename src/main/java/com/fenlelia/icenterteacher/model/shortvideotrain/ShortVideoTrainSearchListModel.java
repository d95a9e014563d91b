/*
 * Drives short video course search: fetching the stored keyword history, clearing it, and querying
 * search results. All three take a String-keyed map, use fixed paths, request on an IO thread and
 * emit on the main thread. They share no state, so callers can order them as needed.
 */
package com.fenlelia.icenterteacher.model.shortvideotrain;

import com.fenlelia.icenterteacher.bean.shortvideotrain.ClearKeyWordsBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.SearchHistoryListBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShortVideoTrainSearchListModel {

    //请求短视频课程搜索历史关键字列表
    public Observable<SearchHistoryListBean> reqShortVideoTrainSearchHistoryList(Map<String, Object> map) {
        return RetrofitHelper.getInstance().getService()
                .reqShortVideoTrainSearchHistoryList("v1/short/get/key/word", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //请求删除历史课程搜索关键字
    public Observable<ClearKeyWordsBean> reqShortVideoTrainClearKeyWords(Map<String, Object> map) {
        // Clearing returns a ClearKeyWordsBean, not a new history list, so this call gives no
        // refreshed history on its own.
        return RetrofitHelper.getInstance().getService()
                .reqShortVideoTrainClearKeyWords("v1/short/clear/key/word", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //请求短视频课程搜索结果
    public Observable<ShortVideoIndexBean> reqShortVideoTrainSearchList(Map<String, Object> map) {
        // Search reuses the video list path, so results come back in the same ShortVideoIndexBean
        // shape as the training list, and the search terms can only travel in the map.
        return RetrofitHelper.getInstance().getService()
                .reqShortVideoTrainSearchList("v1/short/video", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
