/*
 * Publishes a class circle photo post. The caller supplies the complete parameter map, which is
 * logged and handed unchanged to PublishPhotosModel. The resulting bean, or null on failure, goes
 * to the view's publishPhotosView callback.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishPhotoTypeBean;
import com.fenlelia.icenterteacher.model.newclasscircle.PublishPhotosModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishPhotosView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 说明：发布班级圈-图片-P层类
 */
public class PublishPhotosPresenter extends BasePresenter<IPublishPhotosView> {
    private PublishPhotosModel model;
    private IPublishPhotosView view;

    public PublishPhotosPresenter(IPublishPhotosView view) {
        this.model = new PublishPhotosModel();
        this.view = view;
    }

    /**
     * map must not be null, because map.toString() is called for the log before the request is
     * made.
     */
    public void requestPublishPhotos(Map<String, Object> map) {
        LogUtils.e("PublishPhotosPresenter-->params--", "map<" + map.toString() + ">");
        model.publishPhotosModel(map)
                .subscribe(new Observer<PublishPhotoTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PublishPhotoTypeBean publishPhotoTypeBean) {
                        // RxJava 2 forbids null emissions, so a null bean on this callback always
                        // signals the error path.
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
}
