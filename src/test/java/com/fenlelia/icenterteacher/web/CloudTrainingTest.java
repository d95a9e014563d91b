package com.fenlelia.icenterteacher.web;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudDaFenZiActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudXiaoFenZiActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.XiaoFenZiActivityCloudActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.fenlelia.icenterteacher.web.WebPagesTest.js;
import static com.fenlelia.icenterteacher.web.WebPagesTest.open;
import static com.fenlelia.icenterteacher.web.WebPagesTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cloud training page, and small- and large-molecule training (manager home). */
public class CloudTrainingTest extends AppTest {

    static String text(RecyclerView list, int position, int id) {
        // `findViewHolderForAdapterPosition` gives null until the row is laid out, so the cast
        // below would fail without this wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A pull up at the end of the list, as the refresh layout takes it for "load more". */
    public static void pullUp(RecyclerView list, View refreshLayout) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // `canScrollVertically(1)` is false only once the list sits at its bottom, so the drag
        // below starts from the end of the list.
        waitFor(() -> !list.canScrollVertically(1));
        // Both events share `t` as their down time because they form one gesture.
        long t = System.currentTimeMillis();
        // The touch goes down at y 400 and lifts at y 50 after 50 ms, a 350-pixel upward drag.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    @Test
    public void trainingPageCarriesTheTeachersJobPhoneAndSchool() throws Exception {
        loginAs(TEACHER);
        CloudTrainingActivity a = open(CloudTrainingActivity.class, new Intent());
        // The expected address embeds the logged-in teacher's id and name.
        assertEquals("https://training.example/index/center/index_icenter/3/" + TEACHER + "/1/李老师/1/501", url(a));
        js(a, "share", "back");
        click(a.findViewById(R.id.title_click_back));
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void smallMoleculeActivitiesPageAndOpenTheirLearners() {
        loginAs(MANAGER);
        XiaoFenZiActivityCloudActivity a = open(XiaoFenZiActivityCloudActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc_cloud_xiaofenzilist);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("新教师入职培训", text(list, 0, R.id.tv_activity_name));
        // The server counts this activity's rows in `cloud_learners`, here 2.
        assertEquals("学习人数：2人", text(list, 0, R.id.tv_study_num));
        assertEquals("正在学习", text(list, 0, R.id.tv_status));
        assertEquals("已结束", text(list, 2, R.id.tv_status));
        pullUp(list, a.findViewById(R.id.refreshLayout));
        // The server pages activities by `start` and `limit`, so the pull-up fetches the next page
        // and appends its one row.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("保育常规", text(list, 5, R.id.tv_activity_name));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The intent the click started is reused to open the learners screen, so its `activityId`
        // extra is what that screen loads.
        Intent learners = waitForStart(CloudXiaoFenZiActivity.class);
        assertEquals("7701", learners.getStringExtra("activityId"));
        CloudXiaoFenZiActivity b = open(CloudXiaoFenZiActivity.class, learners);
        RecyclerView people = b.findViewById(R.id.rc_cloud_xiaofenzilist);
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        assertEquals("姓名：李老师", text(people, 0, R.id.tv_name));
        assertEquals("职位：班主任", text(people, 0, R.id.tv_job));
        // With learners present, the empty view stays hidden; compare the next test.
        assertEquals(View.GONE, b.findViewById(R.id.empty_order).getVisibility());
    }

    @Test
    public void anActivityWithoutLearnersShowsTheEmptyView() {
        loginAs(MANAGER);
        // No learner rows point at this activity, so the server returns an empty list.
        CloudXiaoFenZiActivity b = open(CloudXiaoFenZiActivity.class, new Intent().putExtra("activityId", "7706"));
        waitFor(() -> b.findViewById(R.id.empty_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void largeMoleculeListsEachTeachersStudy() {
        loginAs(MANAGER);
        CloudDaFenZiActivity a = open(CloudDaFenZiActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc_cloud_dafenzilist);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("李老师", text(list, 0, R.id.name));
        // The server sends the record count as a string and sums the minutes of all the teacher's
        // records.
        assertEquals("2", text(list, 0, R.id.count));
        assertEquals("45分钟", text(list, 0, R.id.time));
    }
}
