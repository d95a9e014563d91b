/*
 * Drives the login screen through LoginModel: password login, checking for and downloading a new
 * app version, and requesting an SMS code, with results sent to ILoginView. Each method subscribes
 * to a model Observable and maps the reply onto one view callback with a status string:
 * NET_SUCCESS, NET_FAIL or NET_ERROR. NET_ERROR always comes with a null bean. Login and the
 * version check pass the request map back to the view along with the result. The SMS request
 * builds its own map from Global, while the others take the caller's map as is.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.CheckVersionBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.http.DownloadProgressListener;
import com.fenlelia.icenterteacher.model.login.LoginModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.login.impl.ILoginView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 描述：登录业务逻辑层
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    private ILoginView iLoginView;
    private LoginModel loginModel;

    public LoginPresenter(ILoginView loginView) {
        this.iLoginView = loginView;
        loginModel = new LoginModel();
    }

    //点击登录逻辑
    public void getLoginRequest(final HashMap map) {
        LogUtils.d("登录-P-接参数map—<", map + ">");
        iLoginView.showLoading();
        // The loading shown above is closed only by onComplete or onError, not in onNext, so a
        // stream that emits without completing leaves the indicator up.
        loginModel.getLoginModel(map).subscribe(new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean result) {
                LogUtils.d("登录-P-", "onNext--->result" + result.toString());
                int code = result.getCode();
                LogUtils.d("登录-P-result-", "-code->" + code + "/-message->" + result.getMessage());
                if (code == 200) {
                    // The original request map goes back with the result, so the view can reuse
                    // the values it submitted.
                    iLoginView.getLoginView(result, map, "NET_SUCCESS");
                } else {
                    iLoginView.getLoginView(result, map, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("登录-P-", "onError--e.getMessage()=" + e.getMessage());
                iLoginView.getLoginView(null, map, "NET_ERROR");
                iLoginView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("登录-P-", "onCompleted");
                iLoginView.closeLoading();
            }
        });
    }
    //========================== 版本更新 =========================

 /**
     * 版本更新的逻辑处理方法
     */
    public void getVersionModel(final String apkURL, final String version, final File file, HashMap map, final DownloadProgressListener downloadProgressListener) {
        // Download progress is reported only through the listener passed to the model. onNext
        // ignores the stream, so this presenter reacts only to failure, with a toast and a log
        // line.
        loginModel.getVersionModel(apkURL, version, file, map, downloadProgressListener).subscribe(new Observer<InputStream>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InputStream inputStream) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast("下载失败，请重新下载！");
                LogUtils.d("onError", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //========================== End 版本更新 ======================
    //========================== 校验是否为最新版本 =======================
    public void getCheckVersinRequest(final HashMap map) {
        // Unlike login, the version check decides success by type == 1 rather than code 200, and
        // it shows no loading indicator.
        loginModel.getCheckVersionModel(map).subscribe(new Observer<CheckVersionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CheckVersionBean result) {
                int type = result.getType();
                String message = result.getMessage();
                if (type == 1) {
                    iLoginView.CheckVersionView(result, map, "NET_SUCCESS");
                } else {
                    iLoginView.CheckVersionView(result, map, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                iLoginView.CheckVersionView(null, map, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //发送验证码逻辑
    public void getGetPhoneSmsCodeRequest(String phone) {
        iLoginView.showLoading();
        // The map is built here rather than by the caller. It holds the phone, flag as the string
        // "1", the platform name, the device code and version name from Global, and type as the
        // integer 2.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("flag", "1");
        map.put("system", "android");
        map.put("equipment_NO", Global.getInstance().getDeviceCode());
        map.put("version", Global.getInstance().versionName);
        map.put("type", 2);
        // Only phone and flag appear in this log; the other entries are sent but not logged.
        LogUtils.d("发送验证码--参数-map-->", "phone=" + phone + "flag" + 1);
        loginModel.getGetPhoneSmsCodeModel(map).subscribe(new Observer<GetPhoneSmsCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetPhoneSmsCodeBean result) {
                if (result.getCode() == 200) {
                    iLoginView.getGetSmsCodeView(result, "NET_SUCCESS");
                    LogUtils.d("发送验证码-P-", "->type == 1");
                } else {
                    LogUtils.d("发送验证码-P-", "->type == 0");
                    iLoginView.getGetSmsCodeView(result, "NET_FAIL");
                }
                // closeLoading runs here and again in onComplete, so after a normal reply it is
                // called twice.
                iLoginView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("发送验证码-P-", "onError--e.getMessage()=" + e.getMessage());
                iLoginView.getGetSmsCodeView(null, "NET_ERROR");
                iLoginView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("发送验证码-P-", "onCompleted");
                iLoginView.closeLoading();
            }
        });
    }
}
