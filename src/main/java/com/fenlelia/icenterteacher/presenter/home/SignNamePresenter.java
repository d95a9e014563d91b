/*
 * Loads the sign-name list and submits a sign-name entry through one model, each call wrapped in
 * showLoading and closeLoading on the same view. Both requests treat a reply type of 1 as success
 * and pass NET_SUCCESS or NET_FAIL to the view together with the reply body. A stream error
 * reaches the view as a null body with NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.home.SignNameListBean;
import com.fenlelia.icenterteacher.bean.home.SignNameSubmitBean;
import com.fenlelia.icenterteacher.model.home.SignNameListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.home.impl.ISignNameListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SignNamePresenter extends BasePresenter<ISignNameListView> {
    private ISignNameListView view;
    private SignNameListModel model;

    public SignNamePresenter(ISignNameListView view) {
        this.view = view;
        model = new SignNameListModel();
    }

    /**
     * The caller's map is logged and sent unchanged, so its keys are set by the caller.
     */
    public void getSignNameListRequest(HashMap map) {
        LogUtils.d("签名签到列表-P-接参数map—<", map + ">");

        view.showLoading();
        model.getSignNameListModel(map)
                .subscribe(new Observer<SignNameListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignNameListBean result) {

                        // A type of 1 is success; any other type still hands the body over so the
                        // view can read it.
                        if (result.getType() == 1) {
                            view.getSignNameListView(result, "NET_SUCCESS");
                        } else {
                            view.getSignNameListView(result, "NET_FAIL");
                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("签名签到列表-P-", "onError--e.getMessage()=" + e.getMessage());

                        view.getSignNameListView(null, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("签名签到列表-P-", "onCompleted");

                        view.closeLoading();
                    }
                });
    }

    /**
     * Sends the caller's map to the submit call; its SignNameSubmitBean reply is judged by the
     * same type == 1 rule as the list.
     */
    public void getSignNameSubmitRequest(HashMap map) {
        LogUtils.d("签名签到保存提交-P-接参数map—<", map + ">");

        view.showLoading();
        model.getSignNameSubmitModel(map)
                .subscribe(new Observer<SignNameSubmitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignNameSubmitBean result) {

                        if (result.getType() == 1) {
                            view.getSignNameSubmitView(result, "NET_SUCCESS");
                        } else {
                            view.getSignNameSubmitView(result, "NET_FAIL");
                        }
                        view.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("签名签到保存提交-P-", "onError--e.getMessage()=" + e.getMessage());

                        view.getSignNameListView(null, "NET_ERROR");
                        view.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("签名签到列表-P-", "onCompleted");

                        // Reached after onNext too, so closeLoading runs twice after a normal
                        // reply and once on a completion with no item.
                        view.closeLoading();
                    }
                });
    }
}
