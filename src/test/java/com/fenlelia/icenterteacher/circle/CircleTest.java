/*
 * Resets app-wide state before each class circle test. It also gives subclasses helpers to open
 * the circle tab inside MainActivity, lay out and read its rows, look posts up in the store, and
 * let a tap past the fast-click guard. openFeed must come after a login, because it waits for rows
 * to arrive.
 */
package com.fenlelia.icenterteacher.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectClassBean;
import com.fenlelia.icenterteacher.bean.newclasscircle.MultiSelectStudentsBean;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.fragment.NewClassCircleFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Helpers of the class circle tests: the feed tab in MainActivity and its rows.
 */
public abstract class CircleTest extends AppTest {

    /** The pickers' selections are app-wide and outlive a screen; OSS uploads are signed with a test key pair. */
    @Before
    public void clearSelections() throws ReflectiveOperationException {
        // Both pickers keep their selections in singletons, so these are emptied before anything
        // opens.
        MultiSelectClassBean.getInstance().cleanArray();
        MultiSelectStudentsBean.getInstance().cleanArray();
        // Resetting the guard keeps the first tap of a test from being taken as a repeat of the
        // previous test's last tap.
        allowClick();
        System.setProperty("oss.key.id", "test-key");
        System.setProperty("oss.key.secret", "test-secret");
        // Clearing OssManager's static mInstance means the next use creates it again, after the
        // key properties above are set.
        Field oss = OssManager.class.getDeclaredField("mInstance");
        oss.setAccessible(true);
        oss.set(null, null);
    }

    /** MainActivity with the class circle tab shown; waits until the feed has loaded. */
    protected static View openFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The circle fragment goes straight into the main container, and commitNow makes its view
        // exist before the wait starts.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, NewClassCircleFragment.newInstance()).commitNow();
        View feed = main.findViewById(R.id.layout_container);
        // An empty feed never satisfies this wait.
        waitFor(() -> rows(feed).getAdapter() != null && rows(feed).getAdapter().getItemCount() > 0);
        return feed;
    }

    protected static RecyclerView rows(View feed) {
        return feed.findViewById(R.id.rc_classcircle);
    }

    /** The row of the feed's item at position, laid out. */
    protected static View row(View feed, int position) {
        RecyclerView rc = rows(feed);
        // Scrolls to the position and lays the list out at 480 by 4000 pixels so the holder
        // exists; without a laid-out holder findViewHolderForAdapterPosition returns null and this
        // throws NullPointerException.
        rc.scrollToPosition(position);
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 480, 4000);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The store's post of that id, or null. */
    protected static JsonObject post(Object id) {
        return server.store().find("circle_posts", "id", id);
    }

    /** Lets the next tap through the screens' fast-click guard. */
    protected static void allowClick() {
        // Reflection failures become AssertionError, so callers need not declare checked
        // exceptions.
        try {
            Field f = ClickTimeUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
