/*
 * Issues the into-class and set-class requests through the shared Retrofit service; each method
 * forwards a fixed relative path and the caller's params map, and returns an Observable already
 * set to deliver on the main thread.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.IntoClassBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EnterClassModel {

    public Observable<IntoClassBean> reqIntoClass(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqIntoClass("teacher/into/class", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SetClassResultBean> reqSetClass(Map<String, Object> params) {
        // NewHomePageModel sends this same path with the same result type, so a change to this
        // request has to be made in both classes.
        return RetrofitHelper.getInstance().getService().reqSetClass("teacher/set/class", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
