/*
 * Tests the older growth timeline screens for child 31: the header with its sign-in progress and
 * counted tabs, and the item and evaluation details reached from the all tab. It also checks the
 * web pages whose addresses carry the account and the child. Ids travel as string extras under
 * dataId here, unlike the int group ids of the newer screens. Detail screens are built directly
 * from an intent made by with.
 */
package com.fenlelia.icenterteacher.archive;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.ProposalDataActivity;
import com.fenlelia.icenterteacher.view.growevaluation.activity.GrowEvaluationDetailsActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeActivity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.GrowReportH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.GrowTimeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.TiJianReportResultH5Activity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The older growth timeline: header, tabs, sign-in, item details, the teacher's comment, its web pages. */
public class OldGrowthTimelineTest extends ArchiveTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds an intent for the given screen with exactly one string extra.
     */
    private static Intent with(Class<? extends Activity> type, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    @Test
    public void headerTabsAndSignIn() {
        pickChild(31);
        // Here the child id is also passed as the int extra studentId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowTimeActivity.class).putExtra("studentId", 31);
        GrowTimeActivity a = Robolectric.buildActivity(GrowTimeActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The tab labels carry counts: seven items in all, three of them photos.
        waitFor(() -> "全部(7)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("照片(3)", tabs.getTabAt(1).getText());
        assertEquals("张小明", text(root, R.id.tv_name));
        assertEquals("110.5cm", text(root, R.id.tv_height));
        // Sign-in progress is 55 of 100 before signing. One sign adds 10, reaching 65, and the
        // store then holds exactly one sign.
        assertEquals("55/100", text(root, R.id.progressValue));
        click(root.findViewById(R.id.doSign));
        waitFor(() -> text(root, R.id.progressValue).equals("65/100"));
        assertEquals(1, server.store().list("growtime_signs").size());

        // The first fragment is taken as the all tab, and its list is read.
        RecyclerView all = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 7);
        // Row 5 is an evaluation and opens the evaluation details, while row 3 is an ordinary item
        // and opens the item details. Each passes its id as a string.
        click(item(all, 5));
        assertEquals("7004", waitForStart(GrowEvaluationDetailsActivity.class).getStringExtra("dataId"));
        click(item(all, 3));
        assertEquals("7001", waitForStart(GrowTimeDetailsActivity.class).getStringExtra("dataId"));
    }

    @Test
    public void detailsShowLikesCommentsAndTheTeachersComment() {
        pickChild(31);
        GrowTimeDetailsActivity d = Robolectric.buildActivity(GrowTimeDetailsActivity.class, with(GrowTimeDetailsActivity.class, "dataId", "7001")).setup().get();
        View root = d.getWindow().getDecorView();
        // The comment counter shows one comment once loading ends; the author name and a like
        // count of 1 load with it.
        waitFor(() -> text(root, R.id.comment_num).equals("已有1条评论"));
        assertEquals("李老师", text(root, R.id.nameTv));
        assertEquals("1", text(root, R.id.im_parise));

        GrowEvaluationDetailsActivity e = Robolectric.buildActivity(GrowEvaluationDetailsActivity.class, with(GrowEvaluationDetailsActivity.class, "dataId", "7004")).setup().get();
        RecyclerView list = e.findViewById(R.id.stickyheader_recyclerview);
        // The sticky-header list holds 4 rows mixing headers and results. The pinned header shows
        // the first section, and row 2 starts another.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The teacher line joins the teacher's name, the date and the evaluation name with spaces.
        assertEquals("李老师 2025-06-20 健康测评", text(e.getWindow().getDecorView(), R.id.tv_teacher));
        assertEquals("身心状况", text(e.getWindow().getDecorView(), R.id.header_textview));
        assertEquals("动作发展", text(item(list, 2), R.id.tv_header));
        // The right title text opens the proposal screen, passing the proposal data as a
        // serializable extra.
        click(e.findViewById(R.id.title_right_text));
        assertNotNull(waitForStart(ProposalDataActivity.class).getSerializableExtra("proposal_data"));
    }

    @Test
    public void webPagesCarryTheChild() {
        pickChild(31);
        // Built with no extras, and each of the two report buttons starts its own web screen.
        GrowTimeActivity a = Robolectric.buildActivity(GrowTimeActivity.class).setup().get();
        click(a.findViewById(R.id.into_grow_report));
        waitForStart(GrowReportH5Activity.class);
        click(a.findViewById(R.id.into_tijian_report));
        waitForStart(TiJianReportResultH5Activity.class);

        GrowTimeH5Activity time = Robolectric.buildActivity(GrowTimeH5Activity.class).setup().get();
        // No extras are given, so account_id 1001 and sid 31 must come from the session set up by
        // pickChild.
        assertEquals("https://platform.example/growtime?account_id=1001&sid=31", ((ProgressWebView) time.findViewById(R.id.progressWebView)).getUrl());
        // The page's back bridge call finishes the activity.
        time.new AndroidtoJs().back();
        assertTrue(time.isFinishing());
        GrowReportH5Activity report = Robolectric.buildActivity(GrowReportH5Activity.class).setup().get();
        assertEquals("https://platform.example/grow_report?account_id=1001&sid=31", ((ProgressWebView) report.findViewById(R.id.progressWebView)).getUrl());
        assertEquals("成长报告", text(report.getWindow().getDecorView(), R.id.title_text));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthReportH5Activity.class)
                .putExtra("base_url", "https://portal.example/growth_report/list").putExtra("account_id", "1001").putExtra("student_id", 31).putExtra("growre_id", 601);
        GrowthReportH5Activity growth = Robolectric.buildActivity(GrowthReportH5Activity.class, intent).setup().get();
        // Here the address is base_url from the intent, with account_id, student_id and growre_id
        // appended as query parameters in that order.
        assertEquals("https://portal.example/growth_report/list?account_id=1001&student_id=31&growre_id=601",
                ((ProgressWebView) growth.findViewById(R.id.progressWebView)).getUrl());
        growth.new AndroidtoJs().back();
        assertTrue(growth.isFinishing());
    }
}
