/*
 * Handles the second step of teacher registration and the SMS code request. getInstance returns a
 * lazily created shared instance. The registration step uses getService, while the code request
 * uses the separate getServiceSMSCode service. Both run on the IO pool and deliver on the main
 * thread.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.RegisterNextBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterNextModel {

    private static RegisterNextModel instants;

    public static RegisterNextModel getInstance(){
        if (instants == null){
            instants = new RegisterNextModel();
        }
        return instants;
    }

    public Observable<RegisterNextBean> getRegisterNextModel(HashMap map){
        return RetrofitHelper.getInstance().getService().getRegisterNextData("Core_teacher_register_next", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the same call as the SMS code methods of the login and forgot-password models, with
     * the same action name.
     */
    public Observable<GetPhoneSmsCodeBean> getGetPhoneSmsCodeModel(HashMap map) {
        return RetrofitHelper.getInstance().getServiceSMSCode().getGetPhoneSMSCodeData("sendCaptcha", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
