package com.fenlelia.icenterteacher.utils;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Forwards an item click to NoDoubleItemClickListener only if more than MIN_CLICK_DELAY_TIME ms
 * have passed since the last forwarded click. Each listener instance keeps its own timestamp.
 */
public abstract class NoDoubleClickListener implements AdapterView.OnItemClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes. A click exactly 1000 ms later is
        // dropped, and dropped clicks do not reset the timer.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            NoDoubleItemClickListener(parent, view, position, id);
        }
    }

    public abstract void NoDoubleItemClickListener(AdapterView<?> parent, View view, int position, long id);
}
