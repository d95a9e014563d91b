/*
 * Collects four home-page requests, each a stateless call that passes its own fixed key and the
 * caller's map to the shared service. Two return typed beans, HomePageInfoBean and
 * HomeActivityListBean. The other two return raw Gson JsonObject values that callers must read by
 * field name. Each Observable is subscribed on the io scheduler and emits on the Android main
 * thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.HomeActivityListBean;
import com.fenlelia.icenterteacher.bean.home.HomePageInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * There is no singleton accessor; instances are created with new and hold no fields.
 */
public class HomePageModel {
    public Observable<HomePageInfoBean> getHomePageData(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getHomePageInfoData("Coregetteacherindexinfo", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HomeActivityListBean> getHomeActivityListData(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getHomeActivityListData("activity_list", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JsonObject> getPotentialsDataModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getPotentialsData("potentials_count", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JsonObject> getSchoolAttendDataModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getSchoolAttendData("attendCount_count", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
