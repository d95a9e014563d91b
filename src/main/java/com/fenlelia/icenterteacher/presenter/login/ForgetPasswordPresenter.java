/*
 * Handles resetting a forgotten password and requesting an SMS verification code, both through
 * ForgetPasswordModel, with results reported to IForgetPasswordView. Both methods follow the same
 * sequence: showLoading, then subscribe to the model's Observable. Each then delivers one callback
 * tagged NET_SUCCESS for code 200, NET_FAIL for other codes, or NET_ERROR with a null bean, and
 * ends with closeLoading. The presenter enforces no order between the two calls; each takes its
 * map exactly as the caller built it.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.ForgetPasswordBean;
import com.fenlelia.icenterteacher.bean.login.GetPhoneSmsCodeBean;
import com.fenlelia.icenterteacher.model.login.ForgetPasswordModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.login.impl.IForgetPasswordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/*
 *描述：忘记密码逻辑处理层
 */

public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordView> {
    private IForgetPasswordView iForgetPasswordView;
    private ForgetPasswordModel forgetPasswordModel;

    public ForgetPasswordPresenter(IForgetPasswordView iForgetPasswordView) {
        this.iForgetPasswordView = iForgetPasswordView;
        forgetPasswordModel = new ForgetPasswordModel();
    }

    /**
     * The map is logged by string concatenation, so a null map logs as "null" instead of throwing
     * here; it then goes to the model unchanged.
     */
    public void getForgetPasswordRequest(HashMap map) {
        LogUtils.d("忘记密码-P-接参数map—<", map + ">");
        iForgetPasswordView.showLoading();
        forgetPasswordModel.getForgetPasswordModel(map).subscribe(new Observer<ForgetPasswordBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ForgetPasswordBean result) {
                LogUtils.d("忘记密码-P-", "onNext--->result" + result.toString());
                int code = result.getCode();
                LogUtils.d("忘记密码-P-result-", "-code->" + code + "/-message->" + result.getMessage());
                if (code == 200) {
                    iForgetPasswordView.getForgetPasswordView(result, "NET_SUCCESS");
                } else {
                    // A non-200 reply still hands over the bean so the view can show the server's
                    // message.
                    iForgetPasswordView.getForgetPasswordView(result, "NET_FAIL");
                }
                // closeLoading runs here and again in onComplete, so on a normal reply it is
                // called twice; on an error only onError closes it.
                iForgetPasswordView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("忘记密码-P-", "onError--e.getMessage()=" + e.getMessage());
                iForgetPasswordView.getForgetPasswordView(null, "NET_ERROR");
                iForgetPasswordView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("忘记密码-P-", "onCompleted");
                iForgetPasswordView.closeLoading();
            }
        });
    }

    //发送验证码逻辑
    public void getGetPhoneSmsCodeRequest(HashMap map) {
        LogUtils.d("发送验证码-P-接参数map—<", map + ">");
        iForgetPasswordView.showLoading();
        forgetPasswordModel.getGetPhoneSmsCodeModel(map).subscribe(new Observer<GetPhoneSmsCodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetPhoneSmsCodeBean result) {
                // Status is decided by code alone; the type-named log lines below are only tracing
                // and do not read any type field.
                int code = result.getCode();
                String message = result.getMessage();
                LogUtils.d("发送验证码-P-", "onNext--->result" + result.toString());
                LogUtils.d("发送验证码-P-", "->result-code" + code);
                LogUtils.d("发送验证码-P-", "->result-message" + message);
                if (code == 200) {
                    iForgetPasswordView.getGetSmsCodeView(result, "NET_SUCCESS");
                    LogUtils.d("发送验证码-P-", "->type == 1");
                } else {
                    LogUtils.d("发送验证码-P-", "->type == 0");
                    iForgetPasswordView.getGetSmsCodeView(result, "NET_FAIL");
                }
                iForgetPasswordView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("发送验证码-P-", "onError--e.getMessage()=" + e.getMessage());
                // The null bean with NET_ERROR lets the view tell a network failure from a server
                // refusal, which always arrives with a bean.
                iForgetPasswordView.getGetSmsCodeView(null, "NET_ERROR");
                iForgetPasswordView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("发送验证码-P-", "onCompleted");
                iForgetPasswordView.closeLoading();
            }
        });
    }
}
