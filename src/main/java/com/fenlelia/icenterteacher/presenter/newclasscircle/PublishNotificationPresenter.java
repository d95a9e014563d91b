/*
 * Drives a notification publishing screen with two requests. reqClassList loads the teacher's
 * classes through PublishNotificationModel. reqPublishNotification sends the chosen classes with a
 * type, title and description. Each call builds a fresh parameter map and forwards the model's
 * single emission to a matching view callback.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassListBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.PublishNotificationResultBean;
import com.fenlelia.icenterteacher.model.newclasscircle.PublishNotificationModel;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishNotificationView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PublishNotificationPresenter extends BasePresenter<IPublishNotificationView> {
    /**
     * Receives both result callbacks; it is assigned only in the constructor.
     */
    private IPublishNotificationView iPublishNotificationView;
    private PublishNotificationModel publishNotificationModel;

    public PublishNotificationPresenter(IPublishNotificationView iPublishNotificationView) {
        this.iPublishNotificationView = iPublishNotificationView;
        publishNotificationModel = new PublishNotificationModel();
    }

    public void reqClassList(String account_id, String type){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        // The type argument is sent under the key teacher_type, not type, which matches the key
        // the other class-list requests use.
        map.put("teacher_type", type);

        publishNotificationModel.reqClassList(map).subscribe(new Observer<ClassListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassListBean classListBean) {
                iPublishNotificationView.reqClassListResult(classListBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * class_ids is passed as one string, so any list of ids must already be combined into it by
     * the caller. Here type goes under the key type, unlike in reqClassList.
     */
    public void reqPublishNotification(String account_id, String type, String class_ids, String title, String description){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);
        map.put("type", type);
        map.put("class_ids", class_ids);
        map.put("title", title);
        map.put("description", description);


        publishNotificationModel.reqPublishNotification(map).subscribe(new Observer<PublishNotificationResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PublishNotificationResultBean publishNotificationResultBean) {
                // A non-null bean here means the server answered. The view tells it apart from a
                // failure because onError passes null to the same callback.
                iPublishNotificationView.reqPublishNotificationResult(publishNotificationResultBean);
            }

            @Override
            public void onError(Throwable e) {
                // A failed publish is logged and reaches the view as a null result.
                LogUtils.e("通知", e.getMessage());
                iPublishNotificationView.reqPublishNotificationResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
