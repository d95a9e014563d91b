/*
 * Submits a scanned login code through AppScanLoginModel and reports the result to
 * IAppScanLoginView, keeping a loading indicator up while the request runs. Success is judged by
 * the bean's type field, not a code. Type 1 gives NET_SUCCESS, any other value gives NET_FAIL, and
 * a transport error gives NET_ERROR with null.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.AppScanCodeLoginBean;
import com.fenlelia.icenterteacher.model.home.AppScanLoginModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.login.impl.IAppScanLoginView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/*
 *描述：APP扫码登录逻辑处理层
 */

public class AppScanLoginPresenter extends BasePresenter<IAppScanLoginView> {

    private IAppScanLoginView view;
    private AppScanLoginModel model;

    public AppScanLoginPresenter(IAppScanLoginView view) {
        this.view = view;
        model = new AppScanLoginModel();
    }

    public void getScanLoginRequest(HashMap map) {
        // Loading is shown before subscribing so the indicator is up even if the model replies at
        // once.
        view.showLoading();
        LogUtils.d("扫码登录电子课件-P-接参数map—<", map + ">");
        model.getAppScanLoginModel(map).subscribe(new Observer<AppScanCodeLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppScanCodeLoginBean result) {
                LogUtils.d("扫码登录电子课件-P-", "onNext--->result" + result.toString());
                int type = result.getType();
                LogUtils.d("扫码登录电子课件-P-", "->result-type" + type);
                LogUtils.d("扫码登录电子课件-P-", "->result-message" + result.getMessage());
                if (type == 1) {
                    view.getAppScanLoginView(result, "NET_SUCCESS");
                } else {
                    view.getAppScanLoginView(result, "NET_FAIL");
                }
                // closeLoading is also called in onComplete, so a normal single reply closes the
                // indicator twice; the view's closeLoading has to tolerate a repeated call.
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("扫码登录-P-", "onError--e.getMessage()=" + e.getMessage());
                view.getAppScanLoginView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("扫码登录-P-", "onCompleted");
                view.closeLoading();
            }
        });
    }
}
