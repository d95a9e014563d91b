/*
 * Callback through which a view receives one poster's detail data with a status string.
 */
package com.fenlelia.icenterteacher.view.poster_utils.impl;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDetailBean;

public interface IPosterDetailView {
    void reqAdmissionsDetailResult(AdmissionsDetailBean admissionsDetailBean, String status);
}
