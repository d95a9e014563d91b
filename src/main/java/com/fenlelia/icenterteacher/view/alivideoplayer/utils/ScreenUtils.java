/*
 * Returns the current display width in pixels, read from the given context's resource display
 * metrics.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

import android.content.Context;

/**
 * Screen sizes.
 */
public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
