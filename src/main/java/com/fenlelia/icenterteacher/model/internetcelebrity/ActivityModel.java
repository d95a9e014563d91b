/*
 * Wraps two activity calls of the remote service as RxJava Observables. One fetches the activity
 * list as an ActivityBean, and the other posts a record and gets a BaseBean back. Both run the
 * request on the IO pool and deliver the result on the Android main thread.
 */
package com.fenlelia.icenterteacher.model.internetcelebrity;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ActivityModel {
    public Observable<ActivityBean> reqActivityList(Map<String, Object> parmas) {
        return RetrofitHelper.getInstance().getService().reqActivityList("v1/internet/activity/list", parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> reqActivityRecord(Map<String, Object> parmas) {
        return RetrofitHelper.getInstance().getService().reqActivityRecord("internet/activity/record", parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
