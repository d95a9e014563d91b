/*
 * Shared helpers for the child-archive tests. pickChild logs in as the teacher and stores a child
 * id in the UserManager singleton that the screens read. item forces a list through measure and
 * layout so that one adapter row has a bound view. pullUp scrolls content to its end and drags
 * upward through a refresh layout.
 */
package com.fenlelia.icenterteacher.archive;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.utils.UserManager;

/** Helpers of the child-archive tests: the teacher with child 31 picked, list rows, pulls. */
abstract class ArchiveTest extends AppTest {

    static void pickChild(int studentId) {
        loginAs(TEACHER);
        UserManager.getInstance().setStudent_id(studentId);
    }

    /** The row at pos of a list, laid out. */
    static View item(RecyclerView list, int pos) {
        // An exact 1080 px width with an unspecified height lets the list lay out every row, so
        // the holder lookup finds rows below a screen's height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A finger pulling the refresh layout up by 400 px at the end of its content: load more. */
    static void pullUp(View refreshLayout, View content) {
        // The huge scroll is clamped at the content's end. The down at y 500 and the up at y 100
        // make the 400 px pull.
        content.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
