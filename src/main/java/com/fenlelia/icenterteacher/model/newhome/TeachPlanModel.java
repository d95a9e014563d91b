/*
 * Fetches the lesson plan list by forwarding the caller's params map to the Retrofit service under
 * a fixed relative path.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.newhome.TeachPlanListBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TeachPlanModel {

    public Observable<TeachPlanListBean> reqTeachPlanList(Map<String, Object> params) {
        // Subscription runs on the IO scheduler, and the list bean is observed on the main thread.
        return RetrofitHelper.getInstance().getService().reqTeachPlanList("lessonplan/list", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
