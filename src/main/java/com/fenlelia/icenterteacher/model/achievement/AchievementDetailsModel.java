/*
 * Wraps three calls on the shared Retrofit service from RetrofitHelper. Each call passes a fixed
 * endpoint name and the caller's map unchanged. Each returned Observable subscribes on the RxJava
 * io scheduler and delivers on the Android main thread, so observers can update views directly.
 */
package com.fenlelia.icenterteacher.model.achievement;

import com.fenlelia.icenterteacher.bean.AchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.bean.AchievementDetialsBean;
import com.fenlelia.icenterteacher.bean.OfflineAchievemenSubmitScoreBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AchievementDetailsModel {

    public  Observable<AchievementDetialsBean> getAchievementDetailsModel(HashMap map){

        return RetrofitHelper.getInstance().getService()
                .getAchievementDetailsData("getcheckitemdetaillist",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls "setcheckrecord". The pad variant below uses the same service method.
     */
    public  Observable<AchievemenSubmitScoreBean> getAchievementSubmitScoreModel(HashMap map){

        return RetrofitHelper.getInstance().getService()
                .getAchievementSubmitScoreData("setcheckrecord",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses the same service method as getAchievementSubmitScoreModel, with the "setpadcheckrecord"
     * endpoint instead.
     */
    public  Observable<OfflineAchievemenSubmitScoreBean> getPadAchievementSubmitScoreModel(HashMap map){

        // The double cast through the raw Observable only changes the declared element type. No
        // conversion happens, so the emitted objects are whatever getAchievementSubmitScoreData
        // produces.
        return (Observable<OfflineAchievemenSubmitScoreBean>) (Observable) RetrofitHelper.getInstance().getService()
                .getAchievementSubmitScoreData("setpadcheckrecord",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
