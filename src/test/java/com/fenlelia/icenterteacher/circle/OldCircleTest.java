/*
 * Covers the older class circle. It checks the list inside `MainActivity`, liking and commenting
 * there, the post detail screen, and the web screens with their JavaScript bridges.
 * `openOldCircle` adds `ClassCircleFragment` to the main container and waits for the eight seeded
 * posts. Failure tests break `AppConfig.BASE_URL` and expect one shared error toast. The web test
 * registers this instance on the default `EventBus`, so `onPublished` collects the publish event
 * into `events`.
 */
package com.fenlelia.icenterteacher.circle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.classcircle.PushSuccesEB;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCircleDetailsActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCircleH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.activity.ClassCirclePusblishH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.activity.TiJianReportH5Activity;
import com.fenlelia.icenterteacher.view.classcircle.fragment.ClassCircleFragment;
import com.fenlelia.icenterteacher.view.classcircle.mvp.modle.CircleModel;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** §22: the older class circle, its post details and its web pages. */
public class OldCircleTest extends CircleTest {

    /**
     * Returns the fragment's container view only after its list has loaded all eight seeded posts.
     */
    private static View openOldCircle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, ClassCircleFragment.newInstance()).commitNow();
        View circle = main.findViewById(R.id.layout_container);
        waitFor(() -> rows(circle).getAdapter().getItemCount() == 8);
        return circle;
    }

    /**
     * Reads the address the screen's `ProgressWebView` was told to load.
     */
    private static String url(android.app.Activity a) {
        return ((ProgressWebView) a.findViewById(R.id.progressWebView)).getUrl();
    }

    @Test
    public void oldCircleListsLikesAndComments() {
        loginAs(TEACHER);
        View circle = openOldCircle();
        assertEquals("大一班", text(circle, R.id.title_text));
        assertEquals("1", text(row(circle, 0), R.id.tv_praise));
        click(row(circle, 0).findViewById(R.id.tv_praise));
        // The count goes from 1 to 2, and the server store gains a second like row for post 601.
        waitFor(() -> "2".equals(text(row(circle, 0), R.id.tv_praise)));
        assertEquals(2, server.store().where("circle_zans", "data_id", 601).size());
        // The comment button opens the shared input box aimed at row 0's post.
        click(row(circle, 0).findViewById(R.id.tv_comment));
        ((EditText) circle.findViewById(R.id.circleEt)).setText("好棒");
        click(circle.findViewById(R.id.sendIv));
        waitFor(() -> ((ViewGroup) row(circle, 0).findViewById(R.id.commentList)).getChildCount() == 2);
        // Index 1: the seeded comment on post 601 comes first.
        assertEquals("好棒", server.store().where("circle_comments", "data_id", 601).get(1).get("content").getAsString());
        click(row(circle, 0));
        // Tapping the row opens the detail screen with the post id passed as a string extra.
        assertEquals("601", waitForStart(ClassCircleDetailsActivity.class).getStringExtra("data_id"));
    }

    @Test
    public void aFailedCommentSaysSoAndStaysInTheBox() {
        loginAs(TEACHER);
        View circle = openOldCircle();
        click(row(circle, 0).findViewById(R.id.tv_comment));
        ((EditText) circle.findViewById(R.id.circleEt)).setText("好棒");
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(circle.findViewById(R.id.sendIv));
        waitForToast("服务器请求失败，请稍候重试");
        assertEquals("好棒", text(circle, R.id.circleEt));
        // A failed send leaves the typed text in the box and adds no comment to the row.
        assertEquals(1, ((ViewGroup) row(circle, 0).findViewById(R.id.commentList)).getChildCount());
    }

    @Test
    public void aFailedClassSwitchOrDeleteSaysSo() {
        loginAs(TEACHER);
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        CircleModel model = new CircleModel();
        // Calls `CircleModel` directly with callbacks that fail the test if they run, so only the
        // error path may act.
        model.setClassData(result -> fail(), 22);
        waitForToast("服务器请求失败，请稍候重试");
        // Clears the first toast, so the next wait cannot be met by the class-switch error.
        ShadowToast.reset();
        model.deleteCircle(result -> fail(), "601");
        waitForToast("服务器请求失败，请稍候重试");
    }

    @Test
    public void detailShowsThePostAndTakesALike() {
        loginAs(TEACHER);
        // The detail screen takes the post id as a string extra named `data_id`.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClassCircleDetailsActivity.class).putExtra("data_id", "601");
        ClassCircleDetailsActivity d = Robolectric.buildActivity(ClassCircleDetailsActivity.class, open).setup().get();
        View screen = d.getWindow().getDecorView();
        waitFor(() -> "李老师".equals(text(screen, R.id.nameTv)));
        assertEquals("已有1条评论", text(screen, R.id.comment_num));
        assertEquals("照片", text(screen, R.id.circleTypeTag));
        assertEquals(1, ((ViewGroup) d.findViewById(R.id.type_multiImagView)).getChildCount());
        click(d.findViewById(R.id.im_parise));
        // The like view's text is the like count, so one tap takes it from 1 to 2.
        waitFor(() -> "2".equals(text(screen, R.id.im_parise)));
    }

    /**
     * Collects each `PushSuccesEB` delivered to `onPublished` while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPublished(PushSuccesEB event) {
        events.add(event);
    }

    @Test
    public void webPagesCarryTheUserAndAnswerTheirBridges() {
        loginAs(TEACHER);
        ClassCircleH5Activity circle = Robolectric.buildActivity(ClassCircleH5Activity.class).setup().get();
        assertTrue(url(circle), url(circle).startsWith("https://portal.example/classCircle?account_id=1001&class_id=21&system=android"));
        // `AndroidtoJs` is the object the page calls into. Its `back()` finishes the screen.
        circle.new AndroidtoJs().back();
        assertTrue(circle.isFinishing());

        // Registered before the bridge call. `EventBus` delivers on the posting thread by default,
        // so `events` is filled by the time `success()` returns.
        EventBus.getDefault().register(this);
        Intent publish = new Intent(RuntimeEnvironment.getApplication(), ClassCirclePusblishH5Activity.class).putExtra("type", "2");
        ClassCirclePusblishH5Activity page = Robolectric.buildActivity(ClassCirclePusblishH5Activity.class, publish).setup().get();
        // The `type` extra becomes a path segment of the publish page, and the account id is
        // passed as a query value.
        assertTrue(url(page), url(page).startsWith("https://portal.example/classCirclePublish/2?account_id=1001"));
        page.new PublishJs().success();
        assertEquals(1, events.size());
        assertTrue(page.isFinishing());

        TiJianReportH5Activity report = Robolectric.buildActivity(TiJianReportH5Activity.class).setup().get();
        // The report page gets the account id and system but, unlike the circle page, no class id.
        assertTrue(url(report), url(report).startsWith("https://portal.example/tijianReport?account_id=1001&system=android"));
    }
}
