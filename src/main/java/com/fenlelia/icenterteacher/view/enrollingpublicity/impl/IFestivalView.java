/*
 * One callback method, delivering a loaded EnrollingPublicityBean to the implementer.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.impl;

import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityBean;

public interface IFestivalView {
    void getAdmissionsList(EnrollingPublicityBean res);
}
