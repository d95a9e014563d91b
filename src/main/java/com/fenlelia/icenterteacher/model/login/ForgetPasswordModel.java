/*
 * Drives the forgot-password flow: one call posts the next step of the reset, and the other asks
 * for a phone SMS code.
 */
package com.fenlelia.icenterteacher.model.login;

import com.fenlelia.icenterteacher.bean.login.ForgetPasswordBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordModel {

    public Observable<ForgetPasswordBean> getForgetPasswordModel(Map map){
        return RetrofitHelper.getInstance().getService().getForgetPasswordData("forgetPassNext", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The SMS code request goes through getServiceSMSCode rather than getService, so it uses that
     * separate service. It takes a HashMap, while the reset call accepts any raw Map.
     */
    public Observable<GetPhoneSmsCodeBean> getGetPhoneSmsCodeModel(HashMap map) {
        return RetrofitHelper.getInstance().getServiceSMSCode().getGetPhoneSMSCodeData("sendCaptcha", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
