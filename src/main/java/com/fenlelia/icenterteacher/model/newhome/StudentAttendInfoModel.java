/*
 * Fetches a student's monthly attendance detail by forwarding the caller's params map to the
 * Retrofit service under a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.StudentMonthAttendDetailBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class StudentAttendInfoModel {

    public Observable<StudentMonthAttendDetailBean> reqStdAttendInfo(Map<String, Object> params) {
        // The request runs on the IO scheduler, and the detail bean is delivered on the Android
        // main thread.
        return RetrofitHelper.getInstance().getService().reqStdAttendInfo("attend/students/attend/info", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
