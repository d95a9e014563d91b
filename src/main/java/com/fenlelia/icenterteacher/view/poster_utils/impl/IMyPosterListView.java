/*
 * Callbacks a view implements to receive the user's own poster list and the result of deleting a
 * poster, each with a status string.
 */
package com.fenlelia.icenterteacher.view.poster_utils.impl;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsDelBean;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;

public interface IMyPosterListView {
    void reqOwnListResult(OwnListBean ownListBean, String status);
    void reqAdmissionsDelResult(AdmissionsDelBean admissionsDelBean, String status);
}
