/*
 * Converts a millisecond play position into a whole-second string by integer division, so 999 ms
 * gives "0".
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

/**
 * Play positions as the server records them.
 */
public class TimeFormater {

    /** Whole seconds of a position in milliseconds, e.g. 65400 gives "65". */
    public static String formatMsToSeconds(int ms) {
        return String.valueOf(ms / 1000);
    }
}
