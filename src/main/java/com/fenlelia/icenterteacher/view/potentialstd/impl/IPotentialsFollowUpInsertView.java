/*
 * Single-method callback that passes a BaseBean and a String netMessageWhat to the implementer.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;

public interface IPotentialsFollowUpInsertView {
    void reqPotentialsFollowUpInsertResult(BaseBean bean, String netMessageWhat);

}
