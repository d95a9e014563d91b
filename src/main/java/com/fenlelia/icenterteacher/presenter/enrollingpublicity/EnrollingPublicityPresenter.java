/*
 * Pairs an IEnrollingPublicityView with its own EnrollingPublicityModel and declares no request
 * methods, so it only holds these two references.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.model.enrollingpublicity.EnrollingPublicityModel;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPublicityView;

public class EnrollingPublicityPresenter extends BasePresenter<IEnrollingPublicityView> {

    private EnrollingPublicityModel enrollingPublicityModel;
    private IEnrollingPublicityView enrollingPublicityView;

    public EnrollingPublicityPresenter(IEnrollingPublicityView enrollingPublicityView) {
        this.enrollingPublicityView = enrollingPublicityView;
        // Each presenter builds a new model, so two presenters never share a model object.
        enrollingPublicityModel = new EnrollingPublicityModel();
    }

}
