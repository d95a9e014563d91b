/*
 * Handles the video side of class circle publishing, reusing PublishPhotosModel and the photo view
 * interface. getAliyunVideoUploadAuth asks the server for an Aliyun video upload credential. It
 * hands the credential back together with the caller's map and local file URI, tagged with an
 * outcome. requestPublishVideo posts an entry through the same publish call and view callback that
 * the photo presenter uses. Both methods show the view's loading state before subscribing.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoUploadAuthBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.model.newclasscircle.PublishPhotosModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishPhotosView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：发布班级圈-视频-P层类
 */
public class PublishVideoPresenter extends BasePresenter<IPublishPhotosView> {
    private PublishPhotosModel model;
    private IPublishPhotosView view;

    public PublishVideoPresenter(IPublishPhotosView view) {
        this.model = new PublishPhotosModel();
        this.view = view;
    }

    /**
     * Unlike the photo presenter, this shows the loading state first. map must be non-null,
     * because its toString() is logged.
     */
    public void requestPublishVideo(Map<String, Object> map) {
        LogUtils.e("PublishPhotosPresenter-->params--", "map<" + map.toString() + ">");
        view.showLoading();
        model.publishPhotosModel(map)
                .subscribe(new Observer<PublishPhotoTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PublishPhotoTypeBean publishPhotoTypeBean) {
                        view.publishPhotosView(publishPhotoTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.publishPhotosView(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * map is a raw HashMap and, like fileCropUri, is only carried through. The same map object is
     * sent to the model and then returned to the view with the URI, so the view can continue with
     * the same file and parameters.
     */
    public void getAliyunVideoUploadAuth(final HashMap map, final String fileCropUri) {
        LogUtils.d("获取阿里视频上传凭证-P-接参数map—<", map + ">");
        view.showLoading();
        model.getAliyunVideoUploadAuthModel(map)
                .subscribe(new Observer<AliyunVideoUploadAuthBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AliyunVideoUploadAuthBean aliyunVideoUploadAuthBean) {
                        LogUtils.d("获取阿里视频上传凭证-P-", "onNext--->result" + aliyunVideoUploadAuthBean.toString());

                        // The bean's type field serves as the status code. For example, type 200
                        // gives NET_SUCCESS. Type 500 gives NET_FAIL with the bean still passed,
                        // so its message stays readable. A transport error gives NET_ERROR with a
                        // null bean.
                        int code = aliyunVideoUploadAuthBean.getType();
                        LogUtils.d("获取阿里视频上传凭证-P-result-", "-code->" + code + "/-message->" + aliyunVideoUploadAuthBean.getMessage());

                        if (code == 200) {
                            view.getAliyunVideoUploadAuth(aliyunVideoUploadAuthBean, map, fileCropUri, "NET_SUCCESS");
                        } else {
                            view.getAliyunVideoUploadAuth(aliyunVideoUploadAuthBean, map, fileCropUri, "NET_FAIL");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("获取阿里视频上传凭证-P-", "onError--e.getMessage()=" + e.getMessage());
                        view.getAliyunVideoUploadAuth(null, map, fileCropUri, "NET_ERROR");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("获取阿里视频上传凭证-P-", "onCompleted");
                    }
                });
    }
}
