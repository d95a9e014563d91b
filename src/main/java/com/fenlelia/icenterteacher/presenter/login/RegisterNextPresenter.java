/*
 * Drives the second registration step: it sends either the registration form map or an SMS code
 * request through RegisterNextModel and reports each outcome to the IRegisterNextView given at
 * construction. Both requests follow one pattern: showLoading, subscribe, then a single view
 * callback tagged NET_SUCCESS, NET_FAIL or NET_ERROR, followed by closeLoading. Registration
 * success is judged by the bean's type being 1. The SMS reply is judged by its code being 200.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.RegisterNextBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.model.login.RegisterNextModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.login.impl.IRegisterNextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 注册 界面控制层Logic
 */
public class RegisterNextPresenter extends BasePresenter<IRegisterNextView> {

    private RegisterNextModel registerModel;//注册
    /**
     * Every result callback below goes to this view instance.
     */
    private IRegisterNextView iRegisterView;

    public RegisterNextPresenter(IRegisterNextView iRegisterNextView) {
        this.iRegisterView = iRegisterNextView;
        registerModel = new RegisterNextModel();
    }


    /**
     * 注册
     */
    public void getRegisterNextRequest(HashMap map){

        LogUtils.d("注册-P-接参数map—<", map + ">");
        // Loading is shown before subscribing and closed from onNext, onError and onComplete, so a
        // reply followed by completion calls closeLoading twice and the view has to tolerate that.
        iRegisterView.showLoading();

        registerModel.getRegisterNextModel(map).subscribe(new Observer< RegisterNextBean >() {

            // The Disposable is not kept, so nothing in this presenter cancels the request once it
            // is sent.
            @Override
            public void onSubscribe(Disposable d) {}


            @Override
            public void onNext( RegisterNextBean fragmentBean) {
                int type = fragmentBean.getType();
                String message = fragmentBean.getMessage();
                LogUtils.d("注册-P-", "onNext--->result" + fragmentBean.toString());
                LogUtils.d("注册-P-", "->result-type" + type);
                LogUtils.d("注册-P-", "->result-message" + message );


                    // Only type 1 counts as success; any other value, not just 0, takes the
                    // failure branch, and the bean still goes to the view so it can read the
                    // message.
                    if (type == 1) {

                        iRegisterView.getRegisterNextView(fragmentBean,"NET_SUCCESS");
                        LogUtils.d("注册-P-", "->type == 1");

                    } else {

                        LogUtils.d("注册-P-", "->type == 0");
                        iRegisterView.getRegisterNextView(fragmentBean,"NET_FAIL");
                    }

                iRegisterView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On NET_ERROR the bean passed is null, so the view must check the status before
                // reading it.
                LogUtils.d("登录-P-", "onError--e.getMessage()=" + e.getMessage());
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                iRegisterView.getRegisterNextView(null,"NET_ERROR");
                iRegisterView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("注册-P-","onCompleted");
                iRegisterView.closeLoading();
            }
        });
    }


    /**
     * 发送验证码
     */
    public void getGetPhoneSmsCodeRequest(String phone) {

        iRegisterView.showLoading();

        //组装参数
        HashMap   mapCode= new HashMap<>();
        // The map is a raw HashMap, so value types are mixed: flag is the String "1" while type
        // below is the Integer 2.
        mapCode.put("phone", phone);
        mapCode.put("flag", "1");
        mapCode.put("system", "android");
        // Device code and version name are read from the Global singleton each time a code is
        // requested.
        mapCode.put("equipment_NO", Global.getInstance().getDeviceCode());
        mapCode.put("version", Global.getInstance().versionName);
        mapCode.put("type", 2);//type 2: 注册

        // Only phone and flag are logged, joined without a separator, so phone 123 logs as
        // "phone=123flag1".
        LogUtils.d("发送验证码--参数-map-->", "phone="+phone+"flag1");

        registerModel.getGetPhoneSmsCodeModel(mapCode).subscribe(new Observer<GetPhoneSmsCodeBean >() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetPhoneSmsCodeBean getPhoneSmsCodeBean) {
                int code = getPhoneSmsCodeBean.getCode();
                String message = getPhoneSmsCodeBean.getMessage();
                LogUtils.d("发送验证码-P-","onNext--->result" + getPhoneSmsCodeBean.toString());
                LogUtils.d("发送验证码-P-","->result-code" + code );
                LogUtils.d("发送验证码-P-","->result-message" + message );

                // The SMS reply is judged by its code field, with 200 as the only success value,
                // not by the type field used for registration.
                if (code ==200) {

                    iRegisterView.getGetSmsCodeView(getPhoneSmsCodeBean,"NET_SUCCESS");
                    LogUtils.d("发送验证码-P-","->type == 1");

                } else {

                    LogUtils.d("发送验证码-P-","->type == 0");
                    iRegisterView.getGetSmsCodeView(getPhoneSmsCodeBean,"NET_FAIL");
                }

                iRegisterView.closeLoading();
            }
            @Override
            public void onError(Throwable e) {

                // As with registration, the view receives a null bean with NET_ERROR and must not
                // read from it.
                LogUtils.d("发送验证码-P-", "onError--e.getMessage()=" + e.getMessage());
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                iRegisterView.getGetSmsCodeView(null,"NET_ERROR");
                iRegisterView.closeLoading();
            }

            @Override
            public void onComplete() {

                LogUtils.d("发送验证码-P-","onCompleted");
                iRegisterView.closeLoading();
            }
        });
    }
}
