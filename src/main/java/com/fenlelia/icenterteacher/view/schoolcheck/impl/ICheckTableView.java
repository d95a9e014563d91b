/*
 * Callback through which a loaded check table result and its message are delivered.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.impl;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableBean;

public interface ICheckTableView {

    void reqCheckTableResult(CheckTableBean bean, String message);

}
