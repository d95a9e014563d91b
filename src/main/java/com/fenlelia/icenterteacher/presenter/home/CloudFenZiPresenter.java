/*
 * Drives the cloud training screen by asking CloudFenZiModel for one of three Rx streams and
 * passing each outcome on to ICloudFenZiView. Every request takes the same path: show the loading
 * indicator, subscribe, then call the view. A value goes to the view tagged "NET_SUCCESS"; an
 * error sends null tagged "NET_ERROR"; after either, the indicator is closed. The view and model
 * are set once in the constructor and shared by all three methods. Because both onNext and
 * onComplete close the indicator, a successful stream reaches closeLoading twice.
 */
package com.fenlelia.icenterteacher.presenter.home;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.CloudXiaoFenZiBean;
import com.fenlelia.icenterteacher.bean.XiaoFenZiActivityBean;
import com.fenlelia.icenterteacher.model.home.CloudFenZiModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.cloudTrain.impl.ICloudFenZiView;
import com.google.gson.JsonArray;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description 云培训的presenter层
 */
public class CloudFenZiPresenter extends BasePresenter<ICloudFenZiView> {

    /**
     * Receives every result; the callbacks below use this field directly.
     */
    private ICloudFenZiView cloudFenZiView;
    private CloudFenZiModel cloudFenZiModel;

    public CloudFenZiPresenter(ICloudFenZiView clouFenZiView) {
        this.cloudFenZiView = clouFenZiView;
        // Each presenter builds its own model instance.
        cloudFenZiModel = new CloudFenZiModel();
    }

    /**
     * 云培训大分子接口
     * @param schoolId
     */
    public void getCloudDaFenZiData(final String schoolId){
        // Shown before subscribing so the indicator is up even if the stream fails at once;
        // onNext, onError and onComplete each close it.
        cloudFenZiView.showLoading();
        LogUtils.d("云培训大分子-P-接参数schoolId—<" , schoolId+">");
        // The Disposable given to onSubscribe is not kept, so nothing in this class cancels the
        // request once started.
        cloudFenZiModel.getCloudDaFenZiModel(schoolId).subscribe(new Observer<JsonArray>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonArray result) {
                LogUtils.d("云培训大分子-P-" , "onNext--->result" + result.toString());
                // schoolId is passed back with the array so the view knows which school the data
                // belongs to.
                cloudFenZiView.getCloudDaFenZiData(result,schoolId,"NET_SUCCESS");
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("云培训大分子-P-" , "onError--e.getMessage()=" + e.getMessage());
                // On failure the view still gets the schoolId, but with a null array, so it must
                // check the tag before reading the array.
                cloudFenZiView.getCloudDaFenZiData(null,schoolId,"NET_ERROR");
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("云培训大分子-P-" , "onCompleted");
                // After a successful onNext this runs closeLoading a second time; it is not
                // reached after onError.
                cloudFenZiView.closeLoading();
            }
        });
    }

    /**
     * 云培训小分子接口
     */
    public void getCloudXiaoFenZiData(final String activityId, int start, int limit){
        cloudFenZiView.showLoading();
        LogUtils.d("云培训小分子-P-接参数—<" , "activityId=" + activityId + "start=" + start + "limit=" + limit +">");
        // ""+activityId yields a string even when the id is null, giving the text "null" instead
        // of throwing; start and limit pass through unchanged as the paging window.
        cloudFenZiModel.getCloudXiaoFenZiModel(""+activityId,start,limit).subscribe(new Observer<CloudXiaoFenZiBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CloudXiaoFenZiBean result) {
                LogUtils.d("云培训小分子-P-" , "onNext--->result" + result.toString());
                // The fourth argument carries error text: empty on success, e.getMessage() on
                // failure.
                cloudFenZiView.getCloudXiaoFenZiData(result,""+activityId,"NET_SUCCESS","");
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("云培训小分子-P-" , "onError--e.getMessage()=" + e.getMessage());
                cloudFenZiView.getCloudXiaoFenZiData(null,""+activityId,"NET_ERROR",e.getMessage());
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("云培训小分子-P-" , "onCompleted");
                cloudFenZiView.closeLoading();
            }
        });
    }

    /**
     * 云培训小分子首页活动列表接口
     */
    public void getCloudXiaoFenZiActivityData(int start, int limit){
        // The school id comes from the user held by UserManager, not from the caller; it is read
        // once per call and captured by the observer below.
        int schoolId = UserManager.getInstance().getSchool_id();
        cloudFenZiView.showLoading();
        LogUtils.d("云培训小分子活动-P-接参数schoolId—<" , schoolId+">");
        cloudFenZiModel.getXiaoFenZiActivityModel(""+schoolId,start,limit).subscribe(new Observer<XiaoFenZiActivityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(XiaoFenZiActivityBean result) {
                LogUtils.d("云培训小分子活动-P-" , "onNext--->result" + result.toString());
                cloudFenZiView.getCloudXiaoFenZiActivityData(result,""+schoolId,"NET_SUCCESS","");
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("云培训小分子活动-P-" , "onError--e.getMessage()=" + e.getMessage());
                // Uses the same string form of schoolId as the request, so the view can match the
                // failure to the school it asked for.
                cloudFenZiView.getCloudXiaoFenZiActivityData(null,""+schoolId,"NET_ERROR",e.getMessage());
                cloudFenZiView.closeLoading();
            }

            @Override
            public void onComplete() {
                LogUtils.d("云培训小分子活动-P-" , "onCompleted");
                cloudFenZiView.closeLoading();
            }
        });
    }

}
