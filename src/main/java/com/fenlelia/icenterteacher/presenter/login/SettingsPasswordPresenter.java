/*
 * Sends a set-or-change-password request map through SettingsPasswordModel and reports the
 * SettingsPasswordBean to the ISettingsPasswordView given at construction. Loading is shown first,
 * then exactly one getSettingsPasswordView call arrives, tagged NET_SUCCESS, NET_FAIL or
 * NET_ERROR, followed by closeLoading.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.SettingsPasswordBean;
import com.fenlelia.icenterteacher.model.login.SettingsPasswordModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.login.impl.ISettingsPasswordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 设置，修改密码
 */
public class SettingsPasswordPresenter extends BasePresenter<ISettingsPasswordView> {

    private ISettingsPasswordView iSettingsPasswordView;
    private SettingsPasswordModel settingsPasswordModel;

    public SettingsPasswordPresenter(ISettingsPasswordView iSettingsPasswordView) {
        this.iSettingsPasswordView = iSettingsPasswordView;
        settingsPasswordModel = new SettingsPasswordModel();
    }

    /**
     * 获取，设置，请求
     */
    public void getSettingsPasswordRequest(HashMap mMap) {
        LogUtils.d("设置密码-P-接参数map—<", mMap + ">");
        // The loading indicator stays up until onNext, onError or onComplete closes it.
        iSettingsPasswordView.showLoading();

        settingsPasswordModel.getSettingsPasswordModel(mMap).subscribe(new Observer< SettingsPasswordBean >() {

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(SettingsPasswordBean settingsPasswordBean) {

                LogUtils.d("设置密码-P-", "onNext--->result" + settingsPasswordBean.toString());
                // The local named type actually holds the bean's code, and success means exactly
                // 200; any other code goes to the view as NET_FAIL with the bean so it can show
                // the message.
                int type = settingsPasswordBean.getCode();
                LogUtils.d("设置密码-P-", "->result-code" + type);
                String message = settingsPasswordBean.getMessage();
                LogUtils.d("设置密码-P-", "->result-message" + message );

                if (type == 200) {

                    iSettingsPasswordView.getSettingsPasswordView(settingsPasswordBean,"NET_SUCCESS");

                } else {

                    iSettingsPasswordView.getSettingsPasswordView(settingsPasswordBean,"NET_FAIL");
                }

                iSettingsPasswordView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {

                // A stream error gives the view a null bean with NET_ERROR, so the view must check
                // the status first.
                LogUtils.d("设置密码-P-", "onError--e.getMessage()=" + e.getMessage());
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                iSettingsPasswordView.getSettingsPasswordView(null,"NET_ERROR");
                iSettingsPasswordView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("设置密码-P-","onCompleted");
                // After a normal reply this is the second closeLoading call, since onNext already
                // closed it.
                iSettingsPasswordView.closeLoading();
            }
        });
    }
}
