/*
 * Loads one check record and deletes check records for the bound view, with one request method for
 * each job. Both follow the same path: pass the caller's map to the model, subscribe, then report
 * to the view with a status string. A response code of exactly 200 gives NET_SUCCESS and any other
 * code gives NET_FAIL, both carrying the bean. A stream error logs the message and gives null with
 * NET_ERROR. The two requests share only the view and model fields and need no call order.
 */
package com.fenlelia.icenterteacher.presenter.schoolcheck;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.model.schoolcheck.CheckDetalisModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckDatailsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CheckDetailsPresenter extends BasePresenter<ICheckDatailsView> {

    /**
     * Assigned in the constructor; both request methods report to it, and it is never checked for
     * null before use.
     */
    private ICheckDatailsView view;
    private CheckDetalisModel model;

    public CheckDetailsPresenter(ICheckDatailsView view) {
        this.view = view;
        this.model = new CheckDetalisModel();
    }

    /**
     * The map is passed to the model unchanged; its keys and values are whatever the caller
     * supplies.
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

            // A transport or parsing failure ends here rather than in onNext, so the view must
            // tell apart a null bean with NET_ERROR from a server-reported failure with NET_FAIL.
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
     * Deletion answers with a plain BaseBean, so the view sees only its code, with no record data.
     */
    public void getCheckDeleteResultRequest(HashMap hashMap) {
        LogUtils.e("checktable", "getCheckTableResultRequest");
        model.reqCheckDelete(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                // 返回的数据
                if (bean.getCode() == 200) {
                    view.reqCheckDeleteResult(bean, "NET_SUCCESS");
                } else {
                    view.reqCheckDeleteResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("checktable", "onError: " + e.getMessage());
                // Passing null keeps the callback signature the same for every outcome; the status
                // string is the only way to tell this case apart.
                view.reqCheckDeleteResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
