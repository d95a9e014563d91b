/*
 * Sends a scan-code login request through getServiceAppScanKejianHost, a separate service from the
 * default getService one. Unlike most calls in these models, it passes no fixed string key, only
 * the caller's map.
 */
package com.fenlelia.icenterteacher.model.home;

import com.fenlelia.icenterteacher.bean.login.AppScanCodeLoginBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AppScanLoginModel {
    public Observable<AppScanCodeLoginBean> getAppScanLoginModel(HashMap paramsMap) {
        return RetrofitHelper.getInstance().getServiceAppScanKejianHost().getAppScanCodeLoginData(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
