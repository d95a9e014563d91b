/*
 * Declares the callbacks a growth-evaluation screen gets for a loading indicator and for
 * evaluation results.
 */
package com.fenlelia.icenterteacher.view.growevaluation.impl;

import com.fenlelia.icenterteacher.bean.growcepingbean.GrowEvaluationBean;

public interface IGrowEvaluationView {
    void showLoading();
    void closeLoading();
    void getGrowEvaluationView(GrowEvaluationBean growEvaluationBean, String notice_code);
}
