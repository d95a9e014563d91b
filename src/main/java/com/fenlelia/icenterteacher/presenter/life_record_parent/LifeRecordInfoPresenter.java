/*
 * Presenter for the parent-side life-record detail screen, which loads the detail as three
 * separate requests, one each for LifeRecordInfoBean1, 2 and 3. Each request builds the same
 * parameter map from identical arguments, subscribes to its own LifeRecordInfoModel call and
 * reports to its own view callback tagged NET_SUCCESS, NET_FAIL or NET_ERROR. The three methods
 * share no state, and no ordering between their results is enforced here.
 */
package com.fenlelia.icenterteacher.presenter.life_record_parent;

import android.text.TextUtils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.life_record_parent.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.model.life_record_parent.LifeRecordInfoModel;
import com.fenlelia.icenterteacher.view.life_record_parent.impl.ILifeRecordInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LifeRecordInfoPresenter extends BasePresenter<ILifeRecordInfoView> {
    private ILifeRecordInfoView lifeRecordInfoView;
    private LifeRecordInfoModel lifeRecordInfoModel;

    public LifeRecordInfoPresenter(ILifeRecordInfoView lifeRecordInfoView) {
        this.lifeRecordInfoView = lifeRecordInfoView;
        lifeRecordInfoModel = new LifeRecordInfoModel();
    }

    /**
     * 生活记录详情1
     */
    public void reqLifeRecordInfo1(String account_id, String student_id, int record_id, String semester, String record_type) {
        // account_id and student_id are sent as given; the other three are optional filters left
        // out of the map when unset.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("student_id", student_id);
        // A record_id of 0 is treated as unset and the key is omitted. For example, record_id 0
        // with semester "x" and an empty record_type sends only account_id, student_id and
        // semester; any nonzero value, negatives included, is sent.
        if (record_id != 0) {
            map.put("record_id", record_id);
        }
        // TextUtils.isEmpty is true for both null and "", so either leaves semester out instead of
        // sending an empty value; record_type follows the same rule.
        if (!TextUtils.isEmpty(semester)) {
            map.put("semester", semester);
        }
        if (!TextUtils.isEmpty(record_type)) {
            map.put("record_type", record_type);
        }
        lifeRecordInfoModel.reqLifeRecordInfo1(map).subscribe(new Observer<LifeRecordInfoBean1>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean1 bean) {
                // Code 200 gives NET_SUCCESS and any other code passes the bean on as NET_FAIL.
                // Any error signalled by the observable passes null as NET_ERROR.
                if (bean.getCode() == 200) {
                    lifeRecordInfoView.reqLifeRecordInfo1Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordInfoView.reqLifeRecordInfo1Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordInfoView.reqLifeRecordInfo1Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录详情2
     */
    public void reqLifeRecordInfo2(String account_id, String student_id, int record_id, String semester, String record_type) {
        // Builds the same map as reqLifeRecordInfo1, so a change to the optional-field rules has
        // to be repeated in all three request methods.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("student_id", student_id);
        if (record_id != 0) {
            map.put("record_id", record_id);
        }
        if (!TextUtils.isEmpty(semester)) {
            map.put("semester", semester);
        }
        if (!TextUtils.isEmpty(record_type)) {
            map.put("record_type", record_type);
        }
        lifeRecordInfoModel.reqLifeRecordInfo2(map).subscribe(new Observer<LifeRecordInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean2 bean) {
                if (bean.getCode() == 200) {
                    lifeRecordInfoView.reqLifeRecordInfo2Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordInfoView.reqLifeRecordInfo2Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordInfoView.reqLifeRecordInfo2Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录详情3
     */
    public void reqLifeRecordInfo3(String account_id, String student_id, int record_id, String semester, String record_type) {
        // Same map and filters again; only the model call, bean type and view callback differ.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("student_id", student_id);
        if (record_id != 0) {
            map.put("record_id", record_id);
        }
        if (!TextUtils.isEmpty(semester)) {
            map.put("semester", semester);
        }
        if (!TextUtils.isEmpty(record_type)) {
            map.put("record_type", record_type);
        }
        lifeRecordInfoModel.reqLifeRecordInfo3(map).subscribe(new Observer<LifeRecordInfoBean3>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean3 bean) {
                if (bean.getCode() == 200) {
                    lifeRecordInfoView.reqLifeRecordInfo3Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordInfoView.reqLifeRecordInfo3Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete sends nothing, so this null NET_ERROR call is the view's only signal
                // that the third module failed to load.
                lifeRecordInfoView.reqLifeRecordInfo3Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
