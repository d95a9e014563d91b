/*
 * Loads an admissions list through SchoolExclusiveModel with the given parameters and delivers the
 * result to ISchoolExclusiveView. The single view method covers both outcomes: a bean on success
 * and null on any error. Subscription happens at the call, with no Disposable kept.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;
import com.fenlelia.icenterteacher.model.enrollingpublicity.SchoolExclusiveModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.ISchoolExclusiveView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SchoolExclusivePresenter extends BasePresenter<ISchoolExclusiveView> {

    private SchoolExclusiveModel schoolExclusiveModel;
    private ISchoolExclusiveView iSchoolExclusiveView;

    public SchoolExclusivePresenter(ISchoolExclusiveView iSchoolExclusiveView){
        this.iSchoolExclusiveView = iSchoolExclusiveView;
        schoolExclusiveModel = new SchoolExclusiveModel();
    }

    /**
     * params goes to the model as-is; this method adds no keys and does no validation.
     */
    public void getAdmissionsList(Map<String, Object> params) {
        schoolExclusiveModel.getAdmissionsList(params).subscribe(new Observer<EnrollingPublicityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnrollingPublicityBean enrollingPublicityBean) {
                iSchoolExclusiveView.getAdmissionsList(enrollingPublicityBean);
            }

            // The error is dropped after this null callback, so no log or message about it
            // remains.
            @Override
            public void onError(Throwable e) {
                iSchoolExclusiveView.getAdmissionsList(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
