/*
 * Single-method callback that hands the implementer a PotentialFollowInfoBean together with a
 * String type.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialFollowInfoBean;

public interface IPotentialFollowInfoView {
    void reqPotentialFollowInfoData(PotentialFollowInfoBean potentialFollowInfoBean, String type);
}
