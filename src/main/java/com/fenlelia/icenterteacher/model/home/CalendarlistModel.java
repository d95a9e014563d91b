/*
 * Fetches CalendarListBean by passing the key "calendar_list" and the caller's map to the shared
 * service, subscribing on the io scheduler and emitting on the Android main thread, and has no
 * singleton accessor.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.CalendarListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CalendarlistModel {
    public Observable<CalendarListBean> getCalendarlistModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getCalendarlistData("calendar_list", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
