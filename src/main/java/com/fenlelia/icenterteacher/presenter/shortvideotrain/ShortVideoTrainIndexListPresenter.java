/*
 * Drives the short video training home list and sends two reports: a viewing record and a share
 * record. Each method logs the caller's map, passes it to the model and subscribes. A code of 200
 * gives NET_SUCCESS, another code gives NET_FAIL, and an error gives null with NET_ERROR. Only the
 * list request calls showLoading, but all three call closeLoading in onNext, onError and
 * onComplete. A normal single response therefore closes loading twice, once after onNext and once
 * in onComplete. The three requests share the view and model fields and can run in any order.
 */
package com.fenlelia.icenterteacher.presenter.shortvideotrain;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.model.shortvideotrain.ShortVideoTrainListModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainIndexListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ShortVideoTrainIndexListPresenter extends BasePresenter<IShortVideoTrainIndexListView> {

    /**
     * Assigned in the constructor; it also receives the showLoading and closeLoading calls.
     */
    private IShortVideoTrainIndexListView view;
    private ShortVideoTrainListModel model;

    public ShortVideoTrainIndexListPresenter(IShortVideoTrainIndexListView view) {
        this.view = view;
        this.model = new ShortVideoTrainListModel();
    }

    /**
     * The map is logged through its toString, so every parameter value the caller puts in appears
     * in the debug log.
     */
    public void getShortVideoTrainListRequest(HashMap hashMap) {
        LogUtils.d("短视频培训列表 首页 -P-接参数map—<", hashMap + ">");
        // Shown before subscribing, so the indicator is up before any callback can close it.
        view.showLoading();
        model.getShortVideoTrainListModel(hashMap).subscribe(new Observer<ShortVideoIndexBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShortVideoIndexBean shortVideoIndexBean) {
                // 返回数据
                if (shortVideoIndexBean.getCode() == 200) {
                    view.getShortVideoTrainIndexView(shortVideoIndexBean, "NET_SUCCESS");
                } else {
                    view.getShortVideoTrainIndexView(shortVideoIndexBean, "NET_FAIL");
                }
                // Closed after the result is delivered, so the view has its data before the
                // indicator goes away; onComplete closes it again afterwards.
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("短视频培训列表 首页 -P-", "onError--e.getMessage()=" + e.getMessage());
                view.getShortVideoTrainIndexView(null, "NET_ERROR");
                // The error path has no onComplete, so this is the only place the indicator is
                // closed when the list request fails.
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                // A stream that completes without emitting still closes the indicator here, though
                // the view then gets no list callback.
                LogUtils.d("短视频培训列表 首页 -P-", "onCompleted");
                view.closeLoading();
            }
        });
    }


    /**
     * Reports a training view action; the view gets the raw BaseBean so it can check the code.
     */
    public void getVideoTrainRecordActionRequest(HashMap hashMap) {
        LogUtils.d("短视频培训—记录数据 -P-接参数map—<", hashMap + ">");
        model.getVideoTrainRecordActionModel(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // 返回的数据
                if (baseBean.getCode() == 200) {
                    view.getShortVideoRecordActionView(baseBean, "NET_SUCCESS");
                } else {
                    view.getShortVideoRecordActionView(baseBean, "NET_FAIL");
                }
                // This method does not call showLoading, yet closes the loading indicator in each
                // callback.
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("短视频培训—记录数据 -P-", "onError--e.getMessage()=" + e.getMessage());
                view.getShortVideoRecordActionView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("短视频培训—记录数据 -P-", "onCompleted");
                view.closeLoading();
            }
        });
    }


    /**
     * Reports a completed share, following the same success, fail and error mapping as the other
     * two requests.
     */
    public void getVideoShareRecordRequest(HashMap hashMap) {
        LogUtils.d("短视频培训—分享回调 -P-接参数map—<", hashMap + ">");
        // The model method shares this method's name but belongs to ShortVideoTrainListModel,
        // which all three requests use.
        model.getVideoShareRecordRequest(hashMap).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // 返回的数据
                if (baseBean.getCode() == 200) {
                    view.getShareVideoRecordView(baseBean, "NET_SUCCESS");
                } else {
                    view.getShareVideoRecordView(baseBean, "NET_FAIL");
                }
                view.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("短视频培训—分享回调 -P-", "onError--e.getMessage()=" + e.getMessage());
                view.getShareVideoRecordView(null, "NET_ERROR");
                view.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("短视频培训—分享回调 -P-", "onCompleted");
                view.closeLoading();
            }
        });
    }

}
