/*
 * Single callback through which an EnrollingPublicityBean result reaches the implementer.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;

public interface ISolarTermsView {
    void getAdmissionsList(EnrollingPublicityBean res);
}
