/*
 * A single callback delivers a MyScanCodeBean QR-code result with a message, with no loading
 * hooks.
 */
package com.fenlelia.icenterteacher.view.mine.impl;

import com.fenlelia.icenterteacher.bean.mine.MyScanCodeBean;

public interface IMyScanCodeView {
    void getQrcodeResult(MyScanCodeBean myScanCodeBean, String msg);
}
