/*
 * Registers a connectivity receiver between startWatch and stopWatch and compares each broadcast's
 * active network type with the last one seen. Changes go to two optional listeners. One is told
 * about Wi-Fi and mobile switches and about loss. The other is told about loss and about every
 * reconnect or type change. stopWatch must only follow startWatch, since Android rejects
 * unregistering a receiver that is not registered.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the connection while started and reports Wi-Fi/mobile switches, losing it and getting
 * it back.
 */
public class NetWatchdog {
    /**
     * Marks that no network is connected. It differs from ConnectivityManager's type constants,
     * which are not negative.
     */
    private static final int NONE = -1;

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private int lastType;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = currentType();
            // Repeated broadcasts with no type change are dropped.
            if (type == lastType) {
                return;
            }
            if (netChangeListener != null) {
                if (type == NONE) {
                    netChangeListener.onNetDisconnected();
                } else if (lastType == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
                    netChangeListener.onWifiTo4G();
                } else if (lastType == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
                    netChangeListener.on4GToWifi();
                }
            }
            if (netConnectedListener != null) {
                if (type == NONE) {
                    netConnectedListener.onNetUnConnected();
                } else {
                    // True only when coming back from no connection. A Wi-Fi to mobile switch
                    // passes false.
                    netConnectedListener.onReNetConnected(lastType == NONE);
                }
            }
            // Updated after both listeners so each one compares against the previous type.
            lastType = type;
        }
    };

    public NetWatchdog(Context context) {
        // The application context keeps the receiver registration independent of the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void startWatch() {
        // Recording the current type first means a broadcast reporting the unchanged state is
        // ignored.
        lastType = currentType();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        context.unregisterReceiver(receiver);
    }

    private int currentType() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : NONE;
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
