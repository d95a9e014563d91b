/*
 * Reports whether the WeChat package is installed by asking the package manager for its info.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether WeChat is installed on the device.
 */
public class AppTools {

    public static boolean isWeixinAvilible(Context context) {
        try {
            // A missing package throws NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
