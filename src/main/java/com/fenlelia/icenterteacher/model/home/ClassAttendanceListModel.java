/*
 * Fetches ClassAttendanceListBean by passing the key "attendCount_class" and the caller's map to
 * the shared service. The Observable is subscribed on the io scheduler and emits on the Android
 * main thread, and the class keeps no state.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.home.ClassAttendanceListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassAttendanceListModel {
    public Observable<ClassAttendanceListBean> getClassAttendanceListModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getService().getClassAttendanceListData("attendCount_class", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
