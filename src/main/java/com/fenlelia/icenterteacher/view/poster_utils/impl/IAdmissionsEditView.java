/*
 * Callbacks a view implements to receive the loaded poster edit data and the outcome of saving the
 * user's own poster, each with a status string.
 */
package com.fenlelia.icenterteacher.view.poster_utils.impl;

import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsEditBean;
import com.fenlelia.icenterteacher.bean.poster_utils.AdmissionsOwnSaveBean;

public interface IAdmissionsEditView {
    void reqAdmissionsEditResult(AdmissionsEditBean admissionsEditBean, String status);
    void reqAdmissionsOwnSaveResult(AdmissionsOwnSaveBean admissionsOwnSaveBean, String status);
}
