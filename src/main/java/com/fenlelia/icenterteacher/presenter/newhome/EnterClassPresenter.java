/*
 * Loads the classes an account can enter and sets the account's current class, forwarding results
 * to the IEnterClassView given to the constructor. Both methods build a request map for an
 * EnterClassModel owned by this presenter and subscribe with an Observer. The two result callbacks
 * differ in shape: one takes a status string and the other takes only the result object. No
 * Disposable is kept.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.SetClassResultBean;
import com.fenlelia.icenterteacher.bean.newhome.IntoClassBean;
import com.fenlelia.icenterteacher.model.newhome.EnterClassModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IEnterClassView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EnterClassPresenter extends BasePresenter<IEnterClassView> {

    private IEnterClassView enterClassView;

    private EnterClassModel enterClassModel;

    public EnterClassPresenter(IEnterClassView enterClassView) {
        this.enterClassView = enterClassView;
        enterClassModel = new EnterClassModel();
    }

    /**
     * The teacher_type value is passed through exactly as given. The view sees NET_SUCCESS for a
     * non-null type-200 bean and NET_FAIL with the bean, possibly null, otherwise. It sees
     * NET_ERROR with null when the stream errors.
     */
    public void reqIntoClass(String accountId, String teacherType){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id",accountId);
        map.put("teacher_type",teacherType);
        enterClassModel.reqIntoClass(map).subscribe(new Observer<IntoClassBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(IntoClassBean intoClassBean) {
                if (intoClassBean != null && intoClassBean.getType() == 200){
                    enterClassView.reqIntoClassResult(intoClassBean, "NET_SUCCESS");
                }else {
                    enterClassView.reqIntoClassResult(intoClassBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                enterClassView.reqIntoClassResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets classId as the current class for accountId. The view is called when the type is 200,
     * and with null when the request fails.
     */
    public void reqSetClass(String accountId, String classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", accountId);
        map.put("class_id", classId);
        enterClassModel.reqSetClass(map).subscribe(new Observer<SetClassResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(SetClassResultBean setClassResultBean) {
                // Null and non-200 responses produce no view callback. Nothing tells the caller
                // that setting the class did not take effect.
                if (setClassResultBean != null && setClassResultBean.getType() == 200){
                    enterClassView.reqSetClassResult(setClassResultBean);
                }
            }

            // A null argument to reqSetClassResult can only come from this stream error. Null or
            // rejected responses in onNext never produce a call, since the non-null check guards
            // the only call there.
            @Override
            public void onError(Throwable e) {
                enterClassView.reqSetClassResult(null);
            }

            @Override
            public void onComplete() {
                
            }
        });
    }
}
