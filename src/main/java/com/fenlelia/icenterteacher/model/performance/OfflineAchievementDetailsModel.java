/*
 * Requests check-item details and submits check scores through the shared service. Both
 * Observables subscribe upstream on the IO scheduler and emit on the Android main thread. The two
 * calls keep no state here and need no particular order.
 */
package com.fenlelia.icenterteacher.model.performance;

import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.bean.OfflineAchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OfflineAchievementDetailsModel {
    /**
     * Sends the raw HashMap with the fixed "getcheckitemdetaillist" string, so parameter types are
     * not checked at compile time.
     */
    public Observable<AchievementDetialsBean> getAchievementDetailsModel(HashMap paramsUserInfo) {
        return RetrofitHelper.getInstance().getService().getAchievementDetailsData("getcheckitemdetaillist",paramsUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits the score map with "setpadcheckrecord", and its result or error reaches subscribers
     * on the main thread.
     */
    public Observable<OfflineAchievemenSubmitScoreBean> getOfflinAchievementSubmitScoreModel(HashMap params) {
        return RetrofitHelper.getInstance().getService().getOfflineAchievementSubmitScoreData("setpadcheckrecord",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
