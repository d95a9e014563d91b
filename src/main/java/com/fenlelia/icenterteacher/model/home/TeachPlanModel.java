/*
 * Fetches TeachPlanBean by passing the key "getlessonplan" and the caller's map to the shared
 * service, subscribing on the io scheduler and emitting on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TeachPlanModel {
    public Observable<TeachPlanBean> getTeachPlanModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getTeachPlanData("getlessonplan", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
