/*
 * Callback that gives a view the teaching-plan list for a date string.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.newhome.TeachPlanListBean;

public interface ITeachPlanView {
    void reqTeachPlanListResult(TeachPlanListBean teachPlanListBean, String datatime);
}
