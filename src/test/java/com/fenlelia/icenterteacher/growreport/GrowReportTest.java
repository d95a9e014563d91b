/*
 * Robolectric tests of the grow-report screens, driven against the test server inherited from
 * AppTest and checked both on screen and in that server's store. They cover the class list by
 * semester, batch release, saving, sending and previewing one pupil's report, and the album
 * picker's limits. The step helpers build on each other. openReport walks from the class list to a
 * pupil's report page. openAlbum needs such a page to tap its add tile. pickPhotos needs that
 * report still running, because it hands the album's result back to it by hand.
 */
package com.fenlelia.icenterteacher.growreport;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.growthtime.CloudAlbumListBean;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.view.growreport.activity.CloudAlbumSelectActivity;
import com.fenlelia.icenterteacher.view.growreport.activity.CreateStudentGrowReportActivity;
import com.fenlelia.icenterteacher.view.growreport.activity.GrowReportStudentListActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.web.CloudTrainingTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 成长报告: the class list by semester, batch release, and one pupil's report. */
public class GrowReportTest extends AppTest {

    @Before
    public void teacher() {
        // These selection beans are reached through getInstance, so ticks left by an earlier test
        // would otherwise still be there when the next test starts.
        MultiSelectPhotosCheckBean.getInstance().cleanArray();
        CheckSemesterItemBean.getInstance().clearCheckItem();
        loginAs(TEACHER);
    }

    @Test
    public void reportListIsShownBySemester() {
        GrowReportStudentListActivity list = Robolectric.buildActivity(GrowReportStudentListActivity.class).setup().get();
        // Four rows are a header row plus the class's three pupils, so pupils 31 to 33 sit in rows
        // 1 to 3.
        RecyclerView students = waitForRows(list, R.id.rv_students, 4);
        assertEquals("2026-2027学年第一学期", text(list, R.id.title_text));
        assertEquals("大一班学生（3）", text(students.getChildAt(0), R.id.tv_title));
        // Row 2 is pupil 32. In the current semester that pupil's report exists but has not been
        // sent.
        assertEquals("未发送", text(students.getChildAt(2), R.id.tv_report_status));

        click(list.findViewById(R.id.title_text));
        PopupWindow pop = shadowOf(list.getApplication()).getLatestPopupWindow();
        // The semester popup is a separate window. Its list is found through the popup's content
        // view, and entry 0 is the earlier semester.
        click(waitForRows(pop.getContentView(), R.id.rv_semester, 2).getChildAt(0));
        // Both the title and the row count are awaited because the list reloads asynchronously.
        // Checking the count alone would already be satisfied by the old rows.
        waitFor(() -> "2025-2026学年第二学期".equals(text(list, R.id.title_text)) && students.getChildCount() == 4);
        assertEquals("未生成", text(students.getChildAt(2), R.id.tv_report_status));
    }

    @Test
    public void chosenReportsAreReleased() {
        GrowReportStudentListActivity list = Robolectric.buildActivity(GrowReportStudentListActivity.class).setup().get();
        RecyclerView students = waitForRows(list, R.id.rv_students, 4);
        click(list.findViewById(R.id.rl_send));
        // With no pupil ticked, send only shows this toast and changes nothing in the store.
        waitForToast("请选择学生");
        click(list.findViewById(R.id.ll_select_all));
        click(list.findViewById(R.id.rl_send));
        // After select-all and send, the list reloads. Pupil 32's row then reads as sent.
        waitFor(() -> students.getChildCount() == 4 && "已发送".equals(text(students.getChildAt(2), R.id.tv_report_status)));
        // Report 6001 belongs to pupil 32 and moves from status 1 (saved) to 2 (sent) in the
        // store.
        assertEquals(2, server.store().find("growreports", "growre_id", 6001).get("status").getAsInt());
    }

