/*
 * Runs the new class-circle feed under Robolectric against the test server held in `server`. Each
 * test logs in as a role, opens the feed and checks rows, popups and started intents. Some tests
 * edit `server.store()` before opening the feed, so the first load already serves the edited
 * posts. Failure tests point `AppConfig.BASE_URL` at a port nothing answers on. Where a later load
 * must succeed, the test restores it to `server.baseUrl()` first.
 */
package com.fenlelia.icenterteacher.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.newclasscirlce.fragment.NewClassCircleFragment;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.AllPhotosActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The class feed, its paging and the class switch. */
public class FeedTest extends CircleTest {

    @Test
    public void teacherSeesClassFeedNewestFirst() {
        loginAs(TEACHER);
        View feed = openFeed();
        assertEquals("大一班", text(feed, R.id.tv_class_name));
        // Eight rows is the teacher's seeded class feed. Later tests add posts and expect 9, 10 or
        // 12 counted from this base.
        assertEquals(8, rows(feed).getAdapter().getItemCount());
        View first = row(feed, 0);
        assertEquals("李老师", text(first, R.id.nameTv));
        ViewGroup praise = first.findViewById(R.id.praiseListView);
        assertEquals("陈朵朵妈妈", ((TextView) praise.getChildAt(0)).getText().toString());
        RecyclerView comments = first.findViewById(R.id.commentList);
        assertEquals(1, comments.getAdapter().getItemCount());
        // The row at index 3 is a report post, and its time label puts a fixed prefix before the
        // date.
        assertEquals("体检日期：2024-04-28", text(row(feed, 3), R.id.tv_report_time));
        // A teacher gets no class-switch button. The manager tests wait for the same view to turn
        // visible.
        assertEquals(View.GONE, feed.findViewById(R.id.tv_switch_class).getVisibility());
    }

    @Test
    public void aPostOfAnUnknownKindShowsItsAuthorAndText() {
        // Copies post 601 with a new id, type 3, media type 0 and a `created_at` chosen to sort it
        // first. The checks then read index 0.
        JsonObject moment = post(601).deepCopy();
        moment.addProperty("id", 660);
        moment.addProperty("type", 3);
        moment.addProperty("title", "只有文字的瞬间");
        moment.addProperty("created_at", 1900000000);
        moment.getAsJsonObject("data_media").addProperty("type", 0);
        server.store().add("circle_posts", moment);
        loginAs(TEACHER);
        View feed = openFeed();
        assertEquals(9, rows(feed).getAdapter().getItemCount());
        View first = row(feed, 0);
        assertEquals("李老师", text(first, R.id.nameTv));
        // `ExpandTextView` holds the post text in its first child, so the text is read from
        // `getChildAt(0)`.
        assertEquals("只有文字的瞬间", ((TextView) ((ExpandTextView) first.findViewById(R.id.contentTv)).getChildAt(0)).getText().toString());
    }

