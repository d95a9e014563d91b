/*
 * Screen callbacks for a password change: loading on and off, then the ModifyPasswordBean result
 * with a message.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.ModifyPasswordBean;

public interface IModifyPasswordView {
    void showLoading();
    void closeLoading();
    void getModityPasswordView(ModifyPasswordBean modifyPasswordBean,String msg);
}