    @Test
    public void reportIsSavedWithAlbumPhotosAndTexts() {
        // Pupil 31 has no report yet, so the list passes grow id "0" and status 0. Saving must
        // therefore create a new row.
        CreateStudentGrowReportActivity report = openReport("31", "0", 0);
        assertEquals("118CM", text(report, R.id.tv_height_value));
        ((EditText) report.findViewById(R.id.et_cognitive_dev)).setText("认识10以内的数字");
        // Two photos are ticked, the newest first. Their ids are stored in that order, which
        // explains the 7103,7102 sequence checked below.
        pickPhotos(report, 2);
        click(report.findViewById(R.id.rl_save));
        // The page finishes only after the save request succeeds, so the store is read after that.
        waitFor(report::isFinishing);
        JsonObject saved = server.store().where("growreports", "student_id", 31).get(0);
        // Status 1 means saved but not sent, unlike the release in the test above.
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("认识10以内的数字", saved.get("comment").getAsString());
        assertEquals("7103,7102", saved.get("sweet_moment").getAsString());
        assertEquals("801", saved.get("pse_id").getAsString());
    }

    @Test
    public void savedReportIsSent() {
        // Pupil 32 already has saved report 6001 (status 1). The page is filled from the stored
        // row, as the next line checks.
        CreateStudentGrowReportActivity report = openReport("32", "6001", 1);
        assertEquals("认识常见的颜色和形状", text(report, R.id.et_cognitive_dev));
        click(report.findViewById(R.id.rl_send));
        waitFor(report::isFinishing);
        JsonObject sent = server.store().find("growreports", "growre_id", 6001);
        assertEquals(2, sent.get("status").getAsInt());
        // Sending keeps the stored photo and hobby fields and only raises the status to 2.
        assertEquals("7201", sent.get("sweet_moment").getAsString());
        assertEquals("画画", sent.get("hobby").getAsString());
    }

    @Test
    public void previewOpensTheReportPageWithTheNewId() {
        CreateStudentGrowReportActivity report = openReport("31", "0", 0);
        // Pupil 31 has no report yet. The preview page still gets a real id, read back here from
        // the row the store now holds for that pupil.
        click(report.findViewById(R.id.rl_preview));
        Intent page = waitForStart(GrowthReportH5Activity.class);
        int id = server.store().where("growreports", "student_id", 31).get(0).get("growre_id").getAsInt();
        assertEquals(id, page.getIntExtra("growre_id", 0));
        assertEquals(31, page.getIntExtra("student_id", 0));
        assertEquals("https://saas.kindergarten.example/growth_report/h5/index", page.getStringExtra("base_url"));
    }

