/*
 * Groups the short video training list screen's calls: loading the video list, recording a
 * comment, like or collect action or its cancellation, and recording a share. Each takes a raw
 * HashMap of parameters, uses a fixed path, runs on an IO thread and emits on the main thread.
 */
package com.fenlelia.icenterteacher.model.shortvideotrain;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShortVideoTrainListModel {

    //请求短视频培训首页列表
    public Observable<ShortVideoIndexBean> getShortVideoTrainListModel(HashMap map) {
        // Shares the video path with the search call in ShortVideoTrainSearchListModel, so list
        // and search results both parse into ShortVideoIndexBean.
        return RetrofitHelper.getInstance().getService()
                .getShortVideoTrainListData("v1/short/video", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //评论点赞收藏取消
    public Observable<BaseBean> getVideoTrainRecordActionModel(HashMap map) {
        // One endpoint covers every action kind, so which action it is and whether it cancels can
        // only come from the caller's map.
        return RetrofitHelper.getInstance().getService()
                .getVideoTrainRecordActionModel("v1/short/record/action", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //分享课程
    public Observable<BaseBean> getVideoShareRecordRequest(HashMap map) {
        return RetrofitHelper.getInstance().getService()
                .getVideoShareRecordModel("v1/short/share/record", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
