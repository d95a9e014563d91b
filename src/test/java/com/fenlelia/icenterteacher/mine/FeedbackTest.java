/*
 * Checks the feedback screen end to end. A clean screen gets two type rows picked and text typed,
 * and the submitted record is looked up in the server store. A second test covers the local length
 * checks that stop a request from being sent. open() resets the shared type selection and lays out
 * the type list so its rows can be clicked.
 */
package com.fenlelia.icenterteacher.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.mine.SelectFeedBackBean;
import com.fenlelia.icenterteacher.view.mine.activity.FeedbackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeedbackTest extends AppTest {

    private static FeedbackActivity open() {
        // SelectFeedBackBean is a shared single instance holding the chosen types. Clearing it
        // keeps picks from an earlier test out of this one.
        SelectFeedBackBean.getInstant().cleanArr();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.rc_feedback);
        // measure(0, 0) passes UNSPECIFIED specs (a zero MeasureSpec). The layout to 1080x600 then
        // creates the rows that getChildAt needs.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 600);
        return screen;
    }

    @Test
    public void feedbackIsStored() {
        loginAs(TEACHER);
        FeedbackActivity screen = open();
        RecyclerView types = screen.findViewById(R.id.rc_feedback);
        // Picking rows 0 and 3 is stored as type "1_4" below, i.e. their 1-based positions joined
        // with an underscore.
        click(types.getChildAt(0).findViewById(R.id.tv_selected));
        click(types.getChildAt(3).findViewById(R.id.tv_selected));
        ((EditText) screen.findViewById(R.id.et_feed_info)).setText("发布班级圈时页面很卡，请尽快优化");
        click(screen.findViewById(R.id.btn_submit_feed));
        waitForToast("提交成功，感谢您的反馈");
        // A successful submit both toasts and finishes the activity.
        assertTrue(screen.isFinishing());
        JsonObject stored = server.store().find("feedbacks", "teacher_id", 11);
        assertEquals("1_4", stored.get("type").getAsString());
        assertEquals("发布班级圈时页面很卡，请尽快优化", stored.get("neirong").getAsString());
    }

    @Test
    public void emptyAndShortFeedbackIsRefused() {
        loginAs(TEACHER);
        FeedbackActivity screen = open();
        click(screen.findViewById(R.id.btn_submit_feed));
        // Empty text gets its own message before the length rule is checked.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_feed_info)).setText("太卡了");
        click(screen.findViewById(R.id.btn_submit_feed));
        // Three characters are under the 10-character minimum. Neither attempt reaches the server,
        // so the store keeps no feedbacks.
        assertEquals("请输入10-1000字内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("feedbacks").size());
    }
}
