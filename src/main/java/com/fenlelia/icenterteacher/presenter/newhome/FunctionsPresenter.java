/*
 * Fetches the full function list for an account and performs a shop login for a user, reporting
 * results to the IFunctionsView given to the constructor. Each request builds a map for a
 * FunctionsModel created with this presenter and subscribes with an Observer. The Disposable is
 * discarded.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newhome.AllFunctionsBean;
import com.fenlelia.icenterteacher.model.newhome.FunctionsModel;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.newhome.impl.IFunctionsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FunctionsPresenter extends BasePresenter<IFunctionsView> {

    private IFunctionsView functionsView;

    private FunctionsModel functionsModel;

    public FunctionsPresenter(IFunctionsView functionsView) {
        this.functionsView = functionsView;
        functionsModel = new FunctionsModel();
    }

    /**
     * A non-null bean with type 200 gives NET_SUCCESS. Otherwise the bean is sent as received with
     * NET_FAIL. A stream error gives NET_ERROR with null.
     */
    public void reqAllFunctions(String accountId){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        functionsModel.reqAllFunctions(map).subscribe(new Observer<AllFunctionsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(AllFunctionsBean allFunctionsBean) {
                if (allFunctionsBean != null && allFunctionsBean.getType() == 200){
                    functionsView.reqAllFunctionsResult(allFunctionsBean, "NET_SUCCESS");
                }else {
                    functionsView.reqAllFunctionsResult(allFunctionsBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                functionsView.reqAllFunctionsResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
                
            }
        });
    }
    /**
     * The userId is boxed into the map as an Integer, unlike the string account id that
     * reqAllFunctions sends.
     */
    public void reqShopLogin(int userId) {

        Map<String,Object> logMap = new HashMap<>();
        logMap.put("user_id", userId);
        functionsModel.reqShopLogin(logMap).subscribe(new Observer<ShopLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShopLoginBean shopLoginBean) {
                // Success here is judged by getCode, not getType. A response with another code,
                // say 401, is not sent to the view; its server message is shown as a toast
                // instead. The view therefore hears only of successful logins.
                if (shopLoginBean != null && shopLoginBean.getCode() == 200){
                    functionsView.reqShopLogin(shopLoginBean);
                }else{
                    ToastUtil.getInstance().showToast(shopLoginBean.getMessage());
                }

            }



            // A stream error produces neither a view call nor a toast.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });

    }

}
