/*
 * Same flow as the other admissions presenters, bound to FestivalModel and IFestivalView: one
 * request method forwards the parameter map to the model and reports the outcome through
 * getAdmissionsList, passing the bean on success and null on error.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.model.enrollingpublicity.FestivalModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IFestivalView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FestivalPresenter extends BasePresenter<IFestivalView> {

    private FestivalModel festivalModel;
    private IFestivalView iFestivalView;

    public FestivalPresenter(IFestivalView iFestivalView){
        this.iFestivalView = iFestivalView;
        festivalModel = new FestivalModel();
    }

    public void getAdmissionsList(Map<String, Object> params) {
        festivalModel.getAdmissionsList(params).subscribe(new Observer<EnrollingPublicityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // RxJava 2 never emits a null item, so a null reaching the view can only come from the
            // error path.
            @Override
            public void onNext(EnrollingPublicityBean enrollingPublicityBean) {
                iFestivalView.getAdmissionsList(enrollingPublicityBean);
            }

            @Override
            public void onError(Throwable e) {
                iFestivalView.getAdmissionsList(null);
            }

            // Completion sends nothing, so after a successful bean the view receives no further
            // call.
            @Override
            public void onComplete() {

            }
        });
    }
}
