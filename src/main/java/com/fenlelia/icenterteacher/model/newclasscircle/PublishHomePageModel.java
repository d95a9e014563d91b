/*
 * Fetches the class circle post count through the RetrofitHelper service, passing the caller's map
 * and returning an Observable of ClassCircleCountBean.
 */
package com.fenlelia.icenterteacher.model.newclasscircle;

import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleCountBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PublishHomePageModel {

    /**
     * 获取班级动态数量
     */
    public Observable<ClassCircleCountBean> reqClassCircleCount(Map<String, Object> map) {
        // The request runs on the IO scheduler, and the count arrives on the Android main thread.
        return RetrofitHelper.getInstance().getService().reqClassCircleCount("class/circle/count", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
