/*
 * Callback contract that delivers a TeachPlanBean with a type string, plus loading show and close
 * hooks.
 */
package com.fenlelia.icenterteacher.view.home.impl;

import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;

public interface ITeachPlanView {
    void getTeachPlanView(TeachPlanBean data, String type);
    void showLoading();
    void closeLoading();
}
