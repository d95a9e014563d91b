/*
 * Requests class attendance details for an account, date and type, and reports them to the
 * IClassAttendView given to the constructor through one callback that carries a status string. The
 * request map goes to a ClassAttendModel created with the presenter. The returned stream is
 * subscribed with an Observer whose Disposable is not kept.
 */
package com.fenlelia.icenterteacher.presenter.newhome;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newhome.ClassAttendDetailBean;
import com.fenlelia.icenterteacher.model.newhome.ClassAttendModel;
import com.fenlelia.icenterteacher.view.newhome.impl.IClassAttendView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ClassAttendPresenter extends BasePresenter<IClassAttendView> {

    private IClassAttendView classAttendView;

    private ClassAttendModel classAttendModel;

    public ClassAttendPresenter(IClassAttendView classAttendView) {
        this.classAttendView = classAttendView;
        classAttendModel = new ClassAttendModel();
    }

    /**
     * The type argument is sent as a string under the request key type; this is separate from the
     * type field read back from the response. A non-null bean with type 200 gives NET_SUCCESS.
     * Anything else gives NET_FAIL with the bean as received. A stream error gives NET_ERROR with
     * null.
     */
    public void reqClassAttend(String accountId, String date, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", accountId);
        map.put("date", date);
        map.put("type", type);
        classAttendModel.reqClassAttend(map).subscribe(new Observer<ClassAttendDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                
            }

            @Override
            public void onNext(ClassAttendDetailBean classAttendDetailBean) {
                if(classAttendDetailBean != null && classAttendDetailBean.getType() == 200){
                    classAttendView.reqClassAttendResult(classAttendDetailBean, "NET_SUCCESS");
                }else {
                    classAttendView.reqClassAttendResult(classAttendDetailBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                classAttendView.reqClassAttendResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
