/*
 * Requests the own-poster list and deletes an admission poster through the shared service. Each
 * Observable subscribes on the IO scheduler and emits on the Android main thread. No state links
 * the two calls.
 */
package com.fenlelia.icenterteacher.model.poster_utils;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDelBean;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPosterListModel {
    /**
     * Forwards the map unchanged with "v1/OwnList".
     */
    public Observable<OwnListBean> reqOwnList(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqOwnList("v1/OwnList", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The argument named userId is the whole request map, sent with "v1/admissionDel". Its result
     * arrives on the main thread.
     */
    public Observable<AdmissionsDelBean> reqAdmissionsDel(Map<String, Object> userId) {
        return RetrofitHelper.getInstance().getService().reqAdmissionsDel("v1/admissionDel", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
