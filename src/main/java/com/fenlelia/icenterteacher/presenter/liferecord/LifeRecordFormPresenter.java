/*
 * Presenter for the nursery-staff life-record form: three requests fetch the record's detail
 * modules (LifeRecordInfoBean1 to 3) and a fourth saves the whole form. Every method packs its
 * arguments into a map, subscribes to the matching LifeRecordFormModel observable and reports to a
 * dedicated ILifeRecordFormView callback with the bean and a status of NET_SUCCESS, NET_FAIL or
 * NET_ERROR. The loads and the save are independent calls with no shared state beyond the view and
 * model.
 */
package com.fenlelia.icenterteacher.presenter.liferecord;

import android.text.TextUtils;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean1;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean3;
import com.fenlelia.icenterteacher.model.liferecord.LifeRecordFormModel;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordFormView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LifeRecordFormPresenter extends BasePresenter<ILifeRecordFormView> {
    private ILifeRecordFormView lifeRecordFormView;
    private LifeRecordFormModel lifeRecordFormModel;

    public LifeRecordFormPresenter(ILifeRecordFormView lifeRecordFormView) {
        this.lifeRecordFormView = lifeRecordFormView;
        // One model per presenter, created here and used by all four requests of this screen.
        lifeRecordFormModel = new LifeRecordFormModel();
    }

    /**
     * 生活记录（保育员）状态详情模块一
     */
    public void reqLifeRecordCoreInfo1(String account_id, String record_id, String record_type, String student_id) {
        // All four keys are put unconditionally, null included, and record_id is a String here,
        // not the int with a zero check used by the parent-side detail presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("record_id", record_id);
        map.put("record_type", record_type);
        map.put("student_id", student_id);
        lifeRecordFormModel.reqLifeRecordCoreInfo1(map).subscribe(new Observer<LifeRecordInfoBean1>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean1 bean) {
                // Code 200 is success, other codes keep the bean for the view as NET_FAIL, and
                // errors send null as NET_ERROR.
                if (bean.getCode() == 200) {
                    lifeRecordFormView.reqLifeRecordCoreInfo1Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordFormView.reqLifeRecordCoreInfo1Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordFormView.reqLifeRecordCoreInfo1Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录（保育员）状态详情模块二
     */
    public void reqLifeRecordCoreInfo2(String account_id, String record_id, String record_type, String student_id) {
        // Same four keys as module one; only the model call, bean type and view callback differ.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("record_id", record_id);
        map.put("record_type", record_type);
        map.put("student_id", student_id);
        lifeRecordFormModel.reqLifeRecordCoreInfo2(map).subscribe(new Observer<LifeRecordInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean2 bean) {
                if (bean.getCode() == 200) {
                    lifeRecordFormView.reqLifeRecordCoreInfo2Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordFormView.reqLifeRecordCoreInfo2Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordFormView.reqLifeRecordCoreInfo2Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录（保育员）状态详情模块三
     */
    public void reqLifeRecordCoreInfo3(String account_id, String record_id, String record_type, String student_id) {
        // Keys match the other two module loads, so all three must be kept in step when a
        // parameter is added.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("record_id", record_id);
        map.put("record_type", record_type);
        map.put("student_id", student_id);
        lifeRecordFormModel.reqLifeRecordCoreInfo3(map).subscribe(new Observer<LifeRecordInfoBean3>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordInfoBean3 bean) {
                if (bean.getCode() == 200) {
                    lifeRecordFormView.reqLifeRecordCoreInfo3Result(bean, "NET_SUCCESS");
                } else {
                    lifeRecordFormView.reqLifeRecordCoreInfo3Result(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordFormView.reqLifeRecordCoreInfo3Result(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录（保育员）整体保存
     */
    public void reqLifeRecordCoreSave(String account_id, String record_id, String record_type, String student_id, String life_status, String life_record, String drink_water, String drink_milk) {
        // The six core fields are put unconditionally, null included, so the model receives every
        // one of these keys even when life_status or life_record is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("record_id", record_id);
        map.put("record_type", record_type);
        map.put("student_id", student_id);
        map.put("life_status", life_status);
        map.put("life_record", life_record);
        // drink_water and drink_milk are optional: null or "" leaves the key out. For example,
        // drink_water "1" with an empty drink_milk gives a map of seven keys, with drink_milk
        // absent.
        if (!TextUtils.isEmpty(drink_water)) {
            map.put("drink_water", drink_water);
        }
        if (!TextUtils.isEmpty(drink_milk)) {
            map.put("drink_milk", drink_milk);
        }
        lifeRecordFormModel.reqLifeRecordCoreSave(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                // The save reports only a BaseBean: code 200 gives NET_SUCCESS, any other code
                // gives NET_FAIL with the bean, and an error gives NET_ERROR with null.
                if (bean.getCode() == 200) {
                    lifeRecordFormView.reqLifeRecordCoreSaveResult(bean, "NET_SUCCESS");
                } else {
                    lifeRecordFormView.reqLifeRecordCoreSaveResult(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                lifeRecordFormView.reqLifeRecordCoreSaveResult(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
