/*
 * Single-method callback that delivers a PotentialsBean with a String netMessageWhat to the
 * implementer.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsBean;

public interface IPotentialStdListView {
    void reqPotentialsIndexResult(PotentialsBean indexBean, String netMessageWhat);
}
