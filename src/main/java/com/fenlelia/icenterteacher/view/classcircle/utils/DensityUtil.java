/*
 * Converts dp and sp sizes into pixels using a display density.
 */
package com.fenlelia.icenterteacher.view.classcircle.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels, by the context's or the system's display density.
 */
public class DensityUtil {

    public static int dip2px(float dp) {
        // System resources give the device's default metrics. Adding 0.5 before the int cast
        // rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(float sp) {
        // There is no rounding here. sp uses scaledDensity, which includes the user's font scale,
        // and the result stays a float.
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
