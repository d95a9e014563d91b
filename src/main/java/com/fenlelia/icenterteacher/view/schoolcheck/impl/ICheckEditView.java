/*
 * Callbacks for two request results: saving an edited check and loading its details for editing.
 * Each result comes with a message.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.impl;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckSaveBean;

public interface ICheckEditView {

    void reqCheckSaveResult(CheckSaveBean bean, String message);

    void reqCheckDetailsResult(CheckDetailsBean bean, String message);

}
