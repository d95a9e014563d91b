/*
 * Presenter for the staff-side life-record home screen, handling four requests: loading the index
 * data, and creating, re-dating and deleting records. Callers build the parameter map themselves.
 * Each method logs the map, passes it to the matching LifeRecordIndexModel call and subscribes. It
 * then reports a bean, or null, to its own ILifeRecordIndexView callback with NET_SUCCESS,
 * NET_FAIL or NET_ERROR.
 */
package com.fenlelia.icenterteacher.presenter.liferecord;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordIndexBean;
import com.fenlelia.icenterteacher.model.liferecord.LifeRecordIndexModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordIndexView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LifeRecordIndexPresenter extends BasePresenter<ILifeRecordIndexView> {
    private ILifeRecordIndexView view;
    private LifeRecordIndexModel model;

    public LifeRecordIndexPresenter(ILifeRecordIndexView view) {
        this.view = view;
        model = new LifeRecordIndexModel();
    }

    /**
     * 生活记录（保育员-老师）首页数据请求
     */
    public void reqLifeRecordIndexData(Map<String, Object> hashMap) {
        // hashMap.toString() runs before the request, so a null map throws NullPointerException
        // here rather than reaching the model. The keys are whatever the caller chose, and none
        // are checked.
        LogUtils.e("生活记录首页----->map-->{ ", hashMap.toString() + " }");
        model.reqLifeRecordIndexModel(hashMap).subscribe(new Observer<LifeRecordIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LifeRecordIndexBean bean) {
                // The constant-first comparison means the same as bean.getCode() == 200. A code of
                // 200 reports NET_SUCCESS, other codes report NET_FAIL with the bean, and onError
                // reports NET_ERROR with null.
                if (200 == bean.getCode()) {
                    view.reqLifeRecordIndexData(bean, "NET_SUCCESS");
                } else {
                    view.reqLifeRecordIndexData(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqLifeRecordIndexData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录首页-增加生活记录
     */
    public void reqCreateNewLifeRecordData(Map<String, Object> hashMap) {
        LogUtils.e("创建新增生活记录----->map-->{ ", hashMap.toString() + " }");
        // Create, date change and delete all return a plain BaseBean, so the view gets a code
        // rather than updated index data; this class does not reload the index after them.
        model.reqCreateNewLifeRecordModel(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()) {
                    view.reqCreateLifeRecordData(bean, "NET_SUCCESS");
                } else {
                    view.reqCreateLifeRecordData(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqCreateLifeRecordData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 生活记录（保育员）修改班级或者学生生活日期
     */
    public void reqModifyLifeRecordDate(Map<String, Object> hashMap) {
        LogUtils.e("修改日期生活记录----->map-->{ ", hashMap.toString() + " }");
        // No field is added or checked here, so the caller's map must already hold the keys the
        // date change needs.
        model.reqModifyLifeRecordDateModel(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()) {
                    view.reqModifyLifeRecordDate(bean, "NET_SUCCESS");
                } else {
                    view.reqModifyLifeRecordDate(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqModifyLifeRecordDate(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 删除生活记录
     */
    public void reqDeleteLifeRecordData(Map<String, Object> hashMap) {
        LogUtils.e("删除生活记录----->map-->{ ", hashMap.toString() + " }");
        // Delete reports through reqDeleteLifeRecordData. Its NET_ERROR case carries no bean, so
        // the view has no server code to show for it.
        model.reqDeleteLifeRecordModel(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getCode()) {
                    view.reqDeleteLifeRecordData(bean, "NET_SUCCESS");
                } else {
                    view.reqDeleteLifeRecordData(bean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqDeleteLifeRecordData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
