/*
 * Walks the growth-evaluation flows that start at GrowCePingActivity: a saved draft offered on
 * entry, one child answered question by question, and several children answered at once. Helpers
 * chain the screens. Each tap that starts an activity is caught with waitForStart, and the next
 * screen is built by hand from that intent. A path therefore always runs main screen, tab, topic
 * or child picker, then question page. Stored results and drafts are read back with last. The
 * server's own refusals are produced by changing the store between loading a screen and submitting
 * from it.
 */
package com.fenlelia.icenterteacher.ceping;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildMultiItemBean;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.BatchCePingPageActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.MultiSelectCePingChildActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.SingleCePingPageActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.SingleCePingTopicActivity;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.BatchCePingContainerFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.CePingBatchFragment;
import com.fenlelia.icenterteacher.view.GrowCePing.fragment.CePingSingleFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 成长测评: drafts, one child, several children. */
public class CePingTest extends AppTest {

    /**
     * CePingSingleFragment's static findFragment and the SelectChildMultiItemBean singleton both
     * outlive a test, so they are reset before each login to keep earlier views and selections
     * from leaking in.
     */
    @Before
    public void freshTabs() throws Exception {
        Field f = CePingSingleFragment.class.getDeclaredField("findFragment");
        f.setAccessible(true);
        f.set(null, null);
        SelectChildMultiItemBean.getInstance().cleanArr();
        loginAs(TEACHER);
    }

    @Test
    public void draftIsOfferedAndDeleted() {
        // The draft must be in the store before the main screen is built, since the dialog appears
        // when that screen opens.
        addDraft();
        click(draftDialog().findViewById(R.id.dialog_linear_sure));
        waitForToast("删除成功");
        assertEquals(0, server.store().list("ceping_drafts").size());
    }

    @Test
    public void deletingAGoneDraftShowsTheServersMessage() {
        addDraft();
        Dialog dialog = draftDialog();
        // The draft is removed after the dialog is up but before the tap, so the delete request
        // meets a missing draft and the server's 草稿不存在 is shown.
        server.store().list("ceping_drafts").remove(0);
        click(dialog.findViewById(R.id.dialog_linear_sure));
        waitForToast("草稿不存在");
    }

