/*
 * The throttle state is one static time shared by every caller. A tap accepted on one button
 * therefore also blocks a quick tap on any other.
 */
package com.fenlelia.icenterteacher.utils;

/**
 * Guards against repeated taps: true when the last accepted tap lies at least the interval back.
 */
public class ClickTimeUtil {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(1000);
    }

    public static synchronized boolean isFastClick(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
