/*
 * Exercises the potential pupil screens as a teacher: the filterable list, the create and edit
 * form built as a RecyclerView of rows, the follow-up record and insert screens, the recruitment
 * card with its web pages, and the data report. Screens are built with Robolectric and polled with
 * waitFor until the server's answers arrive, then checked by reading texts by id or records in the
 * server store. The private helpers find form rows by index, drive a field's picker dialog through
 * its NumberPicker, search popups and dialogs, and wait for fragments to get views. The tall
 * h1600dp qualifier lets every row of a list be laid out at once, which the child counts and row
 * indexes rely on.
 */
package com.fenlelia.icenterteacher.potential;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.potentialstd.activity.CreatePotentialStudentActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.FollowUpRecordActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitCardActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitDataTableActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialsFollowUpInsertActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialsH5Activity;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.FollowUpRecordStatusFragment;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.PstdDataFragment1;
import com.fenlelia.icenterteacher.view.potentialstd.fragment.PstdDataFragment2;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Potential pupils: list, search and filter, the dynamic form, follow-ups, the recruitment card and the report. */
@Config(qualifiers = "h1600dp")
public class PotentialTest extends AppTest {

    @Before
    public void teacher() {
        loginAs(TEACHER);
    }

    @Test
    public void listSearchFilterAndCall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PotentialStdListActivity.class).putExtra("title", "全部");
        PotentialStdListActivity a = Robolectric.buildActivity(PotentialStdListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_pstd_list);
        // getChildCount counts only laid-out rows; with the tall screen this equals the number of
        // pupils loaded, three here.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("周乐乐", text(list.getChildAt(0), R.id.tv_pstd_name));

        click(a.findViewById(R.id.tv_search));
        // A search with an empty box must be refused with a toast.
        waitForToast("请输入姓名或手机号");
        ((EditText) a.findViewById(R.id.edt_search)).setText("王");
        click(a.findViewById(R.id.tv_search));
        // The search term is a single character, and only the one pupil whose name contains it may
        // remain.
        waitFor(() -> list.getChildCount() == 1 && "王小宝".equals(text(list.getChildAt(0), R.id.tv_pstd_name)));

        // Tapping the title opens a popup of six follow-up types; the chosen entry both filters
        // the list and becomes the title text.
        click(a.findViewById(R.id.title_text));
        RecyclerView types = popup().findViewById(R.id.rc_list);
        waitFor(() -> types.getChildCount() == 6);
        click(types.getChildAt(4));
        // The remaining pupil is one the earlier search had excluded, so picking a type drops the
        // search term instead of combining with it.
        waitFor(() -> list.getChildCount() == 1 && "周乐乐".equals(text(list.getChildAt(0), R.id.tv_pstd_name)));
        assertEquals("已放弃", ((TextView) a.findViewById(R.id.title_text)).getText().toString());

        // The phone text opens a popup whose call button starts ACTION_DIAL with a tel: Uri of
        // that pupil's number, which only opens the dialer.
        click(list.getChildAt(0).findViewById(R.id.tv_pstd_phone));
        click(popup().findViewById(R.id.tv_call_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000003", dial.getDataString());
        click(a.findViewById(R.id.tv_add));
        waitForStart(CreatePotentialStudentActivity.class);
    }

    @Test
    public void createWithTheForm() {
        // Id 0 with PAGE_STATUS_CREATE gives an empty form; rows are addressed by index, with 0
        // the name, 1 the sex, 4 the parent phone, 9 the grade and 10 the area as used below.
        CreatePotentialStudentActivity a = form(0, CreatePotentialStudentActivity.PAGE_STATUS_CREATE);
        ((EditText) row(a, 0).findViewById(R.id.edt_content)).setText("赵小虎");
        // With only a name filled, submitting stops at the phone check.
        click(a.findViewById(R.id.rl_submit));
        waitForToast("请输入家长手机号");
        // At this point the grade field refuses to open and shows a toast instead of a picker.
        click(row(a, 9).findViewById(R.id.tv_select_age));
        waitForToast("请选择意向年级：");

        ((EditText) row(a, 4).findViewById(R.id.edt_content)).setText("13912345678");
        click(row(a, 1).findViewById(R.id.cb_woman));
        pick(row(a, 5).findViewById(R.id.tv_select_option), 0);
        pick(row(a, 8).findViewById(R.id.tv_select_option), 0);
        pick(row(a, 9).findViewById(R.id.tv_select_age), 1);
        // The area field's stored value joins the three picked codes with underscores, while its
        // text joins the three names without a separator.
        pick(row(a, 10).findViewById(R.id.tv_select_area), 0);
        assertEquals("北京市北京市东城区", text(row(a, 10), R.id.tv_select_area));
        click(a.findViewById(R.id.rl_submit));
        waitForToast("添加成功");
        JsonObject po = server.store().find("potentials", "name", "赵小虎");
        assertEquals("13912345678", po.get("phone").getAsString());
        // cb_woman is stored as sex 2, and wheel index 0 on the source row becomes sourse_id 1.
        assertEquals(2, po.get("sex").getAsInt());
        assertEquals(1, po.get("sourse_id").getAsInt());
        assertEquals("12", po.get("grade_id").getAsString());
        assertEquals("110000_110100_110101", po.get("area").getAsString());
        // A new pupil is stored with follow_up 1 although no progress was picked, and the form
        // finishes after saving.
        assertEquals(1, po.get("follow_up").getAsInt());
        assertTrue(a.isFinishing());
    }

    @Test
    public void convertedPupilBecomesPreparatory() {
        CreatePotentialStudentActivity a = form(702, CreatePotentialStudentActivity.PAGE_STATUS_EDIT);
        // The name row filling with the stored name shows that the server data has reached the
        // rows.
        waitFor(() -> "李朵朵".equals(text(row(a, 0), R.id.edt_content)));
        // Wheel item 2 of the progress row is the converted status; saving then asks for
        // confirmation in a dialog, and tv_select_b is its confirming button.
        pick(row(a, 7).findViewById(R.id.tv_select_option), 2);
        assertEquals("已转化", text(row(a, 7), R.id.tv_select_option));
        click(a.findViewById(R.id.rl_save));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确认调整跟进进度为已转化吗？", text(tips.getWindow().getDecorView(), R.id.tv_title));
        click(tips.findViewById(R.id.tv_select_b));
        waitForToast("保存成功");
        JsonObject po = server.store().find("potentials", "id", 702);
        // After confirming, the pupil holds follow_up 3 and student_status 0.
        assertEquals(3, po.get("follow_up").getAsInt());
        assertEquals(0, po.get("student_status").getAsInt());
    }

    @Test
    public void editShowsValuesAndDeletes() {
        // Pupil 701 is loaded to check that stored ids come back as labels in the picker rows and
        // as the checked sex box.
        CreatePotentialStudentActivity a = form(701, CreatePotentialStudentActivity.PAGE_STATUS_EDIT);
        waitFor(() -> "王小宝".equals(text(row(a, 0), R.id.edt_content)));
        assertEquals("家长到访", text(row(a, 5), R.id.tv_select_option));
        assertEquals("小班", text(row(a, 9), R.id.tv_select_age));
        assertEquals("山东省青岛市市南区", text(row(a, 10), R.id.tv_select_area));
        assertTrue(((CheckBox) row(a, 1).findViewById(R.id.cb_man)).isChecked());
        click(a.findViewById(R.id.rl_delete));
        waitForToast("删除成功");
        // Delete removes the record from the store entirely, so find returns null for its id.
        assertNull(server.store().find("potentials", "id", 701));
    }

    @Test
    public void followUpDetailsCallAndNewRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowUpRecordActivity.class).putExtra("KEY_PO_ID", 702);
        // Built through afterFirstFrame, so the pupil data arrives only after the pages have been
        // drawn.
        FollowUpRecordActivity a = afterFirstFrame(FollowUpRecordActivity.class, intent);
        waitFor(() -> "李朵朵".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        // The track list lives in a fragment, so the helper first waits for that fragment to have
        // a view.
        RecyclerView tracks = fragment(a, FollowUpRecordStatusFragment.class).findViewById(R.id.rc_list);
        waitFor(() -> tracks.getChildCount() == 1);
        assertEquals("电话沟通，家长周末来园参观", text(tracks.getChildAt(0), R.id.tv_info));

        click(a.findViewById(R.id.tv_call_phone));
        // This popup confirms with tv_ok rather than the list's tv_call_phone, and the dial Uri
        // carries pupil 702's number.
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("tel:13900000002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.tv_question));
        assertEquals("跟进进度说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));

        click(a.findViewById(R.id.rl_submit));
        Intent add = waitForStart(PotentialsFollowUpInsertActivity.class);
        // waitForStart only hands back the intent, so the insert screen is built from it
        // explicitly.
        PotentialsFollowUpInsertActivity insert = Robolectric.buildActivity(PotentialsFollowUpInsertActivity.class, add).setup().get();
        click(insert.findViewById(R.id.img_follow_up_commit));
        waitForToast("请输入跟进记录");
        ((EditText) insert.findViewById(R.id.edt_follow_up_record)).setText("家长已预约下周试听");
        click(insert.findViewById(R.id.img_follow_up_commit));
        waitForToast("添加成功");
        // Two tracks after one insert means 702 started with one; the follow-up screen still open
        // must refresh to two rows without being rebuilt.
        assertEquals(2, server.store().where("potential_tracks", "po_id", 702).size());
        waitFor(() -> tracks.getChildCount() == 2);
    }

    @Test
    public void recruitCardPreviewShareAndSave() {
        PotentialRecruitCardActivity a = Robolectric.buildActivity(PotentialRecruitCardActivity.class).setup().get();
        waitFor(() -> "李老师".equals(text(a.getWindow().getDecorView(), R.id.tv_teacher_name)));
        assertEquals("阳光幼儿园", text(a.getWindow().getDecorView(), R.id.tv_school_name));
        // Both web pages get the same school and teacher query; the switch button changes the
        // preview from the card page to the booking form page.
        String who = "?school_id=1&teacher_id=11";
        click(a.findViewById(R.id.img_pstd_card_preview));
        assertEquals(server.baseUrl() + "potentials/card.html" + who, waitForStart(PotentialsH5Activity.class).getStringExtra("url"));
        click(a.findViewById(R.id.tv_switch_qr_code));
        click(a.findViewById(R.id.img_pstd_card_preview));
        Intent form = waitForStart(PotentialsH5Activity.class);
        assertEquals("预约报名", form.getStringExtra("title"));
        assertEquals(server.baseUrl() + "potentials/form.html" + who, form.getStringExtra("url"));

        click(a.findViewById(R.id.tv_wechat_circle));
        waitForToast("分享成功");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The save writes through the content resolver, and registering a stream for image id 1 of
        // external media catches those bytes; the save must use that exact Uri for the stream to
        // fill.
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        click(a.findViewById(R.id.tv_save_album));
        waitForToast("保存成功");
        assertTrue(album.size() > 0);

        // The H5 screen is built from the captured form intent, so its web view and its share
        // button must both use that intent's url.
        PotentialsH5Activity page = Robolectric.buildActivity(PotentialsH5Activity.class, form).setup().get();
        assertEquals(form.getStringExtra("url"), ((ProgressWebView) page.findViewById(R.id.progressWebView)).getUrl());
        click(page.findViewById(R.id.rl_customview));
        assertEquals(form.getStringExtra("url"), ((UMWeb) ShareAction.last.media).url);
    }

    @Test
    @Config(qualifiers = "h1600dp-xxhdpi")
    public void reportCountsItsTables() {
        // Adding a fourth pupil changes the report's figures to a total of 4 with counts 3 and 1.
        JsonObject po = new JsonObject();
        po.addProperty("id", 704);
        po.addProperty("school_id", 1);
        po.addProperty("name", "吴多多");
        po.addProperty("sourse_id", 4);
        po.addProperty("important_id", 3);
        po.addProperty("follow_up", 3);
        server.store().add("potentials", po);
        PotentialRecruitDataTableActivity a = Robolectric.buildActivity(PotentialRecruitDataTableActivity.class).setup().get();
        waitFor(() -> "4".equals(text(a.getWindow().getDecorView(), R.id.tv_pstd_data_table_total)));
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_pstd_count1));
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tv_pstd_count2));
        View sources = fragment(a, PstdDataFragment1.class);
        RecyclerView rows = sources.findViewById(R.id.rcv_table);
        // Five rows are laid out, and the last is the total row.
        waitFor(() -> rows.getChildCount() == 5);
        assertEquals("家长到访", text(rows.getChildAt(0), R.id.tv_table_value1));
        assertEquals("50%", text(rows.getChildAt(3), R.id.tv_table_value5));
        assertEquals("总计", text(rows.getChildAt(4), R.id.tv_table_value1));
        // Tapping the second header switches what the rows list, so the first label changes while
        // the row count stays five.
        click(sources.findViewById(R.id.tv_table_head_item2));
        waitFor(() -> "老师邀请".equals(text(rows.getChildAt(0), R.id.tv_table_value1)) && rows.getChildCount() == 5);
        RecyclerView follows = fragment(a, PstdDataFragment2.class).findViewById(R.id.rcv_table);
        waitFor(() -> follows.getChildCount() == 5);
        assertEquals("25%", text(follows.getChildAt(2), R.id.tv_table_value3));

        click(a.findViewById(R.id.img_pstd_intention));
        assertEquals("意向度说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
    }

    /**
     * Builds the screen while the server holds its answers until the first frame is drawn, as a
     * real network answers after it: the follow-up pages subscribe to the answer when drawn.
     */
    private static <T extends Activity> T afterFirstFrame(Class<T> type, Intent intent) {
        // Holding the store's monitor during the build and the first frame blocks any server code
        // that locks the same object, so its answers go out only after this block exits.
        synchronized (server.store()) {
            T a = Robolectric.buildActivity(type, intent).setup().get();
            // Advancing the main looper by 100 ms runs the first frame and other posted work while
            // the answers are still held.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return a;
        }
    }

    private static CreatePotentialStudentActivity form(int id, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePotentialStudentActivity.class)
                .putExtra("KEY_PO_ID", id).putExtra("KEY_PAGE_STATUS", status);
        CreatePotentialStudentActivity a = Robolectric.buildActivity(CreatePotentialStudentActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_list);
        // Twelve laid-out rows mean the whole form is on screen, which row relies on since it
        // indexes laid-out children.
        waitFor(() -> list.getChildCount() == 12);
        return a;
    }

    private static View row(Activity a, int index) {
        // Indexes laid-out children, which match adapter positions only while the list is
        // unscrolled with every row shown.
        return ((RecyclerView) a.findViewById(R.id.rc_list)).getChildAt(index);
    }

    /** Opens the picker of a form field, turns its first wheel to the item and confirms. */
    private static void pick(View field, int item) {
        click(field);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker found depth-first in the dialog is taken as its first wheel.
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        // setValueInternal is a hidden NumberPicker method; passing true fires the value-change
        // listener as a user's scroll would, which setValue does not do.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", ClassParameter.from(int.class, item), ClassParameter.from(boolean.class, true));
        click(find(picker, Button.class, "确定"));
        // Idling runs what the confirm click posted, so the field shows the picked value before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> type, String label) {
        // Matches the first view of the type depth-first; a null label matches any such view,
        // while a non-null label casts to TextView and throws for other view types.
        if (type.isInstance(root) && (label == null || label.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, label);
                if (found != null) return found;
            }
        }
        // Returns null when nothing matches, so the caller fails when it uses the result.
        return null;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View fragment(AppCompatActivity a, Class<? extends Fragment> type) {
        waitFor(() -> {
            // Waits until a fragment of the type has created its view; the AssertionError is
            // reached only if it is gone by the second loop.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
