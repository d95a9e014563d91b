/*
 * Backs the check details screen with two calls: loading one check object's details and deleting
 * it. Both forward the caller's map, request on an IO thread and emit on the main thread.
 */
package com.fenlelia.icenterteacher.model.schoolcheck;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CheckDetalisModel {
    //请求校检详情
    public Observable<CheckDetailsBean> reqCheckDetails(Map<String, Object> map){
        // Reads through the service's page method with the info path, the same pairing that
        // CheckEditModel uses to load details.
        return RetrofitHelper.getInstance().getService()
                .reqCheckPage("v1/school/object/info", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Deletes a check object through the delete path and returns only a BaseBean, not the object's
     * details.
     */
    public Observable<BaseBean> reqCheckDelete(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .reqCheckDelete("v1/school/object/delete", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
