/*
 * Posts the new password to the forgetPass action and returns a SettingsPasswordBean, with the
 * request on the IO pool and the result on the main thread.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingsPasswordModel {

    public Observable<SettingsPasswordBean> getSettingsPasswordModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getSettingsPasswordData("forgetPass", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
