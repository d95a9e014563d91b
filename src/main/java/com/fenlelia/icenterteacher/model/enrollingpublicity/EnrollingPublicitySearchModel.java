/*
 * Backs a search flow with three calls on the shared Retrofit service: "admissionsSelectList",
 * "admissionsSelectHistorys" and "admissionsDelHistorys". Each passes the caller's
 * String-to-Object map unchanged. Each subscribes on the io scheduler and observes on the Android
 * main thread. No instance state is kept, so separate instances behave identically.
 */
package com.fenlelia.icenterteacher.model.enrollingpublicity;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchHistoryBean;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicitySearchResultBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EnrollingPublicitySearchModel {

    /**
     * Emits an EnrollingPublicitySearchResultBean built from whatever the service returns for the
     * given map.
     */
    public Observable<EnrollingPublicitySearchResultBean> getAdmissionsSelectList(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .getAdmissionsSelectList("admissionsSelectList",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits an EnrollingPublicitySearchHistoryBean from the "admissionsSelectHistorys" endpoint.
     */
    public Observable<EnrollingPublicitySearchHistoryBean> getAdmissionsSelectHistorys(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .getAdmissionsSelectHistorys("admissionsSelectHistorys",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is typed as plain Object, so callers get no typed fields from it and mostly act
     * on success or error.
     */
    public Observable<Object> getAdmissionsDelHistorys(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .getAdmissionsDelHistorys("admissionsDelHistorys",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
