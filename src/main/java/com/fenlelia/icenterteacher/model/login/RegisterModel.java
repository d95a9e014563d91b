/*
 * Sends the first step of teacher registration as a HashMap of fields and returns the server's
 * RegisterBean, with the request on the IO pool and the result on the main thread.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.login.RegisterBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterModel {
    public Observable<RegisterBean> getRegisterModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getRegisterData("Core_teacher_register", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
