/*
 * Robolectric tests of a teacher's life-record screens, checked against the server store. They
 * cover the record-day list with its date change and delete, creating a day only once per date,
 * and a record's pupil list with batch send. They also test the arrival, daily and leaving form
 * fragments and a failed save, the parents' read state with reminders, and the journal grouped by
 * letter. The store's records 601 and 602 belong to class 21. Most tests use record 602 and pupil
 * 31. The helpers open a form activity, wait for a fragment's view, find a stored form row, and
 * search a view tree for a button by its label.
 */
package com.fenlelia.icenterteacher.liferecord;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.StudentListBean;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordFormActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordIndexPageActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordReadStateActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordStudentListActivity;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment1;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment2;
import com.fenlelia.icenterteacher.view.liferecord.fragment.LifeRecordFormFragment3;
import com.fenlelia.icenterteacher.view.newhome.activity.LifeJournalActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's life records: record days, a record's pupils, one pupil's forms, parents' reading, the journal. */
public class LifeRecordTest extends AppTest {

    @Before
    public void teacher() {
        loginAs(TEACHER);
    }

    @Test
    public void recordDaysChangeDateAndDelete() {
        LifeRecordIndexPageActivity a = Robolectric.buildActivity(LifeRecordIndexPageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Two record days are listed, the newest first. The tip counts pupils whose record has not
        // been sent.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2024-03-05", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("今天还有3位学生在园生活记录未发送给家长哦", text(a.getWindow().getDecorView(), R.id.tv_tips));

        click(list.getChildAt(0).findViewById(R.id.tv_update_date_menu));
        // Finishing the date dialog without changing it moves record 602 to today.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Today's date falls outside the semester being shown, so the moved record leaves the list
        // and only 2024-03-04 remains.
        waitFor(() -> today.equals(record(602).get("date").getAsString()) && list.getChildCount() == 1);
        assertEquals("2024-03-04", text(list.getChildAt(0), R.id.tv_title));

        click(list.getChildAt(0).findViewById(R.id.tv_delete_menu));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure));
        // Deleting record 601 also removes its parents' read rows.
        waitForToast("删除成功");
        assertNull(record(601));
        assertTrue(server.store().where("life_reads", "record_id", 601).isEmpty());
    }

    @Test
    public void createRecordDayOncePerDate() {
        LifeRecordIndexPageActivity a = Robolectric.buildActivity(LifeRecordIndexPageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 2);
        click(a.findViewById(R.id.tv_create_new));
        // The date dialog's default is today, so exactly one record with today's date is created.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        waitForToast("创建成功");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(1, server.store().where("life_records", "date", today).size());

        click(a.findViewById(R.id.title_text));
        RecyclerView semesters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_semester);
        waitFor(() -> semesters.getChildCount() == 2);
        // Today's record appears only after switching to entry 0 of the semester popup.
        click(semesters.getChildAt(0));
        waitFor(() -> list.getChildCount() == 1 && today.equals(text(list.getChildAt(0), R.id.tv_title)));

        click(a.findViewById(R.id.tv_create_new));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        // A second record for the same date is refused. Class 21 keeps two records from the store
        // plus today's.
        waitForToast("该日期已有生活记录");
        assertEquals(3, server.store().where("life_records", "class_id", 21).size());
    }

    @Test
    public void pupilsOfRecordAndBatchSend() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeRecordStudentListActivity.class)
                .putExtra("KEY_RECORD_ID", 602).putExtra("KEY_RECORD_TITLE", "2024-03-05");
        LifeRecordStudentListActivity a = Robolectric.buildActivity(LifeRecordStudentListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_students);
        // Four rows, with pupil 31 in row 1, as the opened form shows below.
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("宝宝日常未发送", text(list.getChildAt(1), R.id.tv_daily_status));

        click(a.findViewById(R.id.rl_send));
        waitForToast("请选择学生");
        click(a.findViewById(R.id.ll_select_all));
        answered(() -> click(a.findViewById(R.id.rl_send)));
        // The status text changes only after the list reloads following the batch send.
        waitFor(() -> "宝宝日常已发送".equals(text(list.getChildAt(1), R.id.tv_daily_status)));
        assertEquals(4, list.getAdapter().getItemCount());
        // Every form of record 602 is sent, which is status 2 in the store.
        for (JsonObject form : server.store().where("life_forms", "record_id", 602)) assertEquals(2, form.get("status").getAsInt());

        click(list.getChildAt(1).findViewById(R.id.rl_click_view));
        Intent form = waitForStart(LifeRecordFormActivity.class);
        assertEquals("31", form.getStringExtra("student_id"));
        assertEquals("3", form.getStringExtra("record_type"));
    }

    @Test
    public void arrivalFormLoadsAndSaves() {
        LifeRecordFormActivity a = form("1");
        // Type "1" opens the arrival fragment. Its view exists only once the fragment is attached,
        // which is why fragment waits for it.
        View f1 = fragment(a, LifeRecordFormFragment1.class);
        // The stored arrival time showing means the form's data has loaded, so the fields can be
        // read.
        waitFor(() -> "08:20".equals(text(f1, R.id.tv_enter_time)));
        assertEquals("包子", text(f1, R.id.edt_food));
        ((EditText) f1.findViewById(R.id.edt_comment)).setText("午饭吃得很好");
        // Emotion option 1 is saved as enter_emotion 1.
        click(f1.findViewById(R.id.ll_enter_emotion_1));
        click(f1.findViewById(R.id.tv_save));
        waitForToast("保存成功");
        JsonObject info = form(602, 31, 1).getAsJsonObject("info");
        assertEquals("午饭吃得很好", info.get("comment").getAsString());
        assertEquals(1, info.get("enter_emotion").getAsInt());
        // Save stores status 1, and the activity finishes only after a successful save.
        assertEquals(1, form(602, 31, 1).get("status").getAsInt());
        assertTrue(a.isFinishing());
    }

    @Test
    public void dailyFormSendsDrinks() {
        LifeRecordFormActivity a = form("2");
        View f2 = fragment(a, LifeRecordFormFragment2.class);
        RecyclerView milks = f2.findViewById(R.id.rv_drink_milk);
        waitFor(() -> "12:00-14:00".equals(text(f2, R.id.edt_sleep_time)));
        // Each tap on add-milk inserts one empty drink row into the milk list.
        click(f2.findViewById(R.id.tv_add_milk));
        waitFor(() -> milks.getChildCount() == 1);
        ((EditText) milks.getChildAt(0).findViewById(R.id.edt_drink)).setText("120ml");
        ((RadioButton) ((RadioGroup) f2.findViewById(R.id.rg_meal_5)).getChildAt(0)).setChecked(true);
        // Checking the first radio in the meal_5 group is sent as meal_5 = 1.
        click(f2.findViewById(R.id.tv_send));
        waitForToast("发送成功");
        JsonObject form = form(602, 31, 2);
        assertEquals(2, form.get("status").getAsInt());
        assertEquals(1, form.getAsJsonObject("info").get("meal_5").getAsInt());
        // The stored water entry of 100ml is kept. Milk entries also use the drink_water key
        // inside the drink_milk array.
        assertEquals("100ml", form.getAsJsonArray("drink_water").get(0).getAsJsonObject().get("drink_water").getAsString());
        assertEquals("120ml", form.getAsJsonArray("drink_milk").get(0).getAsJsonObject().get("drink_water").getAsString());
    }

    @Test
    public void leavingFormIsMadeAndSent() {
        LifeRecordFormActivity a = form("3");
        View f3 = fragment(a, LifeRecordFormFragment3.class);
        // The intent gives a leave status of 0. The test waits until the save and send buttons are
        // visible and the page has not finished.
        waitFor(() -> f3.findViewById(R.id.ll_save_send_container).getVisibility() == View.VISIBLE && !a.isFinishing());
        click(f3.findViewById(R.id.tv_pick_up));
        // The picker dialog's confirm button has no known id, so it is found by its label. Its
        // default choice fills the pick-up field.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("爸爸", text(f3, R.id.tv_pick_up));
        // The second leave reason is stored as leave_reason 2.
        click(f3.findViewById(R.id.ll_leave_reason2));
        click(f3.findViewById(R.id.tv_send));
        waitForToast("发送成功");
        JsonObject form = form(602, 31, 3);
        assertEquals(2, form.get("status").getAsInt());
        assertEquals("爸爸", form.getAsJsonObject("info").get("pick_up").getAsString());
        assertEquals(2, form.getAsJsonObject("info").get("leave_reason").getAsInt());
    }

    @Test
    public void formSaveFailureIsTold() {
        LifeRecordFormActivity a = form("1");
        View f1 = fragment(a, LifeRecordFormFragment1.class);
        waitFor(() -> "08:20".equals(text(f1, R.id.tv_enter_time)));
        // A stored record is removed after the form has loaded. The save then gets the server's
        // error message.
        server.store().list("life_records").remove(server.store().list("life_records").get(1));
        click(f1.findViewById(R.id.tv_save));
        waitForToast("记录不存在");
        // On a failed save the page stays open, unlike the successful save above.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void parentsReadStateAndReminder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeRecordReadStateActivity.class).putExtra("KEY_RECORD_ID", 601);
        LifeRecordReadStateActivity a = Robolectric.buildActivity(LifeRecordReadStateActivity.class, intent).setup().get();
        // Two parents of record 601 have not read it. One reminder row is stored for the reminder
        // sent to both.
        waitFor(() -> "2位家长未读".equals(text(a.getWindow().getDecorView(), R.id.tv_unread)));
        click(a.findViewById(R.id.tv_remind));
        waitForToast("已提醒2位家长");
        assertEquals(1, server.store().list("life_reminds").size());

        // Read rows for pupils 32 and 33 make every parent read. A second reminder is then
        // refused.
        for (int pupil : new int[]{32, 33}) {
            JsonObject read = new JsonObject();
            read.addProperty("record_id", 601);
            read.addProperty("student_id", pupil);
            read.addProperty("time", "2024-03-04 20:00");
            server.store().add("life_reads", read);
        }
        click(a.findViewById(R.id.tv_remind));
        waitForToast("家长都已阅读");
    }

    @Test
    public void journalListsPupilsByLetter() {
        LifeJournalActivity a = Robolectric.buildActivity(LifeJournalActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_listview);
        // Three rows are letter groups. Row 0 is the C group, and row 2 holds pupil 31.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("C", text(list.getChildAt(0), R.id.tv_header));
        ViewGroup pupils = list.getChildAt(2).findViewById(R.id.ll_container);
        assertEquals("张小明", text(pupils.getChildAt(0), R.id.nameTv));
        click(pupils.getChildAt(0));
        Intent page = waitForStart(HomeContactH5Activity.class);
        // The journal page address is the server base URL plus the pupil's id.
        assertEquals(server.baseUrl() + "journal/weekdetails?student_id=31", page.getStringExtra("base_url"));
    }

    @Test
    public void aJournalGroupWithoutPupilsKeepsNoRowsOfAnother() {
        LifeJournalActivity a = Robolectric.buildActivity(LifeJournalActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_listview);
        waitFor(() -> list.getChildCount() == 3);
        BaseQuickAdapter<StudentListBean, ?> adapter = (BaseQuickAdapter<StudentListBean, ?>) list.getAdapter();
        // Each group's pupil list is set to null and the rows are rebound.
        for (StudentListBean group : adapter.getData()) group.setList(null);
        adapter.notifyDataSetChanged();
        // An exact 1080x1920 layout binds all three groups again. The loop then checks that no
        // container keeps rows from an earlier bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 3; i++) {
            assertEquals(0, ((ViewGroup) list.getChildAt(i).findViewById(R.id.ll_container)).getChildCount());
        }
    }

    private static LifeRecordFormActivity form(String type) {
        // Ids go in as strings, and the statuses as ints: arrival and daily 1, leaving 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeRecordFormActivity.class)
                .putExtra("record_id", "602").putExtra("record_type", type).putExtra("student_id", "31")
                .putExtra("enter_status", 1).putExtra("daily_status", 1).putExtra("leave_status", 0).putExtra("student_name", "张小明");
        return Robolectric.buildActivity(LifeRecordFormActivity.class, intent).setup().get();
    }

    /**
     * Fragments attach asynchronously, so the wait also needs a non-null view. The second loop
     * then returns that view.
     */
    private static View fragment(AppCompatActivity a, Class<? extends Fragment> type) {
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError();
    }

    private static JsonObject record(int id) {
        return server.store().find("life_records", "id", id);
    }

    /**
     * A linear search over the record's forms. It returns null when no form matches both the pupil
     * and the type.
     */
    private static JsonObject form(int record, int pupil, int type) {
        for (JsonObject f : server.store().where("life_forms", "record_id", record)) {
            if (f.get("student_id").getAsInt() == pupil && f.get("record_type").getAsInt() == type) return f;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search that returns the first Button whose text equals the label exactly, or
     * null if there is none.
     */
    static View button(View root, String label) {
        if (root instanceof Button && label.equals(((Button) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
