/*
 * Issues the admissions index request through the shared service. The subscription runs on the IO
 * scheduler, and the result is delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.poster_utils;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsIndexBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AdmissionsIndexModel {
    /**
     * Passes the caller's map unchanged with "v1/admissionsIndex" and adds no parameters of its
     * own.
     */
    public Observable<AdmissionsIndexBean> reqAdmissionsIndex(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqAdmissionsIndex("v1/admissionsIndex", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