    @Test
    public void photoAndTextLimitsHold() {
        CreateStudentGrowReportActivity report = openReport("31", "0", 0);
        EditText comment = report.findViewById(R.id.et_cognitive_dev);
        // This builds a string of 81 copies of one character, one over the limit. The field keeps
        // the first 80 and warns.
        comment.append(new String(new char[81]).replace('\0', '字'));
        waitForToast("不能超过80字");
        assertEquals(80, comment.getText().length());

        // The last argument caps the selection at one photo, which the counter shows as 1/1.
        CloudAlbumSelectActivity.startCloudAlbumSelectActivity(report, "31", "张小明", 1);
        // Robolectric does not launch started activities, so the album is built from the intent
        // the report recorded.
        CloudAlbumSelectActivity album = Robolectric.buildActivity(CloudAlbumSelectActivity.class, waitForStart(CloudAlbumSelectActivity.class)).setup().get();
        waitForRows(album, R.id.rc_list, 2);
        click(album.findViewById(R.id.tv_preview));
        // Preview with nothing ticked is refused with a toast.
        waitForToast("请选择照片");
        click(photoCheck(album, 0));
        click(photoCheck(album, 1));
        // The second tick goes past the cap of one, so it is rejected and the counter stays at
        // 1/1.
        waitForToast("照片不能超过1张哦");
        assertEquals("完成(1/1)", text(album, R.id.tv_finish_num));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSameYearAgain() {
        CloudAlbumSelectActivity album = openAlbum(openReport("31", "0", 0));
        RecyclerView months = album.findViewById(R.id.rc_list);
        // Port 1 on the loopback address is unreachable, so the next load-more request fails and
        // shows the network toast.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        CloudTrainingTest.pullUp(months, album.findViewById(R.id.layout_smart));
        waitForToast("请检查网络重试");
        AppConfig.BASE_URL = server.baseUrl();
        // With the address restored, the same pull is repeated. It must fetch the page that failed
        // before.
        CloudTrainingTest.pullUp(months, album.findViewById(R.id.layout_smart));
        waitFor(() -> months.getAdapter().getItemCount() == 4);
        // The list grows from two months to four, and index 2 holds 2025-09, the first month the
        // retry loaded.
        assertEquals("2025-09", ((CloudAlbumListBean.DataDTO.MonthDTO) ((BaseQuickAdapter<?, ?>) months.getAdapter()).getData().get(2)).getMonth_ym());
    }

    // ---- steps ----

    private CreateStudentGrowReportActivity openReport(String student, String report, int status) {
        GrowReportStudentListActivity list = Robolectric.buildActivity(GrowReportStudentListActivity.class).setup().get();
        // Row 0 is the class header, so pupil id minus 30 gives the row. For example, pupil 32 is
        // in row 2.
        int row = Integer.parseInt(student) - 30;
        click(waitForRows(list, R.id.rv_students, 4).getChildAt(row).findViewById(R.id.rl_click_view));
        Intent intent = waitForStart(CreateStudentGrowReportActivity.class);
        assertEquals(student, intent.getStringExtra("KEY_STUDENT_ID"));
        assertEquals(report, intent.getStringExtra("KEY_GROW_ID"));
        // A default of -1 makes a missing status extra fail the assertion instead of reading as 0.
        assertEquals(status, intent.getIntExtra("KEY_GROW_STATUS", -1));
        CreateStudentGrowReportActivity page = Robolectric.buildActivity(CreateStudentGrowReportActivity.class, intent).setup().get();
        // The name is filled only once the report details have loaded. Waiting for it keeps the
        // callers from reading empty fields.
        waitFor(() -> text(page, R.id.tv_name_value).length() > 0);
        return page;
    }

    private CloudAlbumSelectActivity openAlbum(CreateStudentGrowReportActivity report) {
        RecyclerView sweet = report.findViewById(R.id.rv_sweet_time);
        waitFor(() -> sweet.getChildCount() > 0);
        // The add tile is the grid's last child; picked photos are shown before it, as pickPhotos
        // counts count + 1 children.
        click(sweet.getChildAt(sweet.getChildCount() - 1).findViewById(R.id.iv_add_photo));
        Intent intent = waitForStart(CloudAlbumSelectActivity.class);
        CloudAlbumSelectActivity album = Robolectric.buildActivity(CloudAlbumSelectActivity.class, intent).setup().get();
        waitForRows(album, R.id.rc_list, 2);
        return album;
    }

    /** Opens the album from 甜蜜瞬间, ticks the first photos (newest first) and brings them back. */
    private void pickPhotos(CreateStudentGrowReportActivity report, int count) {
        CloudAlbumSelectActivity album = openAlbum(report);
        for (int i = 0; i < count; i++) click(photoCheck(album, i));
        assertEquals("完成(" + count + "/6)", text(album, R.id.tv_finish_num));
        // This takes the for-result request recorded when the add tile was tapped, so the album's
        // result can be delivered against that same request.
        Intent request = shadowOf(report).getNextStartedActivityForResult().intent;
        click(album.findViewById(R.id.rl_finish));
        // Robolectric does not route results between activities by itself. The album's result
        // intent is fed to the report here.
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        RecyclerView sweet = report.findViewById(R.id.rv_sweet_time);
        // The grid then holds one child per picked photo plus the add tile.
        waitFor(() -> sweet.getChildCount() == count + 1);
    }

    /** The check mark of the i-th photo over the months (one in November, then two in October). */
    private View photoCheck(CloudAlbumSelectActivity album, int i) {
        RecyclerView months = album.findViewById(R.id.rc_list);
        // Index 0 is the only photo in month row 0. Indexes 1 and 2 are in month row 1 at
        // positions 0 and 1. For example, i = 2 gives month row 1, photo 1.
        RecyclerView photos = months.getChildAt(i < 1 ? 0 : 1).findViewById(R.id.rv_photos);
        waitFor(() -> photos.getChildCount() > 0);
        return photos.getChildAt(i < 1 ? i : i - 1).findViewById(R.id.iv_item_check);
    }

    private RecyclerView waitForRows(Object root, int id, int rows) {
        // The root may be an activity or a plain view, such as a popup's content view. Both are
        // searched the same way.
        RecyclerView list = root instanceof View ? ((View) root).findViewById(id) : ((Activity) root).findViewById(id);
        waitFor(() -> list.getChildCount() >= rows);
        return list;
    }

    private static String text(Object root, int id) {
        View v = root instanceof View ? ((View) root).findViewById(id) : ((Activity) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
