/*
 * Callbacks for two request results: loading a check's details and deleting a check. Each result
 * comes with a message.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.impl;

import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckDetailsBean;

public interface ICheckDatailsView {

    void reqCheckDetailsResult(CheckDetailsBean bean, String message);
    void reqCheckDeleteResult(BaseBean bean, String message);
}
