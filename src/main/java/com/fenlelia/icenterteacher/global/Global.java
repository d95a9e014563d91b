/*
 * Sets up process-wide state when the app starts: it keeps itself as the shared instance, reads
 * the version name, points the upload manager at the API base address, opens the local database
 * and counts live activities. getInstance returns null until onCreate has run.
 */
package com.fenlelia.icenterteacher.global;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.utils.LiteOrmDBUtil;

/**
 * The application: the shared context, the version and device code sent with every request,
 * the count of live activities, and the local database.
 */
public class Global extends Application {

    private static Global instance;

    /**
     * The app's version name, sent as "version" with every request.
     */
    public String versionName = "";

    private int activityCount;

    public static Global getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // If the lookup fails, versionName keeps its initial empty string.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Trailing slashes are stripped before joining, so a base of host/ gives the endpoint host
        // and the prefix host/ followed by the bucket name; with two slashes at the end, both are
        // removed.
        String base = AppConfig.BASE_URL.replaceAll("/+$", "");
        OssManager.endpoint = base;
        OssManager.prefix = base + "/" + OssManager.bucketName;
        // Created here, before any activity starts, so screens can use the database from their
        // first call.
        LiteOrmDBUtil.createLiteOrm(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation and destruction change the count; an activity that is stopped but
                // still alive is still counted.
                activityCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The device's Android ID, sent as "equipment_NO".
     */
    public String getDeviceCode() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Falls back to an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    /**
     * Activities created and not yet destroyed; 0 when the app is not running a screen.
     */
    public int getActivityCount() {
        return activityCount;
    }
}
