/*
 * Requests the attendance calendar list and posts an attendance sign through the shared Retrofit
 * service; both methods forward a fixed relative path with the caller's params map and hold no
 * state, so they may be called in any order.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.AttendCalendarListBean;
import com.fenlelia.icenterteacher.bean.newhome.AttendSignResultBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendCalendarModel {


    public Observable<AttendCalendarListBean> reqAttendCalendarList(Map<String, Object> params) {
        // subscribeOn runs the network call on RxJava's IO scheduler, and observeOn delivers
        // results and errors on the Android main thread, so subscribers can update views directly.
        return RetrofitHelper.getInstance().getService().reqAttendCalendarList("attend/calendar/list", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AttendSignResultBean> reqAttendSign(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqAttendSign("attend/sign", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
