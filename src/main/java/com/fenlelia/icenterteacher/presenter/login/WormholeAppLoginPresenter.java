/*
 * Handles two login flows through WormholeAppLoginModel and reports to the IWormholeAppLoginView
 * given at construction. The authorization request yields a raw Gson JsonObject whose code field
 * is read by hand, with 0 meaning success. The plain login request yields a LoginBean whose code
 * must be 200, and it hands the submitted map back to the view with every result. Both tag results
 * NET_SUCCESS, NET_FAIL or NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.login;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.model.login.WormholeAppLoginModel;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.login.impl.IWormholeAppLoginView;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 虫洞app登录授权
 */
public class WormholeAppLoginPresenter extends BasePresenter<IWormholeAppLoginView> {
    private WormholeAppLoginModel model;
    private IWormholeAppLoginView view;

    public WormholeAppLoginPresenter(IWormholeAppLoginView IWormholeAppLoginView){
        this.view = IWormholeAppLoginView;
        model = new WormholeAppLoginModel();
    };

    /**
     * 虫洞app登录授权
     */
    public void getWormholeAppLoginRequest(HashMap wormholeAppLogin){
        // Loading is shown before the request and closed in onNext, onError or onComplete.
        view.showLoading();
        LogUtils.d("虫洞app登录授权-P-接参数map—<", wormholeAppLogin + ">");

        // The model yields an untyped JsonObject rather than a bean, so the fields are read
        // manually below.
        model.getWormholeAppLoginModel(wormholeAppLogin).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(JsonObject jsonObject) {
                LogUtils.d("虫洞app登录授权-P-", "onNext--->result" + jsonObject.toString());

                try {
                    // The Gson tree is serialized and parsed again as an org.json JSONObject so
                    // JSONUtils can read fields from it.
                    JSONObject result = new JSONObject(jsonObject.toString());
                    int  code = JSONUtils.getInt(result,"code");
                    JSONUtils.getString(result,"msg");
                    LogUtils.d("虫洞app登录授权-P-", "->result-type" + code);

                    // This endpoint signals success with code 0, not the 200 used by the login
                    // request below; any other code is NET_FAIL with the raw object.
                    if (code == 0) {
                        view.getWormholeAppLoginView(jsonObject,"NET_SUCCESS");

                    } else {
                        view.getWormholeAppLoginView(jsonObject,"NET_FAIL");
                    }

                } catch (JSONException e) {
                    // If parsing fails, no view callback is made and only closeLoading below runs,
                    // so the view gets no result for this reply.
                    e.printStackTrace();
                }
                view.closeLoading();


            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("虫洞app登录授权-P-", "onError--e.getMessage()=" + e.getMessage());
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                view.getWormholeAppLoginView(null,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("虫洞app登录授权-P-","onCompleted");
                view.closeLoading();
            }
        });
    }
    /**
     * 登录
     */
    public void getLoginRequest(HashMap mMap){
        // The request map is passed back to the view with every outcome, including NET_ERROR, so
        // the view can reuse the submitted values.
        LogUtils.d("登录-P-接参数map—<", mMap + ">");
        view.showLoading();
        model.getLoginModel(mMap).subscribe(new Observer< LoginBean >() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(LoginBean loginBean) {
                LogUtils.d("登录-P-", "onNext--->result" + loginBean.toString());
                int result_code = loginBean.getCode();
                LogUtils.d("登录-P-result-", "-code->" + result_code + "/-message->" + loginBean.getMessage());

                // Code 200 is success and every other code is NET_FAIL; this onNext does not close
                // loading, which is left to onError or onComplete.
                if (result_code == 200){

                    view.getLoginView(loginBean,mMap,"NET_SUCCESS");

                }else {
                    view.getLoginView(loginBean,mMap,"NET_FAIL");
                }


            }

            @Override
            public void onError(Throwable e) {
                // On a stream error the view receives a null bean but still gets the original map.
                LogUtils.d("登录-P-", "onError--e.getMessage()=" + e.getMessage());
                //onNext 和 onComplete 在传递过程中发生错误就会回调这个方法
                view.getLoginView(null,mMap,"NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("登录-P-","onCompleted");
                view.closeLoading();
            }
        });
    }
}
