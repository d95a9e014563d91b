/*
 * Callback with one method, onBtnSure, which takes no arguments and returns nothing.
 */
package com.fenlelia.icenterteacher.listener;

public interface OnDialogListener {
    void onBtnSure();
}
