/*
 * Drives the notice screens under Robolectric against the test server. Each test logs in as a
 * teacher or a manager, builds one activity with the intent extras that screen reads, and waits
 * until its asynchronous load has filled the views. It then clicks through to the next screen, a
 * share, a toast or a change in the server's store. The static helpers text and row are also used
 * by PublishNotificationTest. reader finds the per-reader record that read and remind actions
 * update.
 */
package com.fenlelia.icenterteacher.notice;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.home.activity.NewNoticeDetailH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.NoticeStatisticsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeDetailsH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolNoticeH5Activity;
import com.fenlelia.icenterteacher.view.home.fragement.NoticeStatisticsUnReadFragment;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.json;

public class NoticeTest extends AppTest {

    /**
     * Reads the text of a TextView under root. It throws if the id is missing or is not a
     * TextView, so callers wait for the view to be filled before calling it.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view of the bound holder at position. findViewHolderForAdapterPosition returns
     * null until the list has laid that row out, so callers first wait for a non-null holder, or
     * this throws a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans one notice's notice_readers rows for the matching reader and returns null when none
     * matches. Both ids are compared as strings, so 601 and 1001 are passed as "601" and "1001".
     */
    private static JsonObject reader(String notice, String reader) {
        for (JsonObject r : server.store().where("notice_readers", "notice_id", notice)) {
            if (r.get("reader").getAsString().equals(reader)) return r;
        }
        return null;
    }

    @Test
    public void centreNoticeOpensAndIsMarkedRead() {
        loginAs(TEACHER);
        // noticeType "4" selects the centre notice list, as the title asserted below shows.
        NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent().putExtra("noticeType", "4")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_teach_plan);
        // The wait covers both the item count and a bound holder, because row() dereferences the
        // holder.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("中心通知列表", text(screen.getWindow().getDecorView(), R.id.title_text));
        assertEquals("关于五一放假的通知", text(row(list, 0), R.id.tv_message_name));
        // The seeded message starts unread, so the unread dot is shown before the tap.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_message_unread_flag).getVisibility());

