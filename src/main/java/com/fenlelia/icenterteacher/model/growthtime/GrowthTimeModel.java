/*
 * Lists and deletes time groups through the Retrofit service, each call sending a fixed path and
 * the caller's map, subscribed on Schedulers.io() and observed on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growthtime;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.growthtime.TimeGroupListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GrowthTimeModel {
    public Observable<TimeGroupListBean> reqTimeGroupList(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqTimeGroupList("v1/time/group/list", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a plain BaseBean rather than a list; nothing here requests the list again, so callers
     * that show it must call reqTimeGroupList afterwards to see the change.
     */
    public Observable<BaseBean> reqTimeGroupDelete(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService()
                .reqTimeGroupDelete("v1/time/group/delete", params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
