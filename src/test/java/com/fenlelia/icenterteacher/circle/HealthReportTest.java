/*
 * Publishes a health report as a user would, then reads the result back from the server store.
 * `pickChild` goes through the student picker activity and hands its result back to the report
 * screen, and `pickToday` confirms the date dialog. A commit creates a type 4 circle post whose
 * `data_examination` object holds the entered values. Other tests cover a failed publish, the
 * order in which missing fields are reported, and a draft restored after the screen is destroyed.
 */
package com.fenlelia.icenterteacher.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.HealthReportActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishSelectStudentsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Publish a child's health report, its checks and its draft. */
public class HealthReportTest extends CircleTest {

    /** Picks the first child of the major class on the pupil screen the report opens. */
    private static void pickChild(HealthReportActivity h) {
        // Robolectric only records activity starts. So the test builds the picker from the
        // recorded intent, then passes its result to the report screen through `receiveResult`.
        click(h.findViewById(R.id.tv_select_baby));
        Intent open = waitForStart(PublishSelectStudentsActivity.class);
        assertEquals("health_report", open.getStringExtra("from"));
        PublishSelectStudentsActivity pupils = Robolectric.buildActivity(PublishSelectStudentsActivity.class, open).setup().get();
        RecyclerView rv = pupils.findViewById(R.id.rv_students);
        // The pupils load asynchronously, and the major class has three of them.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Laying out the list creates the view holder the click needs.
        rv.layout(0, 0, 480, 800);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        click(pupils.findViewById(R.id.btn_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(pupils).getResultCode());
        shadowOf(h).receiveResult(open, Activity.RESULT_OK, shadowOf(pupils).getResultIntent());
    }

    private static void pickToday(HealthReportActivity h) {
        click(h.findViewById(R.id.tv_date));
        // Confirming the dialog without moving it keeps today's date, which the publish test
        // compares against today formatted as yyyy-MM-dd.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_finish));
    }

    private static void type(HealthReportActivity h, int id, String text) {
        ((EditText) h.findViewById(id)).setText(text);
    }

    @Test
    public void reportIsPublishedToTheChildsClass() {
        loginAs(TEACHER);
        HealthReportActivity h = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        pickChild(h);
        assertEquals("张小明", text(h.getWindow().getDecorView(), R.id.tv_select_baby));
        type(h, R.id.edt_height, "110");
        type(h, R.id.edt_weight, "20.5");
        pickToday(h);
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("发布成功");
        // The store already holds one type 4 post, as the required-field test asserts. So the new
        // report is at index 1.
        JsonObject report = server.store().where("circle_posts", "type", 4).get(1).getAsJsonObject("data_examination");
        assertEquals("110", report.get("height").getAsString());
        assertEquals("张小明", report.get("student_name").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), report.get("date").getAsString());
        // The new report becomes the newest row of the feed, and its label shows the same date.
        assertEquals("体检日期：" + report.get("date").getAsString(), text(row(openFeed(), 0), R.id.tv_report_time));
    }

    @Test
    public void aFailedPublishEndsTheLoading() {
        loginAs(TEACHER);
        HealthReportActivity h = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        pickChild(h);
        type(h, R.id.edt_height, "110");
        type(h, R.id.edt_weight, "20.5");
        pickToday(h);
        // Broken only after the picker has loaded its pupils, so only the publish request fails.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(h.findViewById(R.id.img_btn_commit));
        // The loading dialog must close on failure, and the screen must stay open for another try.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(h.isFinishing());
    }

    @Test
    public void eachRequiredFieldIsAskedFor() {
        loginAs(TEACHER);
        HealthReportActivity h = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        // Checks run in this order: child, height, weight, date. Each commit reports only the
        // first field still missing.
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("请选择宝宝");
        pickChild(h);
        // `allowClick()` is called between commits. The last commit is made without it and gets
        // the repeat-click toast instead of a check.
        allowClick();
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("请输入宝宝身高");
        type(h, R.id.edt_height, "110");
        allowClick();
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("请输入宝宝体重");
        type(h, R.id.edt_weight, "20");
        allowClick();
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("请选择体检日期");
        click(h.findViewById(R.id.img_btn_commit));
        waitForToast("请勿频繁点击");
        // None of these commits reached the server, so only the seeded type 4 post exists.
        assertEquals(1, server.store().where("circle_posts", "type", 4).size());
    }

    @Test
    public void unsentReportComesBackAsDraft() {
        loginAs(TEACHER);
        ActivityController<HealthReportActivity> first = Robolectric.buildActivity(HealthReportActivity.class).setup();
        type(first.get(), R.id.edt_height, "108");
        // Destroying the screen with unsent input leaves a draft. The next instance offers it in a
        // dialog, and confirming refills the height.
        first.pause().stop().destroy();
        HealthReportActivity again = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.dialog_linear_sure));
        assertEquals("108", text(again.getWindow().getDecorView(), R.id.edt_height));
    }
}
