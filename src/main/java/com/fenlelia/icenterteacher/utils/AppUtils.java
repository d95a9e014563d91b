/*
 * Small UI and storage helpers. Tap throttling and keyboard hiding pass straight through to
 * ClickTimeUtil and KeyboardUtil, while folder size and its display text are computed here.
 */
package com.fenlelia.icenterteacher.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.text.DecimalFormat;

public class AppUtils {

    /**
     * True when the last accepted tap lies at least interval milliseconds back.
     */
    public static boolean isFastClick(int interval) {
        return ClickTimeUtil.isFastClick(interval);
    }

    public static void HideKeyboard(View view) {
        // Uses the view's own context and window token, so any attached view will do and no
        // Activity is needed.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        KeyboardUtil.closeKeyboard(activity);
    }

    /**
     * Total bytes of the files under dir.
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        // listFiles gives null for a path that is not a readable directory, so such a dir counts
        // as 0 bytes. Subfolders are added by recursion.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * A byte count as B, KB, MB or GB with two decimals.
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Example: 1536 gives 1536 / 1024.0 = 1.5, printed "1.50KB". Below 1024 the raw count is
        // printed with no decimals.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }
}
