/*
 * Drives the older attendance screens under Robolectric against the test server: the day calendar,
 * leave audit and leave entry, pupil sign-in, and the school-wide to class drill-down. Each test
 * logs in, builds an activity, and waits for its lists to fill. It then taps through the UI and
 * checks both the text shown and what the server's store recorded. Row, text, list and store
 * lookups, and the TODAY string typed into date fields, come from AttendanceTest.
 */
package com.fenlelia.icenterteacher.attendance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.ClickTimeUtil;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.attendance.activity.LeaveAuditActivity;
import com.fenlelia.icenterteacher.view.home.activity.ClassAttendanceDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.SchoolAttendanceMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.SignNameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;

import static com.fenlelia.icenterteacher.attendance.AttendanceTest.TODAY;
import static com.fenlelia.icenterteacher.attendance.AttendanceTest.attendToday;
import static com.fenlelia.icenterteacher.attendance.AttendanceTest.leavesOf;
import static com.fenlelia.icenterteacher.attendance.AttendanceTest.row;
import static com.fenlelia.icenterteacher.attendance.AttendanceTest.text;
import static com.fenlelia.icenterteacher.attendance.AttendanceTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Uses AppTest's loginAs, click, waitFor, waitForStart, waitForToast and the shared server; every
 * test logs in before building its first screen.
 */
