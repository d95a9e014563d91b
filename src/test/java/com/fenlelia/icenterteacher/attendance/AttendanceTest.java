/*
 * Tests the attendance screens against the server store: the teacher's roll call, confirming a
 * pupil's leave, and the day's pupil list leading to one pupil's month. It also checks a manager's
 * per-class totals by day and by month. Values that depend on the calendar, such as today's date,
 * the month's present days and its weekdays, are computed from the clock when the test runs.
 * Results are checked both on screen and in the store's attends and leaves rows.
 */
package com.fenlelia.icenterteacher.attendance;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendCalendarActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendTrackActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.ClassAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.ApiServer.json;

public class AttendanceTest extends AppTest {

    /**
     * Today's date in ISO form, taken once when the class loads. The store's attendance dates are
     * compared with it, and its first 7 characters give the year-month label.
     */
    static final String TODAY = LocalDate.now().toString();

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Unlike the archive tests' item, this does no layout, so the row must already be bound;
     * waitForRows makes sure of that.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitForRows(RecyclerView list, int count) {
        // Also waits until the last row has a view holder, so row can read any position. An empty
        // list skips that check, since there is no position -1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
    }

    /** The pupil's roll-call record for today, or null. */
    static JsonObject attendToday(int pupil) {
        for (JsonObject a : server.store().where("attends", "student_id", pupil)) {
            if (a.get("date").getAsString().equals(TODAY)) return a;
        }
        return null;
    }

    @Test
    public void rollCallAsksAboutUnsignedPupilsThenSigns() {
        loginAs(TEACHER);
        AttendCalendarActivity screen = Robolectric.buildActivity(AttendCalendarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_attend_list);
        waitForRows(list, 3);
        assertEquals("大一班", text(screen.getWindow().getDecorView(), R.id.tv_current_class));
        // Row 2 starts with its leave box already checked.
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.cb_bj)).isChecked());

        // Only row 0 is marked present, so committing brings up a dialog naming the unmarked pupil
        // of row 1.
        click(row(list, 0).findViewById(R.id.ll_cq));
        click(screen.findViewById(R.id.img_attend_commit));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("陈朵朵同学未签到", text(ask.getWindow().getDecorView(), R.id.tv_title));
        click(ask.findViewById(R.id.tv_confirm));
        waitForToast("签到成功");
        // After confirming, pupil 31 is stored as present with state 2 and pupil 33, checked as
        // leave, gets state 3. Unsigned pupil 32 gets no record.
        assertEquals(2, attendToday(31).get("state").getAsInt());
        assertEquals(3, attendToday(33).get("state").getAsInt());
        assertNull(attendToday(32));
        waitFor(screen::isFinishing);

        StudentAttendActivity counts = Robolectric.buildActivity(StudentAttendActivity.class).setup().get();
        waitFor(() -> text(counts.getWindow().getDecorView(), R.id.tv_sd).contains("1人"));
    }

    @Test
    public void leaveTrackingConfirmsALeave() {
        loginAs(TEACHER);
        AttendTrackActivity screen = Robolectric.buildActivity(AttendTrackActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_attend_track_list);
        waitForRows(list, 1);
        View leave = row(list, 0);
        assertEquals("刘天天", text(leave, R.id.tv_name));
        assertEquals("病假", text(leave, R.id.tv_type));
        // The leave spans yesterday to tomorrow, shown as two ISO dates joined by a separator.
        assertEquals(LocalDate.now().minusDays(1) + "至" + LocalDate.now().plusDays(1), text(leave, R.id.tv_time));

        click(leave.findViewById(R.id.img_confirm));
        waitForToast("确认成功");
        // Confirming sets confirm to 1 on leave 801 in the store and then hides the confirm
        // button.
        assertEquals(1, server.store().find("leaves", "id", 801).get("confirm").getAsInt());
        waitFor(() -> row(list, 0).findViewById(R.id.img_confirm).getVisibility() == View.GONE);
    }

    @Test
    public void pupilAttendanceOfTheDayLeadsToThePupilsMonth() {
        loginAs(TEACHER);
        // Seeds a present record for pupil 31 today, so the day shows 3 due, 1 present and 1 on
        // leave.
        server.store().add("attends", json("id", 990, "student_id", 31, "date", TODAY, "state", 2, "time", 1714003800L, "source", 1, "teacher", "李老师"));
        StudentAttendActivity screen = Robolectric.buildActivity(StudentAttendActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> "全部学生（3）".equals(text(root, R.id.tv_std_all)));
        assertTrue(text(root, R.id.tv_yd).endsWith("3人"));
        assertTrue(text(root, R.id.tv_sd).endsWith("1人"));
        assertTrue(text(root, R.id.tv_bj).endsWith("1人"));
        RecyclerView list = screen.findViewById(R.id.rv_std);
        waitForRows(list, 3);
        assertEquals("出勤", text(row(list, 0), R.id.tv_state));
        assertEquals("病假", text(row(list, 2), R.id.tv_state));

        click(row(list, 0).findViewById(R.id.tv_state));
        Intent month = waitForStart(StudentAttendInfoActivity.class);
        assertEquals(31, month.getIntExtra("student_id", 0));
        StudentAttendInfoActivity info = Robolectric.buildActivity(StudentAttendInfoActivity.class, month).setup().get();
        View page = info.getWindow().getDecorView();
        waitFor(() -> "张小明".equals(text(page, R.id.nameTv)));
        assertEquals("大一班", text(page, R.id.tv_class));
        assertEquals(TODAY.substring(0, 7), text(page, R.id.tv_month));
        // The month must show 2 present days when today is after the 1st and 1 on the 1st; on the
        // 15th, for example, the text must contain 2 days. The text itself serves as the failure
        // message.
        int present = LocalDate.now().getDayOfMonth() > 1 ? 2 : 1;
        assertTrue(text(page, R.id.tv_attend_info), text(page, R.id.tv_attend_info).contains("已出勤" + present + "天"));
    }

    @Test
    public void classAttendanceByDayAndByMonth() {
        loginAs(MANAGER);
        ClassAttendActivity screen = Robolectric.buildActivity(ClassAttendActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_class);
        waitForRows(list, 2);
        assertEquals("大一班", text(row(list, 0), R.id.tv_class_name));
        // Each class row shows its due and leave counts for the day; the second class has one
        // personal leave.
        assertEquals("3", text(row(list, 0), R.id.tv_yd));
        assertEquals("1", text(row(list, 0), R.id.tv_bj));
        assertEquals("2", text(row(list, 1), R.id.tv_yd));
        assertEquals("1", text(row(list, 1), R.id.tv_sj));

        int schoolDays = 0;
        // Counts the weekdays from the 1st of the month through today. If the 1st is a Monday and
        // today is the 3rd, schoolDays is 3.
        for (LocalDate d = LocalDate.now().withDayOfMonth(1); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) schoolDays++;
        }
        // The monthly due count is the first class's 3 pupils times the school days, which is 3 ×
        // 3 = 9 in that example.
        String expected = String.valueOf(3 * schoolDays);
        click(screen.findViewById(R.id.tv_class_attend_moon));
        // Switching to the month view changes the date label to the year-month at once, and the
        // totals arrive later.
        assertEquals(TODAY.substring(0, 7), text(screen.getWindow().getDecorView(), R.id.tv_ymd));
        waitFor(() -> expected.equals(text(row(list, 0), R.id.tv_yd)));
    }

    /** The leaves the store holds for a pupil. */
    static List<JsonObject> leavesOf(int pupil) {
        return server.store().where("leaves", "student_id", pupil);
    }
}
