/*
 * Fades a colour by scaling its existing alpha rather than replacing it. Alpha 255 at fraction 0.5
 * gives 127, because the cast drops the .5.
 */
package com.fenlelia.icenterteacher.utils;

import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour with its alpha set to fraction (0 to 1) of full opacity.
     */
    public static int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
