/*
 * Shows a short toast through the application context, so the toast keeps no reference to an
 * activity that is passed in.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
