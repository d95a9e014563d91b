/*
 * Fetches one admission poster's detail through the shared service. The work runs on the IO
 * scheduler, and the result is emitted on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.poster_utils;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDetailBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PosterDetailModel {
    /**
     * Forwards the caller's map unchanged with the fixed "v1/admissionsDetial" string.
     */
    public Observable<AdmissionsDetailBean> reqAdmissionsDetail(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqAdmissionsDetail("v1/admissionsDetial", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
