/*
 * Reacts to Wi-Fi and connectivity broadcasts. The Wi-Fi state change is only logged. For a
 * connectivity change, the receiver starts OfflineAchievementService when the attached NetworkInfo
 * reports connected and available on Wi-Fi or mobile data. Disconnections are only logged, with a
 * readable label from getConnectionType.
 */
package com.fenlelia.icenterteacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.fenlelia.icenterteacher.service.OfflineAchievementService;

public class NetWorkChangReceiver extends BroadcastReceiver {

    /**
     * Reassigned from the Context of each broadcast; used only within the same onReceive call.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        /**
         * 获取wifi连接状态
         */
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Defaults to 0 if the broadcast carries no Wi-Fi state extra.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }

        /**
         * 获取移动网络及WIFI网络的连接状态，两者均可用NetworkInfo做判断
         */
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo info = (NetworkInfo) intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // Connected networks of other types, such as Ethernet, start nothing and log
                    // nothing.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(info.getType()) + "连上");
                        // 网络连上后启动离线数据服务
                        Intent mIntent = new Intent(mContext, OfflineAchievementService.class);
                        // A fresh start request is sent on every qualifying connect broadcast; if
                        // the service is already running, Android delivers another onStartCommand
                        // rather than creating a second instance.
                        mContext.startService(mIntent);
                    }
                } else {
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                }
            }

        }
    }

    /**
     * 获取当前连接类型
     */
    private String getConnectionType(int type) {
        // Returns an empty label for any type other than mobile or Wi-Fi.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "移动网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
