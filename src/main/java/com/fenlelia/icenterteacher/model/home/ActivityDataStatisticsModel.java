/*
 * Provides one statistics request whose result arrives as a raw Gson JsonObject rather than a
 * typed bean, so callers read its fields by name. The call is subscribed on the io scheduler and
 * emits on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivityDataStatisticsModel {
    private static ActivityDataStatisticsModel instants;

    /**
     * Creates the stored instance on first use and returns that same instance on every later call.
     */
    public static ActivityDataStatisticsModel getInstance() {
        if (instants == null) {
            instants = new ActivityDataStatisticsModel();
        }
        return instants;
    }

    public Observable<JsonObject> getActivityStatisticsModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getActivityStatisticsData("activity_count", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
