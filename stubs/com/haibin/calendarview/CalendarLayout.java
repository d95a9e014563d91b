// Stand-in for haibin CalendarView (com.haibin.calendarview): the vertical container of the calendar and its content.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    /**
     * This is only a plain vertical LinearLayout here; the library's layout also folds the month
     * view into a week view on a drag.
     */
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
