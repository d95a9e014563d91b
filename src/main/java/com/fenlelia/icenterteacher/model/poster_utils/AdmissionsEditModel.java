/*
 * Calls the service's admission edit and own-save requests. Each returns an Observable that
 * subscribes on the IO scheduler and delivers results on the Android main thread. The class holds
 * no state, so the two calls are independent of each other.
 */
package com.fenlelia.icenterteacher.model.poster_utils;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsEditBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsOwnSaveBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AdmissionsEditModel {
    /**
     * Forwards the whole parameter map unchanged with the fixed "v1/admissionEdit" string.
     */
    public Observable<AdmissionsEditBean> reqAdmissionsEdit(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqAdmissionsEdit("v1/admissionEdit", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument named posterId is the full request map, passed unchanged with
     * "v1/admissionOwnSave".
     */
    public Observable<AdmissionsOwnSaveBean> reqAdmissionsOwnSave(Map<String, Object> posterId) {
        return RetrofitHelper.getInstance().getService().reqAdmissionsOwnSave("v1/admissionOwnSave", posterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