public class OldAttendanceTest extends AppTest {

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void calendarShowsTheDayAndLeadsToLeaveAuditAndSignIn() {
        loginAs(TEACHER);
        AttendanceCalendarActivity screen = Robolectric.buildActivity(AttendanceCalendarActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The expectation depends on the real weekday when the test runs: on Saturday or Sunday
        // the screen must show 休息日 and the type view, on other days three rows.
        DayOfWeek day = LocalDate.now().getDayOfWeek();
        if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) {
            waitFor(() -> "休息日".equals(text(root, R.id.tv_title2)));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.type_view).getVisibility());
        } else {
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            // The third row is scrolled into view and waited for, because
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out.
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            list.scrollToPosition(2);
            waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
            assertEquals("已请假", text(row(list, 2), R.id.tv_title));
            assertEquals("请假类型：病假", text(row(list, 2), R.id.tv3));
        }
        // Both buttons are tapped on either branch, so they must be reachable on rest days as well
        // as on working days.
        click(screen.findViewById(R.id.tv_qingjia));
        waitForStart(LeaveAuditActivity.class);
        click(screen.findViewById(R.id.tv_sign));
        waitForStart(SignNameActivity.class);
    }

    @Test
    public void leaveAuditConfirmsRequestsAndEntersALeave() {
        loginAs(TEACHER);
        LeaveAuditActivity screen = Robolectric.buildActivity(LeaveAuditActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_leave);
        // Exactly one pending request is expected; confirming it must write confirm 1 on leave 801
        // and leave the list empty, which shows as tv_empty.
        waitForRows(list, 1);
        assertEquals("幼儿姓名：刘天天", text(row(list, 0), R.id.tv_name));
        click(row(list, 0).findViewById(R.id.btn_sure));
        waitForToast("确认成功");
        assertEquals(1, server.store().find("leaves", "id", 801).get("confirm").getAsInt());
        waitFor(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        // A personal leave for 张小明 runs from today to tomorrow; it lands first in leavesOf(31),
        // and its stored date must be the start date typed, not the return date.
        fill(screen, "张小明", TODAY, LocalDate.now().plusDays(1).toString(), "回老家");
        ((RadioButton) screen.findViewById(R.id.rb_personal)).setChecked(true);
        click(screen.findViewById(R.id.btn_add_leave));
        waitForToast("请假已提交");
        JsonObject leave = leavesOf(31).get(0);
        assertEquals(4, leave.get("state").getAsInt());
        assertEquals(TODAY, leave.get("date").getAsString());
        assertEquals("回老家", leave.get("reason").getAsString());
    }

    @Test
    public void enteringALeaveIsCheckedByTheServer() {
        loginAs(TEACHER);
        LeaveAuditActivity screen = Robolectric.buildActivity(LeaveAuditActivity.class).setup().get();
        // Waiting for the first row makes sure the screen's initial load is done before the form
        // is used.
        waitForRows(screen.findViewById(R.id.rc_leave), 1);
        // Three entries are sent in turn, each with one fault and its own toast: a name not in the
        // class, a return date one day before the start, and an empty reason; none may reach the
        // store.
        fill(screen, "赵乐乐", TODAY, TODAY, "感冒");
        click(screen.findViewById(R.id.btn_add_leave));
        waitForToast("本班没有该幼儿");
        fill(screen, "张小明", TODAY, LocalDate.now().minusDays(1).toString(), "感冒");
        click(screen.findViewById(R.id.btn_add_leave));
        waitForToast("返园日期不能早于开始日期");
        fill(screen, "张小明", TODAY, TODAY, "");
        click(screen.findViewById(R.id.btn_add_leave));
        waitForToast("请填写请假理由");
        assertEquals(0, leavesOf(31).size());
    }

    /**
     * Writes all four fields on every call, so each attempt fully replaces the previous one; from
     * is the start date and back the return date.
     */
    private static void fill(LeaveAuditActivity screen, String name, String from, String back, String reason) {
        ((EditText) screen.findViewById(R.id.edt_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_date)).setText(from);
        ((EditText) screen.findViewById(R.id.edt_back_time)).setText(back);
        ((EditText) screen.findViewById(R.id.edt_reason)).setText(reason);
    }

    @Test
    public void signInSignsTheChosenPupilsAndRefusesFastTaps() throws Exception {
        loginAs(TEACHER);
        // lastClickTime is a static field of ClickTimeUtil: setting it to 0 makes the next tap
        // look far from any earlier one, and setting it to the current time makes it look like a
        // fast repeat.
        Field last = ClickTimeUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        SignNameActivity screen = Robolectric.buildActivity(SignNameActivity.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.list_name);
        waitForRows(groups, 1);
        RecyclerView pupils = row(groups, 0).findViewById(R.id.childRc);
        waitForRows(pupils, 3);
        assertEquals("张小明", text(row(pupils, 0), R.id.tv_name));

        // Signing with no pupil chosen must not record attendance for pupil 31.
        click(screen.findViewById(R.id.sign_btn));
        assertNull(attendToday(31));
        last.set(null, 0L);
        click(row(pupils, 0).findViewById(R.id.child_view));
        // This sign tap goes through; the next one, with the guard time set to now, must be
        // refused, so only pupil 31 is signed, with state 2, and pupil 32 stays unsigned.
        click(screen.findViewById(R.id.sign_btn));
        last.set(null, System.currentTimeMillis());
        click(screen.findViewById(R.id.sign_btn));
        assertTrue(ShadowToast.showedToast("请不要频繁快速点击"));
        waitFor(() -> ShadowToast.showedToast("签到成功1人"));
        assertEquals(2, attendToday(31).get("state").getAsInt());
        assertNull(attendToday(32));
    }

    @Test
    public void schoolAttendanceLeadsToAClassesNames() {
        loginAs(MANAGER);
        // The four counts arrive as extras keyed by their labels; only the 应出勤 count is checked on
        // screen, shown with the 人 suffix.
        SchoolAttendanceMoreActivity screen = Robolectric.buildActivity(SchoolAttendanceMoreActivity.class, new Intent()
                .putExtra("应出勤", 5).putExtra("出勤", 0).putExtra("请假", 2).putExtra("未出勤", 3)).setup().get();
        assertEquals("5人", text(screen.getWindow().getDecorView(), R.id.tv_yingchuqinNum));
        RecyclerView classes = screen.findViewById(R.id.recyclerView);
        waitForRows(classes, 2);
        assertEquals("大一班", text(row(classes, 0), R.id.tv_class_name));
        assertEquals("3", text(row(classes, 0), R.id.tv_yingchuqinNum));

        // Tapping the first class must start the detail screen with class_id 21; the detail screen
        // is then built from that same intent so it loads that class.
        click(row(classes, 0));
        Intent next = waitForStart(ClassAttendanceDetailsActivity.class);
        assertEquals(21, next.getIntExtra("class_id", 0));
        ClassAttendanceDetailsActivity detail = Robolectric.buildActivity(ClassAttendanceDetailsActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The detail counts load asynchronously, so the test waits on the first one before reading
        // the others.
        waitFor(() -> "3人".equals(text(root, R.id.tv_yingchuqinNum)));
        assertEquals("1人", text(root, R.id.tv_yiqingjiaNum));
        assertEquals("2人", text(root, R.id.tv_weichuqinNum));
        RecyclerView onLeave = detail.findViewById(R.id.qj_listview);
        waitForRows(onLeave, 1);
        assertEquals("刘天天", text(row(onLeave, 0), R.id.tv_name));
    }
}