        click(row(list, 0).findViewById(R.id.cv_msg_container));
        Intent detail = waitForStart(NewNoticeDetailH5Activity.class);
        assertEquals(601, detail.getIntExtra("noticeId", 0));
        // Opening the detail marks the message read on the server: its readers array goes from
        // empty to the logged-in teacher's id 1001.
        waitFor(() -> server.store().find("messages", "id", 711).get("readers").toString().equals("[1001]"));
        assertTrue(reader("601", "1001").get("read_time").getAsLong() > 0);
        // The list clears its own dot once the read is recorded, without being rebuilt.
        waitFor(() -> row(list, 0).findViewById(R.id.img_message_unread_flag).getVisibility() != View.VISIBLE);
    }

    @Test
    public void classNoticeListPagesByTen() {
        loginAs(TEACHER);
        // Adds eleven class messages, ids 1101 to 1111, all addressed to 1001 and unread. With the
        // class notice already in the store, that makes 12.
        for (int i = 1; i <= 11; i++) {
            server.store().add("messages", json("id", 1100 + i, "account_id", 1001, "title_id", 8, "type", "classNotice", "data_id", 602,
                    "title", "班级通知" + i, "message", "内容", "account_name", "李老师", "created_at", "2024-05-03 08:00",
                    "is_info", 1, "is_count", 1, "icon", "", "to", new int[]{1001}, "readers", new int[0]));
        }
        NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent().putExtra("noticeType", "8")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_teach_plan);
        // The first page holds only 10 of the 12 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("班级通知列表", text(screen.getWindow().getDecorView(), R.id.title_text));
        // The list must be at its end before the drag, so the gesture below is read as a request
        // for the next page rather than a scroll.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        View refresh = screen.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A DOWN at y=400 followed 100 ms later by an UP at y=50 is an upward drag of 350 pixels
        // on the refresh layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        // The second page adds the remaining 2 rows, giving 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void detailLoadsTheNoticePageAndSharesIt() {
        loginAs(TEACHER);
        NewNoticeDetailH5Activity screen = Robolectric.buildActivity(NewNoticeDetailH5Activity.class,
                new Intent().putExtra("noticeId", 601)).setup().get();
        WebView page = screen.findViewById(R.id.wb_description);
        // The page URL is set only after the notice is fetched, so this waits until something has
        // been loaded.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "h5/notice/601", shadowOf(page).getLastLoadedUrl());
        String counts = text(screen.getWindow().getDecorView(), R.id.tv_read_statistics);
        // Passing counts as the message shows the actual text when the check fails.
        assertTrue(counts, counts.contains("3人未读") && counts.contains("3人已读"));

        // Cleared so the assertions below see only the share started by this click.
        ShareAction.last = null;
        click(screen.findViewById(R.id.rl_customview));
        assertEquals(server.baseUrl() + "h5/notice/601", ((UMWeb) ShareAction.last.media).url);
        assertEquals("关于五一放假的通知", ShareAction.last.media.title);

        click(screen.findViewById(R.id.tv_watch_detail));
        // The statistics screen receives the notice id under data_id, not noticeId.
        assertEquals(601, waitForStart(NoticeStatisticsActivity.class).getIntExtra("data_id", 0));
    }

    @Test
    public void aNoticeTheAccountWasNotSentHasNoLinkToShare() {
        loginAs(MANAGER);
        NewNoticeDetailH5Activity screen = Robolectric.buildActivity(NewNoticeDetailH5Activity.class,
                new Intent().putExtra("noticeId", 602)).setup().get();
        // The latest dialog is the loading one. Once it is hidden the fetch has finished, so the
        // null URL below is final rather than early.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.wb_description)).getLastLoadedUrl());
        click(screen.findViewById(R.id.rl_customview));
        // With no page loaded the share link is empty, so the share is refused with this toast
        // instead of reaching ShareAction.
        waitForToast("分享链接不能为空");
    }

    @Test
    public void statisticsListTheUnreadAndTheRemindReachesThem() {
        // The manager account is the one allowed to remind; onlyThePublisherMayRemind runs the
        // same steps as a teacher and is refused.
        loginAs(MANAGER);
        NoticeStatisticsActivity screen = Robolectric.buildActivity(NoticeStatisticsActivity.class,
                new Intent().putExtra("data_id", 601)).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> "3位家长未读".equals(text(root, R.id.tv_unread)));
        assertTrue(text(root, R.id.tv_read_count).startsWith("3"));
        RecyclerView unread = null;
        // The unread list lives inside a fragment, so its RecyclerView is found through the
        // fragment manager rather than the activity.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeStatisticsUnReadFragment) unread = f.getView().findViewById(R.id.rv_notice_statistics);
        }
        // Copied into a new variable because unread is reassigned in the loop and so cannot be
        // used inside the lambda below.
        RecyclerView people = unread;
        waitFor(() -> people.getAdapter().getItemCount() == 3 && people.findViewHolderForAdapterPosition(0) != null);
        assertEquals("李老师", text(row(people, 0), R.id.tv_parent_name));

        click(screen.findViewById(R.id.tv_remind));
        waitForToast("已提醒3人");
        // The remind sets reminded to 1 on p33's reader row but leaves p31's at 0, so it does not
        // touch every reader of the notice.
        assertEquals(1, reader("601", "p33").get("reminded").getAsInt());
        assertEquals(0, reader("601", "p31").get("reminded").getAsInt());
    }

    @Test
    public void onlyThePublisherMayRemind() {
        loginAs(TEACHER);
        NoticeStatisticsActivity screen = Robolectric.buildActivity(NoticeStatisticsActivity.class,
                new Intent().putExtra("data_id", 601)).setup().get();
        waitFor(() -> "3位家长未读".equals(text(screen.getWindow().getDecorView(), R.id.tv_unread)));
        click(screen.findViewById(R.id.tv_remind));
        waitForToast("只有发布人可以提醒");
        // The refused remind leaves the store unchanged.
        assertEquals(0, reader("601", "p33").get("reminded").getAsInt());
    }

    @Test
    public void olderDetailShowsTheNoticeText() {
        loginAs(TEACHER);
        // This screen takes the title from the intent and fetches the rest of the notice itself.
        NoticeDetailsActivity screen = Robolectric.buildActivity(NoticeDetailsActivity.class, new Intent()
                .putExtra("noticeId", 602).putExtra("noticeType", "3").putExtra("noticeTitle", "本周五亲子运动会")).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> "本周五亲子运动会".equals(text(root, R.id.tv_title)));
        assertEquals("班级通知详情", text(root, R.id.title_text));
        assertEquals("大一班", text(root, R.id.tv_className));
        // The notice text reaches the WebView as HTML data through loadDataWithBaseURL, not as a
        // loaded URL.
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.wb_description)).getLastLoadDataWithBaseURL().data.contains("亲子运动会"));
    }

    @Test
    public void h5NoticeLoadsItsUrlAndSharesToWeChat() {
        loginAs(TEACHER);
        // The URL already has a query, so the share appends its parameter with & rather than ?.
        String url = server.baseUrl() + "h5/notice/601?from=app";
        NoticeDetailsH5Activity screen = Robolectric.buildActivity(NoticeDetailsH5Activity.class, new Intent()
                .putExtra("noticeURL", url).putExtra("noticeTitle", "校园通知")).setup().get();
        assertEquals(url, ((ProgressWebView) screen.findViewById(R.id.progressWebView)).getUrl());
        ShareAction.last = null;
        click(screen.findViewById(R.id.tv_custom));
        // The share button opens a platform chooser dialog, and wx picks WeChat.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals(url + "&type=1", ((UMWeb) ShareAction.last.media).url);
    }

    @Test
    public void schoolNoticePageIsTheTeachersOwn() throws Exception {
        loginAs(TEACHER);
        SchoolNoticeH5Activity screen = Robolectric.buildActivity(SchoolNoticeH5Activity.class).setup().get();
        ProgressWebView page = screen.findViewById(R.id.progressWebView);
        assertEquals("http://weixin.school-portal.example/gongxue/app/school_inform/501/" + TEACHER, page.getUrl());
        // The page registers a JavaScript interface named share. Its back method is invoked by
        // reflection, as a script would call it, and must finish the activity.
        Object bridge = shadowOf((WebView) page.getView()).getJavascriptInterface("share");
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(screen.isFinishing());
    }
}
