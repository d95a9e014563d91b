/*
 * Handles JPush broadcasts by switching on the intent action. Registration and custom-message
 * actions are only logged. A received notification has its title, message, extras, IDs and HTML
 * fields read from the extras Bundle and logged. An opened notification launches an activity. With
 * a non-empty extra JSON, the receiver sets the "JPUSH_KEY" preference flag and forwards the JSON.
 * It forwards to SplashActivity when the app reports no live activities and to MainActivity
 * otherwise. With no JSON it simply opens SplashActivity.
 */
package com.fenlelia.icenterteacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.splash.activity.SplashActivity;

public class JPushCustomReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushCustomReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.i("jpush", "[MyReceiver] onReceive - " + intent.getAction());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.e(TAG, "onReceive1: ");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.e(TAG, "收到了自定义消息消息是" + "2");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.e(TAG, "收到了自定义消息消息是" + "3");
            //推送内容
            String jtitle = bundle.getString("cn.jpush.android.TITLE");
            String jmessage = bundle.getString("cn.jpush.android.MESSAGE");
            String sound = bundle.getString("cn.jpush.android.EXTRA");
            String msgId = bundle.getString("cn.jpush.android.MSG_ID");
            String contentTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            String alert = bundle.getString("cn.jpush.android.ALERT");
            // Bundle.getInt returns 0 when the notification ID extra is absent.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            String htmlPath = bundle.getString("cn.jpush.android.HTML_PATH");
            String htmlResource = bundle.getString("cn.jpush.android.HTML_RES");
            String EXTRA = bundle.getString("cn.jpush.android.EXTRA");

            if (alert.contains("Hello World")) {
                LogUtils.e(TAG, "onReceive包含: ");
            }
            LogUtils.e(TAG, "收到了自定义消息消息内容是1:" + jtitle);
            LogUtils.e(TAG, "收到了自定义消息消息extra是2:" + jmessage);
            LogUtils.e(TAG, "收到了自定义消息消息extra是3:" + sound);
            LogUtils.e(TAG, "收到了自定义消息消息extra是4:" + msgId);
            LogUtils.e(TAG, "收到了自定义消息消息extra是5:" + contentTitle);
            LogUtils.e(TAG, "收到了自定义消息消息extra是6:" + alert);
            LogUtils.e(TAG, "收到了自定义消息消息extra是7:" + notificationId);
            LogUtils.e(TAG, "收到了自定义消息消息extra是8:" + htmlPath);
            LogUtils.e(TAG, "收到了自定义消息消息extra是9:" + htmlResource);
            LogUtils.e(TAG, "收到了自定义消息消息extra是10:" + EXTRA);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String json = bundle.getString("cn.jpush.android.EXTRA");
            // Any exception while routing the opened notification is caught and printed, so a
            // failed launch does not propagate out of onReceive.
            try {
                if (!TextUtils.isEmpty(json)) {
                    // The preference flag is stored before launching, so the started activity can
                    // see that it was opened from a push even apart from the intent extra.
                    SPUtils.putBoolean(Global.getInstance(), "JPUSH_KEY", true);
                    // A count of zero routes through SplashActivity; otherwise MainActivity is
                    // opened directly. Both receive the JSON under the same "JPUSH_KEY" name used
                    // for the flag.
                    if (Global.getInstance().getActivityCount() == 0) {
                        Intent intentSplash = new Intent(context, SplashActivity.class);
                        intentSplash.putExtra("JPUSH_KEY", json);
                        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not
                        // an Activity and Android refuses startActivity from it without a task
                        // flag.
                        intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentSplash);
                    } else {
                        Intent intentMain = new Intent(context, MainActivity.class);
                        intentMain.putExtra("JPUSH_KEY", json);
                        intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentMain);
                    }
                } else {
                    Intent intentSplash = new Intent(context, SplashActivity.class);
                    intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentSplash);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e(TAG, "Unhandled intent - " + intent.getAction());
            LogUtils.e(TAG, "收到了自定义消息消息extra是5:" + "");
        }

    }
}
