/*
 * ListView that takes vertical drags away from its children. On ACTION_DOWN it records the start
 * point. A move whose vertical distance exceeds its horizontal one is intercepted and sets flag,
 * and flag then makes the matching ACTION_UP intercepted too.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollListView extends ListView {
    private int flag = 0;
    private float StartX = 0;
    private float StartY = 0;

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event first goes to the list's own onTouchEvent, so the list follows the gesture
        // even while children still receive it. Example: a move of dx 5, dy 12 sets flag and
        // intercepts; dx 12, dy 5 returns false.
        onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            StartX = ev.getX();
            StartY = ev.getY();
            flag = 0;
            return false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float endX = ev.getX() - StartX;
            float endY = ev.getY() - StartY;
            if (Math.abs(endX) < Math.abs(endY)) {
                flag = 1;
            } else {
                return false;
            }
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // flag is reset to 0 on ACTION_DOWN, so only the ACTION_UP ending a vertical drag is
            // intercepted.
            if (flag == 1) {
                return true;
            } else {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
