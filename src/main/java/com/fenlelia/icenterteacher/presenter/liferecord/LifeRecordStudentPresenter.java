/*
 * Fetches the life-record student list and sends life records to many students in one batch, both
 * through LifeRecordStudentsModel, with results reported to ILifeRecordStudentsView. Each method
 * forwards the caller's map untouched, subscribes to the model's Observable and turns the reply
 * into one callback with a status string. That string is NET_SUCCESS for code 200, NET_FAIL for
 * any other code, and NET_ERROR with a null bean on a transport error.
 */
package com.fenlelia.icenterteacher.presenter.liferecord;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordStudentList;
import com.fenlelia.icenterteacher.model.liferecord.LifeRecordStudentsModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.liferecord.impl.ILifeRecordStudentsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 描述： 生活记录学生列表页面的P层
 */
public class LifeRecordStudentPresenter extends BasePresenter<ILifeRecordStudentsView> {
    //生活记录学生列表View层
    private ILifeRecordStudentsView view;
    //生活记录学生列表Model层
    private LifeRecordStudentsModel model;

    public LifeRecordStudentPresenter(ILifeRecordStudentsView view) {
        this.view = view;
        model = new LifeRecordStudentsModel();
    }

    /**
     * 生活记录--学生列表数据P层方法
     */
    public void reqStudentList(Map<String, Object> map) {
        // map.toString() is called before the request, so a null map throws here instead of
        // reaching the model.
        LogUtils.e("生活记录 学生列表页面----->map-->{ ", map.toString() + " }");
        model.reqLifeRecordStudentsListModel(map).subscribe(new Observer<LifeRecordStudentList>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LifeRecordStudentList info) {
                //如果网络访问返回的没有错
                if (200 == info.getCode()) {
                    view.reqStudentListData(info, "NET_SUCCESS");
                } else {
                    // A non-200 reply still passes the bean so the view can read its message; only
                    // onError passes null.
                    view.reqStudentListData(info, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.reqStudentListData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 生活记录--批量发送报告接口P层方法
     */
    public void requestBatchSendLifeRecord(Map<String, Object> map) {
        // The batch send reports through its own callback, reqBatchSendLifeRecordData, so the view
        // can tell its outcome apart from list loading.
        LogUtils.e("生活记录--批量发送报告接口---map-->", map.toString());
        model.requestBatchSendLifeRecord(map).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                //如果网络访问返回的没有错
                if (200 == baseBean.getCode()) {
                    view.reqBatchSendLifeRecordData(baseBean, "NET_SUCCESS");
                } else {
                    view.reqBatchSendLifeRecordData(baseBean, "NET_FAIL");
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with the list, the view must treat a null bean with NET_ERROR as a failed
                // request rather than a server refusal.
                view.reqBatchSendLifeRecordData(null, "NET_ERROR");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
