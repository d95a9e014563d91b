/*
 * Presenter typed to IEnrollingPosterView that declares no members of its own beyond what
 * BasePresenter supplies.
 */
package com.fenlelia.icenterteacher.presenter.enrollingpublicity;

import com.fenlelia.icenterteacher.base.BasePresenter;
import com.fenlelia.icenterteacher.view.enrollingpublicity.impl.IEnrollingPosterView;

public class EnrollingPosterPresenter extends BasePresenter<IEnrollingPosterView> {

}
