/*
 * Fetches the home list from the "getsheetlist" endpoint through the shared Retrofit service,
 * passing the caller's map as is. The request runs on the io scheduler and results arrive on the
 * Android main thread.
 */
package com.fenlelia.icenterteacher.model.achievement;

import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AchievementHomeListModel {
    public  Observable<AchievementHomeListBean> getAchievementHomeListModel(HashMap map){
       return RetrofitHelper.getInstance().getService()
                .getAchievementHomeListData("getsheetlist",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
