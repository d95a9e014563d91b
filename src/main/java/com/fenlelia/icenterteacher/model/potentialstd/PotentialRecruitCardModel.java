/*
 * Requests the potentials card data through the shared service. The subscription runs on the IO
 * scheduler, and the result is delivered on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.potentialstd;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsCardBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PotentialRecruitCardModel {
    /**
     * Forwards the caller's map unchanged with the fixed "v1/potentials/card" string.
     */
    public Observable<PotentialsCardBean> reqPotentialsCard(Map<String, Object> mPostTypes) {
        return RetrofitHelper.getInstance().getService().reqPotentialsCard("v1/potentials/card", mPostTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
