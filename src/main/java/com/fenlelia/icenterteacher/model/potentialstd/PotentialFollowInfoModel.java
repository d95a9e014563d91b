/*
 * Fetches follow-up information for a potential student through the shared service. The
 * subscription runs on the IO scheduler, and the result is emitted on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PotentialFollowInfoModel {
    /**
     * Forwards the map unchanged with "v1/potentials/follow_up/info".
     */
    public Observable<PotentialFollowInfoBean> reqPotentialFollowInfoModel(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqPotentialFollowInfoModel("v1/potentials/follow_up/info", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
