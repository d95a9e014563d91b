/*
 * Sends create, save and delete requests for a potential-student form to
 * CreatePotentialStdInfoModel and reports each outcome back through ICreatePotentialStdInfoView.
 * Each public method logs its parameter map and subscribes to the model's Observable. It then maps
 * the reply to one of three status strings: NET_SUCCESS when the bean's code is 200, NET_FAIL for
 * any other code, and NET_ERROR with a null bean when the stream fails. The methods share only the
 * view and model set in the constructor, so they can be called in any order.
 */
package com.fenlelia.icenterteacher.presenter.potentialstd;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;
import com.fenlelia.icenterteacher.model.potentialstd.CreatePotentialStdInfoModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.potentialstd.impl.ICreatePotentialStdInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CreatePotentialStdInfoPresenter extends BasePresenter<ICreatePotentialStdInfoView> {
    /**
     * Every callback in this class reaches the screen through this field, which is set once in the
     * constructor.
     */
    private ICreatePotentialStdInfoView view;
    private CreatePotentialStdInfoModel model;

    public CreatePotentialStdInfoPresenter(ICreatePotentialStdInfoView view) {
        this.view = view;
        model = new CreatePotentialStdInfoModel();
    }

    /**
     * map.toString() runs before the model is called, so a null map throws here and no request is
     * made. The map goes to the model unchanged, and the caller decides its keys.
     */
    public void reqCreatePotentialStdInfoData(Map<String, Object> map) {
        LogUtils.e("招生管理 新增潜在生表单信息----->map-->{ ", map.toString() + " }");
        model.reqCreatePotentialStdInfoModel(map).subscribe(new Observer<CreatePotentialStdFormBean>() {
            // The Disposable is not stored, so this presenter has no handle to cancel the request
            // once it has started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreatePotentialStdFormBean createPstdFormBean) {
                // Only a code of exactly 200 counts as success. On NET_FAIL the bean is still
                // handed over so the view can inspect it.
                if (200 == createPstdFormBean.getCode()) {
                    view.reqCreatePotentialStdInfoData(createPstdFormBean, "NET_SUCCESS");
                } else {
                    view.reqCreatePotentialStdInfoData(createPstdFormBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No reply object exists when the stream fails, so the view must accept a null
                // bean and check the status string first.
                view.reqCreatePotentialStdInfoData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same 200 / other / error mapping as the create call, but the reply is a plain
     * BaseBean.
     */
    public void reqSavePotentialStdInfoData(Map<String, Object> map) {
        LogUtils.e("招生管理 保存/修改潜在生表单信息----->map-->{ ", map.toString() + " }");
        model.reqSavePotentialStdInfoData(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (200 == baseBean.getCode()) {
                    view.reqSavePotentialStdInfoData(baseBean, "NET_SUCCESS");
                } else {
                    view.reqSavePotentialStdInfoData(baseBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqSavePotentialStdInfoData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void reqDeletePotentialStdInfoData(Map<String, Object> map) {
        LogUtils.e(" 删除 潜在生表单信息----->map-->{ ", map.toString() + " }");
        model.reqDeletePotentialStdInfoData(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (200 == baseBean.getCode()) {
                    view.reqDeletePotentialStdInfoData(baseBean, "NET_SUCCESS");
                } else {
                    view.reqDeletePotentialStdInfoData(baseBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqDeletePotentialStdInfoData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
