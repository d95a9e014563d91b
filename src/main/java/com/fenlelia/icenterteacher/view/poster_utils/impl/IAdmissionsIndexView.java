/*
 * Callback through which a view receives the poster home data with a status string.
 */
package com.fenlelia.icenterteacher.view.poster_utils.impl;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsIndexBean;

public interface IAdmissionsIndexView {
    void reqAdmissionsIndexResult(AdmissionsIndexBean admissionsIndexBean, String status);

}
