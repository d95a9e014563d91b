/*
 * Toasts go through the Context that Global.getInstance returns, so no Activity is needed. The
 * call must still run on a thread with a Looper, as Toast requires.
 */
package com.fenlelia.icenterteacher.utils;

import android.widget.Toast;

import com.fenlelia.icenterteacher.global.Global;

/**
 * Shows short toasts on the application context.
 */
public class ToastUtil {

    private static ToastUtil instance;

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void showToast(Object message) {
        // String.valueOf accepts any object, and null shows as "null".
        Toast.makeText(Global.getInstance(), String.valueOf(message), Toast.LENGTH_SHORT).show();
    }
}
