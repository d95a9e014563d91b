/*
 * Implementers receive a loaded EnrollingPublicityBean through this single callback.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;

public interface ISchoolExclusiveView {
    void getAdmissionsList(EnrollingPublicityBean res);
}
