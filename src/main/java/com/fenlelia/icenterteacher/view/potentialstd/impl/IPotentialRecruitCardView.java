/*
 * Single-method callback that delivers a PotentialsCardBean and a String netMessageWhat to the
 * implementer.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsCardBean;

/**
 * 潜在学员view接口
 */
public interface IPotentialRecruitCardView {
    void reqPotentialsCardResult(PotentialsCardBean indexBean, String netMessageWhat);
}
