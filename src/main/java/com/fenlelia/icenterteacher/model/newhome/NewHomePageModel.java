/*
 * Backs the home page with six requests to the shared Retrofit service and keeps no state. Five of
 * them pass a fixed relative path plus the caller's params map; getAllSheetsData instead hands a
 * raw HashMap to the service with no path and emits the undecoded ResponseBody. Every method
 * subscribes on the IO scheduler and observes on the Android main thread, so results can be
 * handled in UI code.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexManagerBean;
import com.fenlelia.icenterteacher.bean.newhome.TeacherIndexTeacherBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class NewHomePageModel {


    public Observable<TeacherIndexManagerBean> reqTeacherIndexManager(Map<String, Object> params) {
        // The manager and teacher variants of the index request use different paths and return
        // different bean types, so the caller chooses which one to call.
        return RetrofitHelper.getInstance().getService().reqTeacherIndexManager("teacher/index", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TeacherIndexTeacherBean> reqTeacherIndexTeacher(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqTeacherIndexTeacher("teacher/index/teacher", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SetClassResultBean> reqSetClass(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqSetClass("teacher/set/class", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> getAllSheetsData(HashMap  params) {
        // The raw HashMap goes to the service as given, and because the result is a ResponseBody
        // rather than a bean, the subscriber has to read the body itself.
        return RetrofitHelper.getInstance().getService().getAllSheetsData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Object> reqPosterRecord(Map<String, Object> params) {
        // This emits a plain Object, so subscribers get no typed fields from the result.
        return RetrofitHelper.getInstance().getService().reqPosterRecord("v1/poster/record", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ShopLoginBean> reqShopLogin(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqShopLogin("apishoplogin", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
