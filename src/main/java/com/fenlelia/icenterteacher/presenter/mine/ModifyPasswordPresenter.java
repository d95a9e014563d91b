/*
 * Submits a password change through ModifyPasswordModel and reports the reply to
 * IModifyPasswordView. The single request shows a loading indicator and subscribes to the model's
 * observable. It then calls getModityPasswordView with the bean and a status string: NET_SUCCESS
 * for type 1, NET_FAIL otherwise, and a null bean with NET_ERROR if the stream errors. The
 * indicator is closed on every terminal path.
 */
package com.fenlelia.icenterteacher.presenter.mine;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.mine.ModifyPasswordBean;
import com.fenlelia.icenterteacher.model.mine.ModifyPasswordModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.mine.impl.IModifyPasswordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ModifyPasswordPresenter extends BasePresenter<IModifyPasswordView> {

    private ModifyPasswordModel modifyPasswordModel;
    private IModifyPasswordView iModifyPasswordView;

    //构造方法
    public ModifyPasswordPresenter(IModifyPasswordView view) {
        this.iModifyPasswordView = view;
        modifyPasswordModel = new ModifyPasswordModel();
    }

    /**
     * The log line copes with a null params; whether a null map is accepted beyond that is up to
     * the model.
     */
    public void getModifyPasswordRequest(HashMap params) {

        // only the keys are logged, the values hold the passwords
        LogUtils.d("修改密码-P-接参数map—<", (params == null ? null : params.keySet()) + ">");

        // The indicator is shown before subscribing, so every outcome below must close it.
        iModifyPasswordView.showLoading();

        modifyPasswordModel.getModifyPasswordModel(params)
                .subscribe(new Observer<ModifyPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ModifyPasswordBean passwordBean) {
                        // Type 1 is success; a reply with type 2, for example, is passed on as
                        // NET_FAIL.
                        if (passwordBean.getType()==1) {
                            iModifyPasswordView.getModityPasswordView(passwordBean, "NET_SUCCESS");
                        } else {
                            iModifyPasswordView.getModityPasswordView(passwordBean, "NET_FAIL");
                        }
                        iModifyPasswordView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("修改密码-P-", "onError--e.getMessage()=" + e.getMessage());
                        // No bean exists when the call fails, so null goes to the view with
                        // NET_ERROR.
                        iModifyPasswordView.getModityPasswordView(null, "NET_ERROR");
                        iModifyPasswordView.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("修改密码-P-", "onCompleted");
                        // This runs after onNext on a normal reply, so closeLoading is called
                        // twice then.
                        iModifyPasswordView.closeLoading();
                    }
                });


    }
}
