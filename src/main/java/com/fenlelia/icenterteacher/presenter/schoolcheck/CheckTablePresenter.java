/*
 * Requests the check table index through the model with the caller's parameter map and reports the
 * result to the bound view. A bean with code 200 is reported as NET_SUCCESS, and any other code as
 * NET_FAIL with the same bean. A failed stream logs the error and reports null with NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.schoolcheck;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableBean;
import com.fenlelia.icenterteacher.model.schoolcheck.CheckTableModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckTableView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CheckTablePresenter extends BasePresenter<ICheckTableView> {

    /**
     * Set once in the constructor; results are delivered to this reference, not looked up
     * elsewhere.
     */
    private ICheckTableView view;
    private CheckTableModel model;

    public CheckTablePresenter(ICheckTableView view) {
        this.view = view;
        this.model = new CheckTableModel();
    }

    public void getCheckTableResultRequest(HashMap hashMap) {
        LogUtils.e("checktable", "getCheckTableResultRequest");
        // Nothing here keeps the subscription, so the view may still receive the callback after
        // the request is no longer needed.
        model.reqCheckTableIndex(hashMap).subscribe(new Observer<CheckTableBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckTableBean checkTableBean) {
                // 返回的数据
                if (checkTableBean.getCode() == 200) {
                    view.reqCheckTableResult(checkTableBean, "NET_SUCCESS");
                } else {
                    view.reqCheckTableResult(checkTableBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("checktable", "onError: " + e.getMessage());
                view.reqCheckTableResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
