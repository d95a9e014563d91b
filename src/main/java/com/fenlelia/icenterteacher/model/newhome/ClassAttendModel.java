/*
 * Fetches class attendance detail through the shared Retrofit service, forwarding the caller's
 * params map unchanged under a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.ClassAttendDetailBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ClassAttendModel {

    public Observable<ClassAttendDetailBean> reqClassAttend(Map<String, Object> params) {
        // Subscribing starts the call on the IO scheduler, and the detail bean is delivered on the
        // Android main thread.
        return RetrofitHelper.getInstance().getService().reqClassAttend("attend/class/attend", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
