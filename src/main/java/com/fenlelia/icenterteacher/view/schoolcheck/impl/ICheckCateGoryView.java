/*
 * Callback through which a loaded check category result and message are delivered.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.impl;

import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryBean;

public interface ICheckCateGoryView {

    void reqCheckCateGoryResult(CheckCateGoryBean bean, String message);

}
