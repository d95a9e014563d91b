/*
 * Exercises the center news list and its detail page against the fake server that AppTest
 * provides. The first test registers itself on the default EventBus and loads two news rows. It
 * opens the first row, then checks the detail intent, a posted "decrease_unread_msg" event, the
 * redrawn unread flag and the readers stored on the server. The second test builds the detail
 * activity from hand-made extras and shares through the dialog. It reads the outcome from
 * ShareAction.last.
 */
package com.fenlelia.icenterteacher.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsDetailsActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CenterNewsTest extends AppTest {

    /**
     * Filled by onEvent only after the test registers on the default EventBus, so it starts empty
     * in each test.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /**
     * RecyclerView only creates and binds child rows during layout. Forcing an exact 1080x1920
     * measure and layout pass lets getChildAt find rows, and calling it again picks up rows
     * rebound after an adapter change.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Lays the list out again before looking, so a flag changed since the last pass is seen. Any
     * visibility other than VISIBLE (GONE or INVISIBLE) counts as read.
     */
    private static boolean readsAsRead(RecyclerView list, int row) {
        return laidOut(list).getChildAt(row).findViewById(R.id.img_message_unread_flag).getVisibility() != View.VISIBLE;
    }

    @Test
    public void openingANewsItemMarksItReadAndShowsIt() {
        loginAs(TEACHER);
        EventBus.getDefault().register(this);
        CenterNewsActivity news = Robolectric.buildActivity(CenterNewsActivity.class).setup().get();
        final RecyclerView list = news.findViewById(R.id.rc_center_news);
        // With no item animator, a changed row is rebound straight away on the next layout instead
        // of sitting behind an animation.
        list.setItemAnimator(null);
        // The news loads asynchronously; waitFor polls until the adapter holds exactly the two
        // seeded items.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("我园荣获市级示范园称号", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_message_name)).getText().toString());
        assertTrue(!readsAsRead(list, 0));
        assertTrue(readsAsRead(list, 1));

        click(list.getChildAt(0).findViewById(R.id.cv_msg_container));
        Intent detail = waitForStart(CenterNewsDetailsActivity.class);
        // The detail URL is the base URL plus the news file path, with the same id repeated as a
        // query parameter, e.g. 901.html?id=901.
        assertEquals(server.baseUrl() + "files/news/901.html?id=901", detail.getStringExtra("newsURL"));
        // The event is posted once the read is reported, so waiting for it puts the flag and store
        // checks after that point.
        waitFor(() -> events.contains("decrease_unread_msg"));
        assertTrue(readsAsRead(list, 0));
        // On the server, message 704 now lists the logged-in reader 1001 as a JSON array.
        assertEquals("[1001]", server.store().find("messages", "id", 704).get("readers").toString());
    }

    @Test
    public void theNewsPageLoadsAndSharesToWeChat() {
        loginAs(TEACHER);
        String url = server.baseUrl() + "files/news/901.html?id=901";
        CenterNewsDetailsActivity page = Robolectric.buildActivity(CenterNewsDetailsActivity.class, new Intent()
                .putExtra("newsURL", url).putExtra("newsTitle", "我园荣获市级示范园称号").putExtra("shareTitle", "示范园")
                .putExtra("shareDesc", "阳光幼儿园新闻").putExtra("share_thumb", "")).setup().get();
        // The web view must have been given the newsURL extra unchanged, and the title bar shows
        // the newsTitle extra.
        assertEquals(url, ((ProgressWebView) page.findViewById(R.id.progressWebView)).getUrl());
        assertEquals("我园荣获市级示范园称号", ((TextView) page.findViewById(R.id.title_text)).getText().toString());

        click(page.findViewById(R.id.tv_custom));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_circle));
        // The circle button of the share dialog picks WEIXIN_CIRCLE as the platform of the last
        // built share action.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        // The shared link is the page URL with "&type=1" appended, e.g.
        // "...901.html?id=901&type=1".
        assertEquals(url + "&type=1", ((UMWeb) ShareAction.last.media).url);
    }
}
