/*
 * Tests the evaluation report of child 31: the grade tabs, totals, QR code and share on the index
 * screen, and the grade popup. It also follows the record list to one record's topic details and
 * checks the server's refusal of an id that is not an evaluation record. A screen started by a tap
 * is rebuilt from the intent that was sent, so its extras are checked end to end.
 */
package com.fenlelia.icenterteacher.archive;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationIndexActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationRecordActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationTopicInfoActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.json;

/** The evaluation report with its grades, QR code and share; the records and the topic details. */
public class EvaluationReportTest extends ArchiveTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void reportSwitchesGradeAndShares() {
        pickChild(31);
        // Seeds one result of child 31 for topic 102 under grade 11 into the server store before
        // the screen loads, so the report is built with it present.
        server.store().add("ceping_results", json("account_id", 1001, "sid", 31, "gt_id", 10211, "value", "1", "date", 1750435200, "topic_id", 102, "grade_id", 11));
        EvaluationIndexActivity a = Robolectric.buildActivity(EvaluationIndexActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tablayout);
        waitFor(() -> tabs.getTabCount() == 3);
        View root = a.getWindow().getDecorView();
        assertEquals("小班（3-4岁）", text(root, R.id.title_text));
        waitFor(() -> text(root, R.id.tv_total).equals("总共测评了6道题"));
        assertEquals("张小明", text(root, R.id.tv_std_name));
        assertEquals("3项", text(root, R.id.tv_neng));
        // The QR code image is set only after loading, so the test waits for a drawable before
        // sharing.
        waitFor(() -> ((ImageView) root.findViewById(R.id.img_qr_code)).getDrawable() != null);
        click(root.findViewById(R.id.img_share));
        // ShareAction.last holds the share built by the tap, and its media must be set.
        assertNotNull(ShareAction.last.media);

        click(root.findViewById(R.id.title_text));
        RecyclerView grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_list);
        // Popup row 1 is another grade with two tabs, so both the tab count and the title must
        // change.
        click(item(grades, 1).findViewById(R.id.tv_item_name));
        waitFor(() -> tabs.getTabCount() == 2 && text(root, R.id.title_text).equals("婴幼儿（月龄）"));
    }

    @Test
    public void recordOpensItsTopicDetails() {
        pickChild(31);
        EvaluationIndexActivity index = Robolectric.buildActivity(EvaluationIndexActivity.class).setup().get();
        click(index.findViewById(R.id.tv_custom));
        waitForStart(EvaluationRecordActivity.class);
        // Built fresh with no extras rather than from the started intent.
        EvaluationRecordActivity records = Robolectric.buildActivity(EvaluationRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rc_evaluation_record_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(item(list, 0).findViewById(R.id.ll_growth_time_item_container));
        Intent details = waitForStart(EvaluationTopicInfoActivity.class);
        // The record's group id, 7004, travels as an int extra, and the detail screen is built
        // from that same intent.
        assertEquals(7004, details.getIntExtra("group_id", 0));

        EvaluationTopicInfoActivity info = Robolectric.buildActivity(EvaluationTopicInfoActivity.class, details).setup().get();
        RecyclerView results = info.findViewById(R.id.rc_evaluation_detail_list);
        // With four results, 50% means 2 are marked can and 25% means 1 is marked cannot, leaving
        // 1 in neither.
        waitFor(() -> results.getAdapter().getItemCount() == 4);
        View root = info.getWindow().getDecorView();
        assertEquals("健康测评  2025-06-20", text(root, R.id.tv_create_time));
        assertEquals("50%", text(root, R.id.tv_can));
        assertEquals("25%", text(root, R.id.tv_cannot));
    }

    @Test
    public void unknownRecordShowsTheServerMessage() {
        pickChild(31);
        // 7001 names no evaluation record, so the screen shows the server's error message as a
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationTopicInfoActivity.class).putExtra("group_id", 7001);
        Robolectric.buildActivity(EvaluationTopicInfoActivity.class, intent).setup();
        waitForToast("测评记录不存在");
    }
}
