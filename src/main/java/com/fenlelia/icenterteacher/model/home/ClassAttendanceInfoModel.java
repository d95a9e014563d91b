/*
 * Fetches ClassAttendanceInfoBean with the fixed key "attendCount_info" and the caller's map,
 * subscribing on the io scheduler and emitting on the Android main thread. It has no singleton
 * accessor, so callers construct it with new.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassAttendanceInfoModel {
    public Observable<ClassAttendanceInfoBean> getClassAttendanceInfoModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getClassAttendanceInfoData("attendCount_info", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