    @Test
    public void draftIsResumedAndSubmitted() {
        addDraft();
        // Cancel resumes the draft: the question page opens from its url, and the saved answer for
        // pupil 31, item 10111, value 2, is what gets submitted for topic 101.
        click(draftDialog().findViewById(R.id.dialog_linear_cancle));
        Intent intent = waitForStart(SingleCePingPageActivity.class);
        SingleCePingPageActivity page = Robolectric.buildActivity(SingleCePingPageActivity.class, intent).setup().get();
        RecyclerView items = waitForItems(page, R.id.rc_content);
        // Child 0 is the dimension header, so child 1 is the first question.
        assertEquals("情绪安定愉快", ((TextView) items.getChildAt(1).findViewById(R.id.content)).getText().toString());
        click(page.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
        JsonObject result = last("ceping_results");
        assertEquals(31, result.get("sid").getAsInt());
        assertEquals(10111, result.get("gt_id").getAsInt());
        assertEquals("2", result.get("value").getAsString());
        assertEquals(101, result.get("topic_id").getAsInt());
        // A successful submit also removes the resumed draft.
        assertEquals(0, server.store().list("ceping_drafts").size());
    }

    @Test
    public void oneChildIsEvaluated() {
        SingleCePingPageActivity page = openSinglePage();
        // Rows 1 and 2 get different answers; two results are stored for pupil 31, and the last
        // one carries 1, from rb_sometimes.
        click(answer(page, 1, R.id.rb_can));
        click(answer(page, 2, R.id.rb_sometimes));
        click(page.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
        assertTrue(page.isFinishing());
        assertEquals(2, server.store().where("ceping_results", "sid", 31).size());
        assertEquals("1", last("ceping_results").get("value").getAsString());
    }

    @Test
    public void oneChildsAnswersAreSavedAsDraft() {
        SingleCePingPageActivity page = openSinglePage();
        // rb_cannot is stored as 0; the draft is type 2, and its url leads back to the
        // single-child list for topic 101, grade 11 and pupil 31.
        click(answer(page, 1, R.id.rb_cannot));
        click(page.findViewById(R.id.btn_save));
        waitForToast("保存成功");
        JsonObject draft = last("ceping_drafts");
        assertEquals(2, draft.get("type").getAsInt());
        assertEquals("{\"31\":{\"10111\":\"0\"}}", draft.get("drafts").getAsString());
        assertTrue(draft.get("url").getAsString().startsWith(server.baseUrl() + "single_lists_core?topic_id=101&grade_id=11&sid=31"));
    }

    @Test
    public void singleEvaluationRefusesWhatIsMissing() {
        // Next or submit is pressed on each screen while something is still missing, checking the
        // refusals in the order the flow asks: child, ability, time, then an answered question.
        GrowCePingActivity activity = Robolectric.buildActivity(GrowCePingActivity.class).setup().get();
        click(activity.findViewById(R.id.rb_single));
        View tab = CePingSingleFragment.getInstance().getView();
        click(tab.findViewById(R.id.tv_next));
        waitForToast("请选择幼儿");

        // openTopics picks the first child, so the topic screen opens with only ability and time
        // still missing.
        SingleCePingTopicActivity topics = openTopics(activity);
        click(topics.findViewById(R.id.tv_next));
        waitForToast("请选择测评能力");
        click(((RecyclerView) topics.findViewById(R.id.recyclerView)).getChildAt(0));
        click(topics.findViewById(R.id.tv_next));
        waitForToast("请选择测评时间");

        // A freshly opened page has no answers, so both submit and save are refused.
        SingleCePingPageActivity page = openSinglePage();
        click(page.findViewById(R.id.btn_submit));
        waitForToast("请进行测评，再提交！");
        click(page.findViewById(R.id.btn_save));
        waitForToast("请进行测评，再保存！");
    }

    @Test
    public void refusedSubmitShowsTheServersMessage() {
        SingleCePingPageActivity page = openSinglePage();
        click(answer(page, 1, R.id.rb_can));
        // Removing the first pupil after the page loaded makes the server refuse the submit with
        // 幼儿不存在, and the page must stay open.
        server.store().list("pupils").remove(0);
        click(page.findViewById(R.id.btn_submit));
        waitForToast("幼儿不存在");
        assertTrue(!page.isFinishing());
    }

    @Test
    public void severalChildrenAreEvaluated() {
        BatchCePingPageActivity page = openBatchPage();
        // One tap on a child's row records value 2 for that child on the current question.
        click(childOnPage(page, 0));
        click(childOnPage(page, 1));
        click(page.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
        assertEquals("2", server.store().where("ceping_results", "sid", 31).get(0).get("value").getAsString());
        assertEquals("2", server.store().where("ceping_results", "sid", 32).get(1).get("value").getAsString());
    }

    @Test
    public void severalChildrensAnswersAreSavedAsDraft() {
        BatchCePingPageActivity page = openBatchPage();
        // Only the second child is tapped, so the draft holds pupil 32 alone; its type is 1 here,
        // against 2 for a single-child draft.
        click(childOnPage(page, 1));
        click(page.findViewById(R.id.btn_save));
        waitForToast("保存成功");
        JsonObject draft = last("ceping_drafts");
        assertEquals(1, draft.get("type").getAsInt());
        assertEquals("{\"32\":{\"10111\":\"2\"}}", draft.get("drafts").getAsString());
        assertTrue(draft.get("url").getAsString().contains("batch_getTopiclist_core?topic_id=101&grade_id=11&type_id=1011&sid=31,32"));
    }

    @Test
    public void batchEvaluationRefusesWhatIsMissing() {
        GrowCePingActivity activity = Robolectric.buildActivity(GrowCePingActivity.class).setup().get();
        View tab = batchTab(activity);
        // Next is pressed once per missing step, and after each of the first three the first entry
        // of the matching list is picked, so the toast at step i names what list i fills; time has
        // no list and is set in openChildren.
        String[] steps = {"请选择测评年龄段", "请选择测评能力", "请选择测评维度", "请选择测评时间"};
        int[] lists = {R.id.rc_grade_list, R.id.rc_topic_list, R.id.rc_type_list};
        for (int i = 0; i < steps.length; i++) {
            click(tab.findViewById(R.id.tv_next));
            waitForToast(steps[i]);
            if (i < lists.length) {
                pick(tab, lists[i]);
            }
        }
        // openChildren sets the time and goes on to the child picker, where no child is chosen
        // yet.
        MultiSelectCePingChildActivity children = openChildren(activity);
        click(children.findViewById(R.id.tv_next));
        waitForToast("请选择幼儿");

        BatchCePingPageActivity page = openBatchPage();
        click(page.findViewById(R.id.btn_submit));
        // The batch page's messages end without the ！ that the single page's messages carry.
        waitForToast("请进行测评，再提交");
        click(page.findViewById(R.id.btn_save));
        waitForToast("请进行测评，再保存");
    }

    // ---- steps ----

    private void addDraft() {
        // Stores a type 2 draft answering item 10111 with 2 for pupil 31, whose url leads back to
        // topic 101 and grade 11; draftIsResumedAndSubmitted checks exactly these ids.
        server.store().add("ceping_drafts", ApiServer.json("drafts_id", 7001, "account_id", 1001, "type", 2, "date", "2026-09-01",
                "drafts", "{\"31\":{\"10111\":\"2\"}}", "url", server.baseUrl() + "single_lists_core?topic_id=101&grade_id=11&sid=31&account_id=1001"));
    }

    private Dialog draftDialog() {
        // The new screen is not kept; the wait needs the latest dialog to contain texttitles, so
        // it ends only once the draft prompt is the newest dialog.
        Robolectric.buildActivity(GrowCePingActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.texttitles) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("系统检测到有未完成测评记录\n\n是否继续测评？", ((TextView) dialog.findViewById(R.id.texttitles)).getText().toString());
        return dialog;
    }

    private SingleCePingTopicActivity openTopics(GrowCePingActivity activity) {
        // Switches to the single tab, taps the first child and goes on; the started intent must
        // carry student 31 and grade 11, and the topic screen is built from it and returned once
        // its list shows.
        click(activity.findViewById(R.id.rb_single));
        View tab = CePingSingleFragment.getInstance().getView();
        click(waitForItems(tab, R.id.rc_allchild).getChildAt(0));
        click(tab.findViewById(R.id.tv_next));
        Intent intent = waitForStart(SingleCePingTopicActivity.class);
        assertEquals(31, intent.getIntExtra("studentId", 0));
        assertEquals(11, intent.getIntExtra("gradeId", 0));
        SingleCePingTopicActivity topics = Robolectric.buildActivity(SingleCePingTopicActivity.class, intent).setup().get();
        waitForItems(topics, R.id.recyclerView);
        return topics;
    }

    /** 成长测评 → 单独测评 → 张小明 → 健康, today → the question page. */
    private SingleCePingPageActivity openSinglePage() {
        // The first topic is chosen, and the time picker is opened and closed with tv_finish
        // without changing it.
        SingleCePingTopicActivity topics = openTopics(Robolectric.buildActivity(GrowCePingActivity.class).setup().get());
        click(((RecyclerView) topics.findViewById(R.id.recyclerView)).getChildAt(0));
        click(topics.findViewById(R.id.open_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(topics.findViewById(R.id.tv_next));
        Intent intent = waitForStart(SingleCePingPageActivity.class);
        assertEquals(101, intent.getIntExtra("topicId", 0));
        SingleCePingPageActivity page = Robolectric.buildActivity(SingleCePingPageActivity.class, intent).setup().get();
        waitForItems(page, R.id.rc_content);
        return page;
    }

    /** The answer button of the row (0 is the first dimension's header). */
    private View answer(SingleCePingPageActivity page, int row, int button) {
        // getChildAt counts laid-out children rather than adapter positions, so the row must
        // currently be on screen.
        return ((RecyclerView) page.findViewById(R.id.rc_content)).getChildAt(row).findViewById(button);
    }

    private View batchTab(GrowCePingActivity activity) {
        // The batch tab is found among the attached fragments by its type; the test fails if none
        // is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CePingBatchFragment) return f.getView();
        }
        throw new AssertionError("no batch tab");
    }

    private MultiSelectCePingChildActivity openChildren(GrowCePingActivity activity) {
        // The time is confirmed through the picker dialog's 确定 button, found by its text, and the
        // child picker must then receive topic 101.
        View tab = batchTab(activity);
        click(tab.findViewById(R.id.open_time));
        click(find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(tab.findViewById(R.id.tv_next));
        Intent intent = waitForStart(MultiSelectCePingChildActivity.class);
        assertEquals(101, intent.getIntExtra("topicId", 0));
        return Robolectric.buildActivity(MultiSelectCePingChildActivity.class, intent).setup().get();
    }

    /** 批量测评: 小班, 健康, 身心状况, today, 张小明 and 陈朵朵 → the first question. */
    private BatchCePingPageActivity openBatchPage() {
        GrowCePingActivity activity = Robolectric.buildActivity(GrowCePingActivity.class).setup().get();
        View tab = batchTab(activity);
        // Grade, topic and type are picked in the order the tab requires, each being the first
        // entry of its list.
        for (int list : new int[]{R.id.rc_grade_list, R.id.rc_topic_list, R.id.rc_type_list}) {
            pick(tab, list);
        }
        MultiSelectCePingChildActivity children = openChildren(activity);
        RecyclerView grid = waitForItems(children, R.id.rc_allchild);
        // The first two children are picked, so the page intent carries their ids joined as 31,32.
        click(grid.getChildAt(0).findViewById(R.id.item_view));
        click(grid.getChildAt(1).findViewById(R.id.item_view));
        click(children.findViewById(R.id.tv_next));
        Intent intent = waitForStart(BatchCePingPageActivity.class);
        assertEquals("31,32", intent.getStringExtra("studentId"));
        BatchCePingPageActivity page = Robolectric.buildActivity(BatchCePingPageActivity.class, intent).setup().get();
        // Questions are fragments in a ViewPager, and the page counts as ready once the pager has
        // an adapter.
        waitFor(() -> ((ViewPager) page.findViewById(R.id.vp_content)).getAdapter() != null);
        return page;
    }

    /** Taps the first choice of the list (a dimension is tapped on its text). */
    private void pick(View tab, int list) {
        View first = waitForItems(tab, list).getChildAt(0);
        // Waits until the list shows rows, then taps the first laid-out row.
        click(list == R.id.rc_type_list ? first.findViewById(R.id.tv_selected) : first);
    }

    private View childOnPage(BatchCePingPageActivity page, int child) {
        ViewPager pager = page.findViewById(R.id.vp_content);
        // The current question's fragment comes from the pager's adapter and must be a
        // BatchCePingContainerFragment; its view may not exist yet, hence the wait.
        Fragment question = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(question instanceof BatchCePingContainerFragment);
        waitFor(() -> question.getView() != null);
        return waitForItems(question.getView(), R.id.rc_child_list).getChildAt(child);
    }

    /**
     * Accepts either a View or an Activity. The lookup is repeated inside the wait because the
     * list may be inflated later. The one-element array carries the result out of the lambda,
     * which can capture only effectively final locals.
     */
    private RecyclerView waitForItems(Object root, int id) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string; a match in a
     * nested group is searched again to return it, and null means none exists under root.
     */
    private static View find(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
            if (v instanceof ViewGroup && find((ViewGroup) v, text) != null) return find((ViewGroup) v, text);
        }
        return null;
    }

    /**
     * Copies the store's list into an ArrayList to take its last element; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(String list) {
        List<com.google.gson.JsonElement> all = new java.util.ArrayList<>();
        server.store().list(list).forEach(all::add);
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
