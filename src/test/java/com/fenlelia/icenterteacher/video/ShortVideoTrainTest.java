/*
 * Checks the training video screens for a teacher. Categories become tabs with one list fragment
 * each; each list loads in pages of 10 and fetches more on a pull up at its end. Tapping an item
 * opens the player with the whole loaded list and the tapped position. Search refuses an empty
 * keyword and stores each keyword on the server for account 1001. The keyword shows as history on
 * the next visit and is removed when cleared. The static helpers item, text and pullUp are reused
 * by the other video test.
 */
package com.fenlelia.icenterteacher.video;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainPlayerActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainSearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browsing the training videos by category, and searching them with the search history. */
public class ShortVideoTrainTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * Rows appear only after the list has been bound and laid out, so this waits for the holder
     * first; it then returns the row's child with the id, or null if the row has none.
     */
    static View item(RecyclerView list, int position, int id) {
        waitFor(() -> list.findViewHolderForLayoutPosition(position) != null);
        return list.findViewHolderForLayoutPosition(position).itemView.findViewById(id);
    }

    /**
     * Throws ClassCastException for a view that isn't a TextView, and NullPointerException for
     * null.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A pull up at the end of the list, as the refresh layout takes it for "load more". */
    static void pullUp(View refreshLayout) {
        // Both events share down time t. The up comes 50 ms later at y 50, 350 pixels above the
        // down at y 400, at x 100; no move events are sent in between.
        long t = System.currentTimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    @Test
    public void browsesByCategoryWithPagingAndOpensThePlayer() {
        ShortVideoTrainListActivity a = Robolectric.buildActivity(ShortVideoTrainListActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The server gives three categories, and the tab label is read from each tab's custom
        // view.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("教学技能", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_date)));
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, first.getArguments().getInt("categoryId"));
        RecyclerView list = first.getView().findViewById(R.id.rc_list);
        // The first page holds exactly 10 items; the pull up below must fetch page two, which adds
        // one item to make 11.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("绘本共读的提问技巧", text(item(list, 0, R.id.tv_remark)));
        assertEquals("教学技能", text(item(list, 0, R.id.tv_title)));
        list.scrollToPosition(9);
        // The pull has to start with the list at its end, or it isn't taken as load more.
        waitFor(() -> !list.canScrollVertically(1));
        pullUp(first.getView().findViewById(R.id.layout_smart));
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        assertEquals("离园环节的沟通", text(item(list, 10, R.id.tv_remark)));
        click(item(list, 10, R.id.ll_view));
        Intent player = waitForStart(ShortVideoTrainPlayerActivity.class);
        // The player gets all 11 loaded videos, the tapped position 10 and category 1, so swiping
        // continues through the same list.
        List<?> videos = (List<?>) player.getSerializableExtra(ShortVideoTrainPlayerActivity.KEY_VIDEO_PLAYER_URL);
        assertEquals(11, videos.size());
        assertEquals(10, player.getIntExtra(ShortVideoTrainPlayerActivity.KEY_CURRENT_VIDEO_POSITION, -1));
        assertEquals(1, player.getIntExtra(ShortVideoTrainPlayerActivity.KEY_CATEGORY_ID, -1));

        // The second tab's fragment loads its own category, which holds one video.
        Fragment safety = a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView safetyList = safety.getView().findViewById(R.id.rc_list);
        waitFor(() -> safetyList.getAdapter().getItemCount() == 1);
        assertEquals("幼儿园安全演练", text(item(safetyList, 0, R.id.tv_remark)));
    }

    @Test
    public void searchesKeepsTheHistoryAndClearsIt() {
        ShortVideoTrainSearchListActivity a = Robolectric.buildActivity(ShortVideoTrainSearchListActivity.class).setup().get();
        click(a.findViewById(R.id.tv_search));
        // An empty search box is refused with a toast.
        waitForToast("请输入关键词");

        ((EditText) a.findViewById(R.id.edt_search)).setText("安全");
        click(a.findViewById(R.id.tv_search));
        RecyclerView results = a.findViewById(R.id.rc_search_result_list);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("幼儿园安全演练", text(item(results, 0, R.id.tv_remark)));
        // The keyword is stored once on the server under account 1001.
        assertEquals(1, server.store().where("video_key_words", "account_id", 1001).size());
        click(item(results, 0, R.id.ll_view));
        Intent player = waitForStart(ShortVideoTrainPlayerActivity.class);
        // From search, the player gets the keyword and a list whose first video has id 812.
        assertEquals("安全", player.getStringExtra(ShortVideoTrainPlayerActivity.KEY_WORD_TEXT));
        assertEquals(812, ((ShortVideoIndexDataBean.VideoArrBean) ((List<?>) player.getSerializableExtra(
                ShortVideoTrainPlayerActivity.KEY_VIDEO_PLAYER_URL)).get(0)).getId());

        // A second screen reads the history from the server, so it shows the keyword saved above.
        ShortVideoTrainSearchListActivity again = Robolectric.buildActivity(ShortVideoTrainSearchListActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_search_history);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertTrue(again.findViewById(R.id.rl_history_view).isShown());
        assertEquals("安全", text(item(history, 0, R.id.tv_history_suggest_key)));
        // Clearing empties the history list, hides its panel and deletes the keyword on the
        // server.
        click(again.findViewById(R.id.img_delete_history));
        waitFor(() -> history.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, again.findViewById(R.id.rl_history_view).getVisibility());
        assertEquals(0, server.store().where("video_key_words", "account_id", 1001).size());
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyView() {
        ShortVideoTrainSearchListActivity a = Robolectric.buildActivity(ShortVideoTrainSearchListActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_search)).setText("不存在的视频");
        click(a.findViewById(R.id.tv_search));
        // A search with no match shows the empty view and hides the result list.
        waitFor(() -> a.findViewById(R.id.ll_empty_container).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.rc_search_result_list).getVisibility());
    }
}
