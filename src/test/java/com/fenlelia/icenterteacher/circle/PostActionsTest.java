/*
 * Likes, comments on and deletes posts in the new feed, checking both the rows on screen and the
 * rows in the server store. The `likes` helper counts like rows for a post, so each test can wait
 * until the store and the list agree. Failure tests break `AppConfig.BASE_URL` after the feed has
 * loaded, so only the action itself fails.
 */
package com.fenlelia.icenterteacher.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Like, comment and delete a post of the feed. */
public class PostActionsTest extends CircleTest {

    /**
     * Counts the like rows in the store that point at the given post id.
     */
    private static int likes(Object postId) {
        return server.store().where("circle_zans", "data_id", postId).size();
    }

    @Test
    public void likeShowsOnThePostAndTogglesBack() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(row(feed, 0).findViewById(R.id.tv_praise));
        // Waits for both the store and the list. Post 601 starts with one like, and the teacher's
        // name is appended after it.
        waitFor(() -> likes(601) == 2 && ((ViewGroup) row(feed, 0).findViewById(R.id.praiseListView)).getChildCount() == 2);
        ViewGroup names = row(feed, 0).findViewById(R.id.praiseListView);
        assertEquals("李老师", ((TextView) names.getChildAt(1)).getText().toString());
        // A second tap on the same button removes the like, taking both counts back to 1.
        click(row(feed, 0).findViewById(R.id.tv_praise));
        waitFor(() -> likes(601) == 1 && ((ViewGroup) row(feed, 0).findViewById(R.id.praiseListView)).getChildCount() == 1);
    }

    @Test
    public void commentShowsUnderThePost() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(row(feed, 0).findViewById(R.id.tv_comment));
        // The comment button shows the input bar, which must be visible before typing.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.editTextBodyLl).getVisibility());
        ((EditText) feed.findViewById(R.id.circleEt)).setText("小朋友们真棒");
        click(feed.findViewById(R.id.sendIv));
        waitFor(() -> ((RecyclerView) row(feed, 0).findViewById(R.id.commentList)).getAdapter().getItemCount() == 2);
        RecyclerView comments = row(feed, 0).findViewById(R.id.commentList);
        // The comment list needs measuring and laying out before a view holder exists to read.
        comments.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 400, 400);
        // A comment cell shows the author's name and the text joined by a colon.
        assertEquals("李老师:小朋友们真棒", text(comments.findViewHolderForAdapterPosition(1).itemView, R.id.tv_comment));
        assertEquals("小朋友们真棒", server.store().where("circle_comments", "data_id", 601).get(1).get("content").getAsString());
    }

    @Test
    public void aFailedCommentSaysSo() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(row(feed, 0).findViewById(R.id.tv_comment));
        ((EditText) feed.findViewById(R.id.circleEt)).setText("小朋友们真棒");
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(feed.findViewById(R.id.sendIv));
        waitForToast("服务器请求失败，请稍候重试");
    }

    @Test
    public void emptyCommentIsRefused() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(row(feed, 0).findViewById(R.id.tv_comment));
        ((EditText) feed.findViewById(R.id.circleEt)).setText("   ");
        click(feed.findViewById(R.id.sendIv));
        waitForToast("评论内容不能为空...");
        assertEquals(1, server.store().where("circle_comments", "data_id", 601).size());
    }

    @Test
    public void teacherDeletesOwnPostOnly() {
        loginAs(TEACHER);
        View feed = openFeed();
        // Row 1 belongs to another author, so its delete button is hidden. Only the teacher's own
        // row 0 offers delete.
        assertEquals(View.GONE, row(feed, 1).findViewById(R.id.tv_delete).getVisibility());
        click(row(feed, 0).findViewById(R.id.tv_delete));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("删除不可恢复，确定删除吗？", text(dialog, R.id.tv_title));
        click(dialog.findViewById(R.id.tv_confirm));
        // `post(601)` returns null once the store has dropped the post. The list falls to 7, and
        // the next post moves to the top.
        waitFor(() -> post(601) == null && rows(feed).getAdapter().getItemCount() == 7);
        assertEquals("陈朵朵妈妈", text(row(feed, 0), R.id.nameTv));
    }

    @Test
    public void aFailedDeleteSaysSoAndKeepsThePost() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(row(feed, 0).findViewById(R.id.tv_delete));
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        // Broken after the confirm dialog opens, so only the delete request fails.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm));
        waitForToast("服务器请求失败，请稍候重试");
        // The list still holds all eight posts.
        assertEquals(8, rows(feed).getAdapter().getItemCount());
    }
}
