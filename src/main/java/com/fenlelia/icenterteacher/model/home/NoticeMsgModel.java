/*
 * Fetches NoticeMsgBean through one lazily created shared instance, passing the key
 * "Coregetfeeinfo" and the caller's map.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.NoticeMsgBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NoticeMsgModel {
    private static NoticeMsgModel instants;

    /**
     * The first call creates and stores the instance, and later calls return it unchanged.
     */
    public static NoticeMsgModel getInstance() {
        if (instants == null) {
            instants = new NoticeMsgModel();
        }
        return instants;
    }

    /**
     * The source is subscribed on the io scheduler and observed on the Android main thread.
     */
    public Observable<NoticeMsgBean> getNoticeMsgModelModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getNoticeMsgData("Coregetfeeinfo", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
