/*
 * Requests an admissions list from FamilyEducationModel with the caller's parameters and hands the
 * resulting EnrollingPublicityBean to IFamilyEducationView. Success and failure both end in the
 * same view method, with null standing for failure, so the view must check for null.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.model.enrollingpublicity.FamilyEducationModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IFamilyEducationView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FamilyEducationPresenter extends BasePresenter<IFamilyEducationView> {

    private FamilyEducationModel familyEducationModel;
    private IFamilyEducationView iFamilyEducationView;

    public FamilyEducationPresenter(IFamilyEducationView iFamilyEducationView){
        this.iFamilyEducationView = iFamilyEducationView;
        familyEducationModel = new FamilyEducationModel();
    }

    /**
     * Subscribes immediately and does not keep the Disposable, so the request cannot be cancelled
     * from this presenter.
     */
    public void getAdmissionsList(Map<String, Object> params) {
        familyEducationModel.getAdmissionsList(params).subscribe(new Observer<EnrollingPublicityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnrollingPublicityBean enrollingPublicityBean) {
                iFamilyEducationView.getAdmissionsList(enrollingPublicityBean);
            }

            // Null signals the error to getAdmissionsList; the Throwable itself is discarded, so
            // the view cannot tell why the request failed.
            @Override
            public void onError(Throwable e) {
                iFamilyEducationView.getAdmissionsList(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
