/*
 * Fetches class circle counts for one account. The account id is wrapped in a single-entry map and
 * sent through PublishHomePageModel, and the emitted count bean is forwarded to the view.
 */
package com.fenlelia.icenterteacher.presenter.newclasscircle;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.newclasscircle.ClassCircleCountBean;
import com.fenlelia.icenterteacher.model.newclasscircle.PublishHomePageModel;
import com.fenlelia.icenterteacher.view.newclasscirlce.impl.IPublishHomePageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PublishHomePagePresenter extends BasePresenter<IPublishHomePageView> {
    /**
     * Target of the count callback, fixed at construction.
     */
    private IPublishHomePageView publishHomePageView;
    private PublishHomePageModel publishHomePageModel;

    public PublishHomePagePresenter(IPublishHomePageView publishHomePageView) {
        this.publishHomePageView = publishHomePageView;
        this.publishHomePageModel = new PublishHomePageModel();
    }

    public void reqClassCircleCount(String account_id){
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", account_id);

        publishHomePageModel.reqClassCircleCount(map).subscribe(new Observer<ClassCircleCountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCircleCountBean classCircleCountBean) {
                // Only a successful emission reaches the view, and RxJava 2 does not emit null, so
                // the view's count callback always receives a non-null bean.
                publishHomePageView.reqClassCircleCountResult(classCircleCountBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
