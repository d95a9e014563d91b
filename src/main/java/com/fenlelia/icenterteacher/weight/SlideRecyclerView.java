/*
 * A RecyclerView whose rows scroll their own content sideways. A row's first child is the visible
 * content, and the following children form the menu, whose summed width limits the scroll.
 * onInterceptTouchEvent claims a gesture once it moves horizontally past the touch slop.
 * onTouchEvent then scrolls the row and, on release, snaps it fully open or shut. Only one row
 * stays open: touching another row closes the open one first.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list whose rows slide left to show the menu views laid out after the row's first child.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private View row, openRow;
    private float downX, downY;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        super(context);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private static int menuWidth(View v) {
        int w = 0;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Skips child 0. Widths come from the last layout, so a row that hasn't been laid out
            // yet has width 0 and cannot slide.
            for (int i = 1; i < g.getChildCount(); i++) w += g.getChildAt(i).getWidth();
        }
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            sliding = false;
            // Null when the touch lands between rows; then no row slides.
            row = findChildViewUnder(downX, downY);
            if (openRow != null && openRow != row) closeMenu();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && row != null
                && Math.abs(e.getX() - downX) > slop && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            sliding = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || row == null) return super.onTouchEvent(e);
        int max = menuWidth(row);
        // If this row is already open, the offset counts from the open position.
        int start = row == openRow ? max : 0;
        // Example with a 160-pixel menu: on a closed row, a finger 100 left of downX gives 100; on
        // an open row, a finger 50 to the right gives 110. Clamping keeps the offset within
        // 0..160.
        int x = Math.max(0, Math.min(max, start + (int) (downX - e.getX())));
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            row.scrollTo(x, 0);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Snaps to the nearer end: with a 160-pixel menu, 100 > 80 opens fully and 60 closes.
            row.scrollTo(x > max / 2 ? max : 0, 0);
            openRow = x > max / 2 ? row : null;
            sliding = false;
        }
        return true;
    }

    /** Slides the open row back. */
    public void closeMenu() {
        if (openRow != null) openRow.scrollTo(0, 0);
        openRow = null;
    }
}
