/*
 * Single callback that hands the implementer a loaded EnrollingPublicityBean result.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;

public interface IFamilyEducationView {
    void getAdmissionsList(EnrollingPublicityBean res);
}
