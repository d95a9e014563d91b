/*
 * Holds two stateless notice calls that take a typed Map of String to Object: one returns
 * NoticeStatisticsBean and the other only a BaseBean. Both pass a fixed path-like key to the
 * shared service, subscribe on the io scheduler and emit on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.home.NoticeStatisticsBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NoticeStatisticsModel {

    public Observable<NoticeStatisticsBean> reqNoticeStatistics(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqNoticeStatistics("notice/statistics", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callers get only a BaseBean back, with no call-specific fields.
     */
    public Observable<BaseBean> reqNoticeRemind(Map<String, Object> paramsMap) {
        return RetrofitHelper.getInstance().getService().reqNoticeRemind("v1/message/remind", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
