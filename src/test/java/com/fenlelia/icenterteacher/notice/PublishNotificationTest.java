/*
 * Exercises the notice publishing screen against the test server: a teacher's class notice, a
 * manager's school notice and its messages, the input checks, the repeat-tap guard, a failed
 * request and the saved draft. Each test logs in, opens the screen and waits until the class label
 * shows the expected default class, types a title and content, and taps publish. It then reads the
 * notices and messages in the server store. The guard keeps its last accepted tap in a static
 * field, so noEarlierTap resets it before each test and between taps, and justTapped sets it to
 * now to force a refusal.
 */
package com.fenlelia.icenterteacher.notice;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishNotificationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.fenlelia.icenterteacher.notice.NoticeTest.row;
import static com.fenlelia.icenterteacher.notice.NoticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishNotificationTest extends AppTest {

    @Before
    public void noEarlierTap() throws Exception {
        lastTap(0L);
    }

    /** As if a tap had just been accepted: the guard refuses one within a second of it. */
    private static void justTapped() throws Exception {
        lastTap(System.currentTimeMillis());
    }

    private static void lastTap(long time) throws Exception {
        // lastClickTime is a private static field, so it is set through reflection with a null
        // target; every screen in the process shares it.
        Field last = ClickTimeUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, time);
    }

    private PublishNotificationActivity open(String shownClass) {
        PublishNotificationActivity screen = Robolectric.buildActivity(PublishNotificationActivity.class).setup().get();
        // setup returns before the class list has loaded, so the wait ensures later taps act on a
        // screen that already has its default class.
        waitFor(() -> shownClass.equals(text(screen.getWindow().getDecorView(), R.id.tv_select_class)));
        return screen;
    }

    private static void type(PublishNotificationActivity screen, String title, String content) {
        ((EditText) screen.findViewById(R.id.edt_notification_title)).setText(title);
        ((EditText) screen.findViewById(R.id.edt_notification_content)).setText(content);
    }

    /** Taps the item of the pop-up list the tap on anchor opened. */
    private static void pick(PublishNotificationActivity screen, int anchor, int position) {
        click(screen.findViewById(anchor));
        // The list sits in the latest PopupWindow the application shadow recorded, not in the
        // activity's own views.
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_class_list);
        // Rows are bound only after layout, so the wait makes sure the holder at position exists
        // before row() reads it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(row(list, position).findViewById(R.id.tv_class_name));
    }

    private static JsonObject lastNotice() {
        // The last stored notice is taken to be the one just published; on an empty list
        // all.size() - 1 is -1 and get throws.
        JsonArray all = server.store().list("notices");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void teacherPublishesAClassNoticeThatShowsInTheClassList() {
        loginAs(TEACHER);
        PublishNotificationActivity screen = open("@大一班");
        type(screen, "下周一体检", "请家长为孩子准备好体检表");
        // tv_custom is the publish action on this screen.
        click(screen.findViewById(R.id.tv_custom));
        waitForToast("发布成功");
        assertTrue(screen.isFinishing());
        JsonObject notice = lastNotice();
        assertEquals("下周一体检", notice.get("title").getAsString());
        // The default class goes to the server as the single id 21, stored as a string, and a
        // class notice is stored with type 3.
        assertEquals("21", notice.get("class_ids").getAsString());
        assertEquals(3, notice.get("type").getAsInt());

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent().putExtra("noticeType", "8")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_teach_plan);
        // The wait covers both the row count and the binding of row 0, because the newest notice
        // is expected at the top.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("下周一体检", text(row(rows, 0), R.id.tv_message_name));
    }

    @Test
    public void aFailedPublishEndsTheLoadingAndKeepsTheNotice() {
        loginAs(TEACHER);
        PublishNotificationActivity screen = open("@大一班");
        type(screen, "下周一体检", "请家长为孩子准备好体检表");
        // Pointing the base URL at an unreachable local port makes the publish request fail before
        // it reaches the test server.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(screen.findViewById(R.id.tv_custom));
        // Even on failure the loading dialog must close; the screen stays open with the typed
        // title, so nothing is lost.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("下周一体检", text(screen.getWindow().getDecorView(), R.id.edt_notification_title));
    }

    @Test
    public void managerPublishesASchoolNoticeThatReachesTheTeacher() {
        loginAs(MANAGER);
        PublishNotificationActivity screen = open("@中一班");
        // Only a manager picks a type; type row 0 hides the class row and is stored as type 4.
        pick(screen, R.id.tv_notification_type, 0);
        assertEquals("校园通知", text(screen.getWindow().getDecorView(), R.id.tv_notification_type));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_class_name).getVisibility());
        type(screen, "元旦联欢会", "12月31日下午举行元旦联欢会");
        click(screen.findViewById(R.id.tv_custom));
        waitForToast("发布成功");
        JsonObject notice = lastNotice();
        assertEquals(4, notice.get("type").getAsInt());
        boolean reached = false;
        // Publishing also creates messages whose data_id points at the notice. At least one must
        // be addressed to 1001, carry title_id 4 and have no readers yet.
        for (JsonObject m : server.store().where("messages", "data_id", notice.get("id").getAsInt())) {
            reached |= m.get("to").toString().contains("1001") && m.get("title_id").getAsInt() == 4 && m.get("readers").getAsJsonArray().size() == 0;
        }
        assertTrue(reached);
    }

    @Test
    public void publishingChecksTitleContentTypeAndClassAndRefusesFastTaps() throws Exception {
        loginAs(MANAGER);
        PublishNotificationActivity screen = open("@中一班");
        View publish = screen.findViewById(R.id.tv_custom);
        // The checks stop at the first missing field, in the order title, content, type, class.
        // The guard reset before each tap keeps the repeat-tap toast from hiding the next message.
        click(publish);
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        type(screen, "家长会", "");
        noEarlierTap();
        click(publish);
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());
        type(screen, "家长会", "周五下午三点开家长会");
        noEarlierTap();
        click(publish);
        assertEquals("请选择通知类型", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.tv_notification_type, 1);
        pick(screen, R.id.tv_select_class, 1);
        // After type row 1 is chosen, picking class row 1 leaves the label at its prompt text, so
        // the class check still fails.
        assertEquals("请选择", text(screen.getWindow().getDecorView(), R.id.tv_select_class));
        noEarlierTap();
        click(publish);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the server, so the store still holds only its 2 seeded
        // notices.
        assertEquals(2, server.store().list("notices").size());

        pick(screen, R.id.tv_select_class, 0);
        noEarlierTap();
        click(publish);
        // The second tap lands just after an accepted one and is refused with a toast while the
        // first publish completes. The count rises by one, from 2 to 3.
        justTapped();
        click(publish);
        assertTrue(ShadowToast.showedToast("请勿频繁点击"));
        waitFor(() -> ShadowToast.showedToast("发布成功"));
        assertEquals("21", lastNotice().get("class_ids").getAsString());
        assertEquals(3, server.store().list("notices").size());
    }

    /**
     * Picks the showing dialog whose layout has texttitles and skips any other dialogs shown
     * earlier; it returns null if there is none.
     */
    private static Dialog draftDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.texttitles) != null) return d;
        }
        return null;
    }

    @Test
    public void anUnfinishedNoticeIsKeptAndOfferedBack() {
        loginAs(TEACHER);
        ActivityController<PublishNotificationActivity> first = Robolectric.buildActivity(PublishNotificationActivity.class).setup();
        type(first.get(), "春游通知", "下周三春游");
        // Destroying the screen with text typed saves it under notice_draft in shared preferences.
        first.pause().stop().destroy();
        assertTrue(SPUtils.getString(Global.getInstance(), "notice_draft", "").contains("春游通知"));

        ActivityController<PublishNotificationActivity> second = Robolectric.buildActivity(PublishNotificationActivity.class).setup();
        Dialog dialog = draftDialog();
        assertEquals("系统检测到有未完成记录\n\n是否继续？", text(dialog.getWindow().getDecorView(), R.id.texttitles));
        // Confirming the offer fills the new screen's title and content from the saved draft.
        click(dialog.findViewById(R.id.dialog_linear_sure));
        assertEquals("春游通知", text(second.get().getWindow().getDecorView(), R.id.edt_notification_title));
        assertEquals("下周三春游", text(second.get().getWindow().getDecorView(), R.id.edt_notification_content));
        second.pause().stop().destroy();

        PublishNotificationActivity third = Robolectric.buildActivity(PublishNotificationActivity.class).setup().get();
        // Cancelling leaves the fields empty and blanks the saved draft.
        click(draftDialog().findViewById(R.id.dialog_linear_cancle));
        assertEquals("", text(third.getWindow().getDecorView(), R.id.edt_notification_title));
        assertEquals("", SPUtils.getString(Global.getInstance(), "notice_draft", ""));
    }
}
