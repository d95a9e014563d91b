/*
 * Wraps three service calls that return GrowTimeBean, GrowTimeHeaderBean and GrowTimeDoSignBean.
 * Each method gets the shared service from RetrofitHelper and passes it a fixed string key plus
 * the caller's map. It then sets schedulers so the source is subscribed on the io scheduler and
 * its results arrive on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.growtime;

import com.fenlelia.icenterteacher.bean.growtime.GrowTimeBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeDoSignBean;
import com.fenlelia.icenterteacher.bean.growtime.GrowTimeHeaderBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GrowTimeModel {
    private static GrowTimeModel instants;

    /**
     * Returns the one stored instance, creating it on the first call, so later calls get the same
     * object.
     */
    public static GrowTimeModel getInstance() {
        if (instants == null) {
            instants = new GrowTimeModel();
        }
        return instants;
    }

    /**
     * The map is handed on untouched; this method only picks the key and the threading.
     */
    public Observable<GrowTimeBean> getGrowTimeListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getGrowTimeList("growtime_body", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GrowTimeHeaderBean> getGrowTimeHeaderModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getGrowTimeHeader("growtime_header", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GrowTimeDoSignBean> doSignRequestModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().doSignGrowTime("growtime_dosign", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
