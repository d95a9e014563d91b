/*
 * Asks the system input method service to show or hide the soft keyboard for a given EditText.
 */
package com.fenlelia.icenterteacher.view.classcircle.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an input box.
 */
public class CommonUtils {

    public static void showSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes this a soft request, so the system may decline to show the keyboard.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works through the box's window token, so the box has to be attached to a window;
        // flag 0 hides it without conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
