/*
 * Loads an existing check record and saves an edited one for the bound view. Each request sends
 * the caller's map to the model and subscribes, then reports back through the view method for that
 * request. A code of 200 gives NET_SUCCESS with the bean, any other code gives NET_FAIL with the
 * bean, and a stream error gives null with NET_ERROR. The load and save requests are independent.
 * They share only the view and model fields, so the view must match each result to its own
 * callback.
 */
package com.fenlelia.icenterteacher.presenter.schoolcheck;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckSaveBean;
import com.fenlelia.icenterteacher.model.schoolcheck.CheckEditModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckEditView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CheckEditPresenter extends BasePresenter<ICheckEditView> {

    /**
     * Assigned in the constructor and used by both requests' callbacks without a null check.
     */
    private ICheckEditView view;
    private CheckEditModel model;

    public CheckEditPresenter(ICheckEditView view) {
        this.view = view;
        this.model = new CheckEditModel();
    }

    /**
     * Takes the same CheckDetailsBean response type as the details screen but goes through
     * CheckEditModel, so an editing screen can load the current record before saving.
     */
    public void getCheckDetailsResultRequest(HashMap hashMap) {
        LogUtils.e("checktable", "getCheckTableResultRequest");
        model.reqCheckDetails(hashMap).subscribe(new Observer<CheckDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckDetailsBean checkDetailsBean) {
                // 返回的数据
                if (checkDetailsBean.getCode() == 200) {
                    view.reqCheckDetailsResult(checkDetailsBean, "NET_SUCCESS");
                } else {
                    view.reqCheckDetailsResult(checkDetailsBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("checktable", "onError: " + e.getMessage());
                view.reqCheckDetailsResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The save result comes back as a CheckSaveBean, so the view reads the outcome of the save
     * from reqCheckSaveResult rather than from the details callback.
     */
    public void getCheckSaveResultRequest(HashMap hashMap) {
        LogUtils.e("checktable", "getCheckTableResultRequest");
        model.reqCheckSave(hashMap).subscribe(new Observer<CheckSaveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckSaveBean checkSaveBean) {
                // 返回的数据
                if (checkSaveBean.getCode() == 200) {
                    view.reqCheckSaveResult(checkSaveBean, "NET_SUCCESS");
                } else {
                    view.reqCheckSaveResult(checkSaveBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message is joined to a literal, so a null message is logged as the text
                // "null" instead of failing.
                LogUtils.e("checktable", "onError: " + e.getMessage());
                view.reqCheckSaveResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