    @Test
    public void photosOpenThePagerAndTheFullList() {
        JsonArray medias = post(601).getAsJsonObject("data_media").getAsJsonArray("medias");
        // Adds eight copies of the first media before the feed loads, so the served post carries
        // the extra photos. The grid then shows 9 cells, while the pager and the more-cell count
        // see all 10 URLs.
        for (int i = 0; i < 8; i++) medias.add(medias.get(0).deepCopy());
        loginAs(TEACHER);
        View feed = openFeed();
        RecyclerView photos = row(feed, 0).findViewById(R.id.multiImagView);
        assertEquals(9, photos.getAdapter().getItemCount());
        // A `RecyclerView` binds no view holders until it is measured and laid out. Without this,
        // `findViewHolderForAdapterPosition` returns null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 480, 1000);
        click(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_photo));
        Intent pager = waitForStart(ImagePagerActivity.class);
        assertEquals(10, pager.getStringArrayListExtra(ImagePagerActivity.INTENT_IMGURLS).size());
        // Tapping the cell at position 1 makes the pager start on page 1.
        assertEquals(1, pager.getIntExtra(ImagePagerActivity.INTENT_POSITION, 0));
        // Position 8 is the ninth and last cell. It turns into the more cell, which shows the full
        // count and opens the full list.
        View more = photos.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.ll_more_photo);
        assertEquals("10", text(more, R.id.tv_more_photo));
        click(more);
        AllPhotosActivity all = Robolectric.buildActivity(AllPhotosActivity.class, waitForStart(AllPhotosActivity.class)).setup().get();
        assertEquals(10, ((RecyclerView) all.findViewById(R.id.rc_photos)).getAdapter().getItemCount());
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        // Four copies of post 601 with new ids and timestamps below it bring the store to 12 feed
        // posts. The first load shows 10 of them, leaving 2 for the next page.
        for (int i = 0; i < 4; i++) {
            JsonObject older = post(601).deepCopy();
            older.addProperty("id", 650 + i);
            older.addProperty("created_at", 1700000000 - i);
            server.store().add("circle_posts", older);
        }
        loginAs(TEACHER);
        View feed = openFeed();
        assertEquals(10, rows(feed).getAdapter().getItemCount());
        row(feed, 9);
        View refresh = feed.findViewById(R.id.refreshLayout);
        // Pressing at y=1000 and releasing at y=100 is a 900-pixel upward drag. This is the
        // pull-up gesture that makes `SmartRefreshLayout` load more.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        // 10 rows from the first page plus the 2 remaining older posts.
        waitFor(() -> rows(feed).getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFailedLoadEndsTheRefreshSoThatTheNextOneLoads() {
        loginAs(TEACHER);
        // Set before the activity is built, so the fragment's first automatic load fails.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, NewClassCircleFragment.newInstance()).commitNow();
        View feed = main.findViewById(R.id.layout_container);
        SmartRefreshLayout refresh = feed.findViewById(R.id.refreshLayout);
        // `autoRefresh` returns true only when the layout is idle and starts a new refresh.
        // Waiting for true therefore shows the failed load has ended its refresh.
        waitFor(refresh::autoRefresh);
        // Restored so the refresh just started reaches the server and fills the eight seeded rows.
        AppConfig.BASE_URL = server.baseUrl();
        waitFor(() -> rows(feed).getAdapter().getItemCount() == 8);
    }

    /**
     * Waits for the switch button to appear before tapping it, then returns the first class cell
     * of the popup it opens.
     */
    private static TextView firstOfClassPopup(View feed) {
        waitFor(() -> feed.findViewById(R.id.tv_switch_class).getVisibility() == View.VISIBLE);
        click(feed.findViewById(R.id.tv_switch_class));
        // The popup is not in the feed's view tree, so it is reached through the application
        // shadow's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView classes = pop.getContentView().findViewById(R.id.rc_class_list);
        classes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        classes.layout(0, 0, 480, 500);
        // Each cell of the class list is itself a `TextView`.
        return (TextView) classes.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void managerSwitchesToAnotherClass() {
        loginAs(MANAGER);
        View feed = openFeed();
        assertEquals("中一班", text(feed, R.id.tv_class_name));
        // The manager's own class holds a single post.
        assertEquals(1, rows(feed).getAdapter().getItemCount());
        TextView first = firstOfClassPopup(feed);
        assertEquals("大一班", first.getText().toString());
        click(first);
        waitForToast("切换成功");
        // A successful switch stores class id 21 on the manager's teacher record. The feed then
        // reloads that class's eight posts and its name.
        assertEquals(21, server.store().find("teachers", "member_id", 1002).get("class_id").getAsInt());
        waitFor(() -> "大一班".equals(text(feed, R.id.tv_class_name)) && rows(feed).getAdapter().getItemCount() == 8);
    }

    @Test
    public void aFailedClassSwitchSaysSoAndKeepsTheClass() {
        loginAs(MANAGER);
        View feed = openFeed();
        TextView first = firstOfClassPopup(feed);
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(first);
        waitForToast("切换失败");
        // After a failed switch, the class name kept by `UserManager` still names the manager's
        // own class.
        assertEquals("中一班", UserManager.getInstance().getClass_name());
    }
}
