/*
 * Serves the check edit screen: it loads an existing check object's details and saves the edited
 * object. Loading uses the same info path and service method as CheckDetalisModel, and both calls
 * run on an IO thread and emit on the main thread.
 */
package com.fenlelia.icenterteacher.model.schoolcheck;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckSaveBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CheckEditModel {
    //请求校检详情
    public Observable<CheckDetailsBean> reqCheckDetails(Map<String, Object> map){
        return RetrofitHelper.getInstance().getService()
                .reqCheckPage("v1/school/object/info", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //请求保存校检
    public Observable<CheckSaveBean> reqCheckSave(Map<String, Object> map){
        // Saving yields a CheckSaveBean rather than a BaseBean, so its result type differs from
        // the delete call in CheckDetalisModel.
        return RetrofitHelper.getInstance().getService()
                .reqCheckSave("v1/school/object/save", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
