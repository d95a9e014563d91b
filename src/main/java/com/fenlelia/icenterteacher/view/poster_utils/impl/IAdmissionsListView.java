/*
 * Callback through which a view receives one category's poster list with a status string.
 */
package com.fenlelia.icenterteacher.view.poster_utils.impl;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsListBean;

public interface IAdmissionsListView {
    void reqAdmissionsListResult(AdmissionsListBean admissionsListBean, String status);
}
