/*
 * Loads a list from the "admissionsList" endpoint with the caller's map, the same call
 * EnrollingPublicityModel makes. The request runs on the io scheduler and results are delivered on
 * the Android main thread.
 */
package com.fenlelia.icenterteacher.model.enrollingpublicity;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SolarTermsModel {

    public Observable<EnrollingPublicityBean> getAdmissionsList(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .getAdmissionsList("admissionsList",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
