/*
 * Fetches an admissions list through SolarTermsModel and reports it to ISolarTermsView, using one
 * callback for both success (the bean) and failure (null). The constructor creates the model, so
 * no setup call is needed before getAdmissionsList.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.model.enrollingpublicity.SolarTermsModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.ISolarTermsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SolarTermsPresenter extends BasePresenter<ISolarTermsView> {

    private SolarTermsModel solarTermsModel;
    private ISolarTermsView iSolarTermsView;

    public SolarTermsPresenter(ISolarTermsView iSolarTermsView){
        this.iSolarTermsView = iSolarTermsView;
        solarTermsModel = new SolarTermsModel();
    }

    /**
     * Each call opens a new subscription; two quick calls can deliver two results, in whatever
     * order the model emits them.
     */
    public void getAdmissionsList(Map<String, Object> params) {
        solarTermsModel.getAdmissionsList(params).subscribe(new Observer<EnrollingPublicityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnrollingPublicityBean enrollingPublicityBean) {
                iSolarTermsView.getAdmissionsList(enrollingPublicityBean);
            }

            // null is the only failure signal the view receives.
            @Override
            public void onError(Throwable e) {
                iSolarTermsView.getAdmissionsList(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
