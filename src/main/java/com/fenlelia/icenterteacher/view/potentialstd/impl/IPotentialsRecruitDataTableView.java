/*
 * Single-method callback that passes a PotentialsDataAnalysisBean and a String netMessageWhat to
 * the implementer.
 */
package com.fenlelia.icenterteacher.view.potentialstd.impl;

import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsDataAnalysisBean;

public interface IPotentialsRecruitDataTableView {
    void reqPotentialsDataAnalysis(PotentialsDataAnalysisBean dataAnalysisBean, String netMessageWhat);
}
