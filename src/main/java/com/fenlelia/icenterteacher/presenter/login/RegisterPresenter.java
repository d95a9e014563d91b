/*
 * Sends the first registration step's form map through RegisterModel and reports the parsed
 * RegisterBean to the IRegisterView given at construction. The view sees loading shown before the
 * request, then one getRegisterView call tagged NET_SUCCESS when type is 1, NET_FAIL for any other
 * type, or NET_ERROR with a null bean when the stream fails, and closeLoading after it.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.RegisterBean;
import com.fenlelia.icenterteacher.model.login.RegisterModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.login.impl.IRegisterView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 注册 界面控制层Logic
 */
public class RegisterPresenter extends BasePresenter<IRegisterView> {

    private IRegisterView iRegisterView;
    private RegisterModel registerModel;

    public RegisterPresenter(IRegisterView iRegisterView) {
        this.iRegisterView = iRegisterView;
        registerModel = new RegisterModel();
    }

    /**
     *  注册 按钮点击
     */
    public void getRegisterRequest(HashMap mMap) {
        LogUtils.d("登录-P-接参数map—<", mMap + ">");
        // Loading is closed in onNext and again in onComplete, so one reply leads to two
        // closeLoading calls.
        iRegisterView.showLoading();

        registerModel.getRegisterModel(mMap).subscribe( new Observer< RegisterBean >() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(RegisterBean loginBean) {

                LogUtils.d("注册2-P-", "onNext--->result" + loginBean.toString());
                int type = loginBean.getType();
                LogUtils.d("注册2-P-", "->result-type" + type);

                String message = loginBean.getMessage();
                LogUtils.d("注册2-P-", "->result-message" + message );
                // On failure the server message is also shown as a toast before the bean goes to
                // the view, so the view receives a failure the user has already seen.
                if (type == 1) {
                    iRegisterView.getRegisterView(loginBean,"NET_SUCCESS");

                    LogUtils.d("注册2-P-", "->type == 1");

                } else {
                  ToastUtil.getInstance().showToast(message);
                    LogUtils.d("注册2-P-", "->type == 0");

                    iRegisterView.getRegisterView(loginBean,"NET_FAIL");
                }

                iRegisterView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {

                // The error itself is not logged or passed on; the view only gets NET_ERROR with a
                // null bean.
                LogUtils.d("注册2-P-", "onError");
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                iRegisterView.getRegisterView(null,"NET_ERROR");
                iRegisterView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("注册2-P-","onCompleted");
                iRegisterView.closeLoading();
            }
        });
    }

}
