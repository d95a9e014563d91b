/*
 * Fetches the student attendance list through the shared Retrofit service, passing the caller's
 * params map unchanged with a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.StudentAttendListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class StudentAttendModel {

    public Observable<StudentAttendListBean> reqStdAttendList(Map<String, Object> params) {
        // Compared with StudentAttendInfoModel, this path lacks the trailing info segment and
        // returns a list bean rather than a detail bean.
        return RetrofitHelper.getInstance().getService().reqStdAttendList("attend/students/attend", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
