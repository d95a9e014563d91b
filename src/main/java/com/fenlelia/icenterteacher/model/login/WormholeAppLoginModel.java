/*
 * Pairs a sync call to a separate host, reached through getAppWormholeHost, with the normal
 * teacher login. The sync result is left as an untyped Gson JsonObject, while login parses into
 * LoginBean. Both run on the IO pool and report on the main thread.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WormholeAppLoginModel {

    public Observable<JsonObject> getWormholeAppLoginModel(HashMap map){
        return RetrofitHelper.getInstance().getAppWormholeHost().getWormholeAppLoginData("user/sync", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<LoginBean> getLoginModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getLoginData("gardenTeacherLogin", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
