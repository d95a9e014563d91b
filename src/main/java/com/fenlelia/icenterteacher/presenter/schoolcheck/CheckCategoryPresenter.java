/*
 * Requests the check categories from the model, using the caller's parameter map, and passes the
 * outcome to the bound view through one callback. The view gets the bean with NET_SUCCESS when its
 * code is 200 and with NET_FAIL for any other code. If the stream errors, it gets null with
 * NET_ERROR, so reqCheckCateGoryResult must accept a null bean.
 */
package com.fenlelia.icenterteacher.presenter.schoolcheck;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryBean;
import com.fenlelia.icenterteacher.model.schoolcheck.CheckCategoryModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.schoolcheck.impl.ICheckCateGoryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CheckCategoryPresenter extends BasePresenter<ICheckCateGoryView> {

    /**
     * Set once in the constructor and never replaced; every observer callback below reports
     * through this reference.
     */
    private ICheckCateGoryView view;
    private CheckCategoryModel model;

    public CheckCategoryPresenter(ICheckCateGoryView view) {
        this.view = view;
        this.model = new CheckCategoryModel();
    }

    public void getCheckCategoryResultRequest(HashMap hashMap) {
        // The Disposable passed to onSubscribe is not kept, so this presenter has no handle to
        // cancel the request after subscribing.
        model.reqCheckCateGory(hashMap).subscribe(new Observer<CheckCateGoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckCateGoryBean checkCateGoryBean) {
                // 返回的数据
                if (checkCateGoryBean.getCode() == 200) {
                    // RxJava 2 does not emit null items, so the bean is non-null here and in the
                    // failure branch; only the error path passes null.
                    view.reqCheckCateGoryResult(checkCateGoryBean, "NET_SUCCESS");
                } else {
                    view.reqCheckCateGoryResult(checkCateGoryBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("checkcategory", e.getMessage());
                view.reqCheckCateGoryResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
