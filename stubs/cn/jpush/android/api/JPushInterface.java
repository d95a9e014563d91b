// Stand-in for the JPush SDK's JPushInterface: records the alias, tags and push state; a set call reports success (0).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static String alias;
    public static Set<String> tags;
    public static boolean stopped;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /**
     * Does nothing in this stub, unlike JPush, which removes the notifications it has shown.
     */
    public static void clearAllNotifications(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }
}
