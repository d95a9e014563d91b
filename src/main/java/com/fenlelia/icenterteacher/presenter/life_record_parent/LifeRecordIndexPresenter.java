/*
 * Presenter for the parent-side life-record home screen: it sends the account and student ids
 * through LifeRecordIndexModel and reports each LifeRecordIndexBean to ILifeRecordIndexView tagged
 * by outcome.
 */
package com.fenlelia.icenterteacher.presenter.life_record_parent;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.model.life_record_parent.LifeRecordIndexModel;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LifeRecordIndexPresenter extends BasePresenter<ILifeRecordIndexView> {
    private ILifeRecordIndexView lifeRecordIndexView;
    private LifeRecordIndexModel lifeRecordIndexModel;

    public LifeRecordIndexPresenter(ILifeRecordIndexView lifeRecordIndexView) {
        this.lifeRecordIndexView = lifeRecordIndexView;
        lifeRecordIndexModel = new LifeRecordIndexModel();
    }

    /**
     * 生活记录首页
     */
    public void reqLifeRecordIndex(String account_id, String student_id) {
        // Both ids are put even when null or empty; nothing is filtered here, unlike the optional
        // fields of the detail requests.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("student_id", student_id);
        lifeRecordIndexModel.reqLifeRecordIndex(map).subscribe(new Observer<LifeRecordIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordIndexBean bean) {
                // Code 200 gives NET_SUCCESS and any other code gives NET_FAIL with the bean. An
                // error passes null as NET_ERROR, and onComplete does nothing.
                if (bean.getCode() == 200) {
                    lifeRecordIndexView.reqLifeRecordIndexResult(bean, "NET_SUCCESS");
                } else {
                    lifeRecordIndexView.reqLifeRecordIndexResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordIndexView.reqLifeRecordIndexResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
