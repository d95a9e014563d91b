/*
 * Fetches the icon list and performs the shop login through the shared Retrofit service, each call
 * forwarding a fixed relative path and the caller's params map.
 */
package com.fenlelia.icenterteacher.model.newhome;

import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newhome.AllFunctionsBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FunctionsModel {


    public Observable<AllFunctionsBean> reqAllFunctions(Map<String, Object> params) {
        return RetrofitHelper.getInstance().getService().reqAllFunctions("teacher/get/icon", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ShopLoginBean> reqShopLogin(Map<String, Object> params) {
        // This matches NewHomePageModel.reqShopLogin in path and result type, so keep the two in
        // step when the login request changes.
        return RetrofitHelper.getInstance().getService().reqShopLogin("apishoplogin", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
