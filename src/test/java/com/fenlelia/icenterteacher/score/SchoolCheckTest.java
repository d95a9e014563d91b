/*
 * Covers the campus inspection screens for a manager. These are the table of inspections, the
 * category list that leads either to read-only details or to the editor, scoring and saving a
 * check through the picker, refusing a comment without a score, and deleting a check. Tests that
 * check events register this instance on the default bus, so onEvent collects every BaseEvent in
 * order; the assertions read the second one. Saved and deleted data are checked through the test
 * server's store, which starts with one inspection, as the refusal test's count of 1 shows.
 */
package com.fenlelia.icenterteacher.score;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseEvent;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckCategoryActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckDetailsActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckEditActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckTableActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import static com.fenlelia.icenterteacher.score.OfflineScoreTest.item;
import static com.fenlelia.icenterteacher.score.OfflineScoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inspection list, its categories and details with delete, and scoring and saving a check. */
public class SchoolCheckTest extends AppTest {
    /**
     * JUnit makes a new instance for each test method, so the list starts empty in every test and
     * fills only after that test registers itself.
     */
    private final List<BaseEvent> events = new ArrayList<>();

    @Before
    public void login() {
        loginAs(MANAGER);
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        events.add(event);
    }

    /**
     * Builds the extras every check screen reads: inspect_id and object_pid as strings, type as an
     * int, and a fixed category name.
     */
    private static Intent intent(Class<?> screen, String inspect, String pid, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("inspect_id", inspect)
                .putExtra("object_pid", pid).putExtra("type", type).putExtra("name", "教室卫生");
    }

    @Test
    public void theListShowsInspectionsAndStartsChecks() {
        CheckTableActivity a = Robolectric.buildActivity(CheckTableActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_check_table);
        assertEquals("春季安全检查", text(item(list, 0, R.id.tv_name)));
        assertEquals("总分值：30", text(item(list, 0, R.id.tv_score)));
        assertEquals("1/3", text(item(list, 0, R.id.tv_total_progress)));
        assertEquals("8", text(item(list, 0, R.id.tv_total_score)));
        assertEquals("服务商检查", text(item(list, 0, R.id.tv_check_from)));
        // Tapping the first row opens its categories for inspection 901 with type 1, the kind the
        // last test shows to be read-only.
        click(list.findViewHolderForLayoutPosition(0).itemView);
        Intent open = waitForStart(CheckCategoryActivity.class);
        assertEquals("901", open.getStringExtra("inspect_id"));
        assertEquals(1, open.getIntExtra("type", -1));

        // Starting a new sheet from the popup sends inspect_id 0, since no inspection exists yet,
        // with the sheet's service id 62.
        click(a.findViewById(R.id.iv_go_check));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("卫生检查表", text(choose.getContentView().findViewById(R.id.btn_check_two)));
        click(choose.getContentView().findViewById(R.id.btn_check_two));
        Intent check = waitForStart(CheckCategoryActivity.class);
        assertEquals("0", check.getStringExtra("inspect_id"));
        assertEquals("62", check.getStringExtra("service_id"));
    }

    @Test
    public void categoriesShowTheirScoresAndOpenDetailsOrTheEditor() {
        CheckCategoryActivity a = Robolectric.buildActivity(CheckCategoryActivity.class, intent(CheckCategoryActivity.class, "901", null, 1)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_check_category);
        assertEquals("消防安全", text(item(list, 0, R.id.tv_name)));
        assertEquals("20", text(item(list, 0, R.id.tv_total_score)));
        assertEquals("8", text(item(list, 0, R.id.tv_final_score)));
        assertEquals("1/2", text(item(list, 0, R.id.tv_check_progress)));
        click(list.findViewHolderForLayoutPosition(0).itemView);
        assertEquals("6100", waitForStart(CheckDetailsActivity.class).getStringExtra("object_pid"));

        // With inspect_id 0 and type 0, the same category screen opens the editor instead of the
        // details, as the next start shows.
        CheckCategoryActivity fresh = Robolectric.buildActivity(CheckCategoryActivity.class,
                intent(CheckCategoryActivity.class, "0", null, 0).putExtra("service_id", "62")).setup().get();
        RecyclerView sheet = fresh.findViewById(R.id.rv_check_category);
        assertEquals("教室卫生", text(item(sheet, 0, R.id.tv_name)));
        click(sheet.findViewHolderForLayoutPosition(0).itemView);
        assertEquals("6300", waitForStart(CheckEditActivity.class).getStringExtra("object_pid"));
    }

    @Test
    public void aCheckIsScoredSavedAndShownInItsDetails() {
        // Registration comes before the screen is built, so no event it posts is missed.
        EventBus.getDefault().register(this);
        CheckEditActivity a = Robolectric.buildActivity(CheckEditActivity.class, intent(CheckEditActivity.class, "0", "6300", 0)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_check_edit);
        assertEquals("评分", text(item(list, 0, R.id.tv_final_score)));
        click(item(list, 0, R.id.tv_final_score));
        assertEquals("评分", Picker.title());
        // Choosing 4 must relabel the score cell with its unit suffix, as the next assertion
        // shows.
        Picker.choose("4");
        assertEquals("4分", text(item(list, 0, R.id.tv_final_score)));
        ((EditText) item(list, 0, R.id.et_appraise)).setText("角落有纸屑");
        click(a.findViewById(R.id.iv_check_submit));
        waitForToast("保存成功");
        // The new check is the second inspection in the store, after the one already there; its
        // generated inspect_id links the saved info rows and the posted event.
        JsonObject check = server.store().list("inspections").get(1).getAsJsonObject();
        assertEquals("卫生检查表自查", check.get("dir_title").getAsString());
        JsonObject info = server.store().where("inspect_infos", "inspect_id", check.get("inspect_id")).get(0);
        assertEquals(4, info.get("score").getAsInt());
        assertEquals("角落有纸屑", info.get("content").getAsString());
        // Events are read only once the screen is finishing. Index 1 skips one earlier event that
        // the test doesn't check, and type 171 carries the new inspection's id.
        waitFor(a::isFinishing);
        assertEquals(171, events.get(1).getType());
        assertEquals(check.get("inspect_id").getAsInt(), events.get(1).getT());

        CheckDetailsActivity details = Robolectric.buildActivity(CheckDetailsActivity.class,
                intent(CheckDetailsActivity.class, check.get("inspect_id").getAsString(), "6300", 0)).setup().get();
        RecyclerView shown = details.findViewById(R.id.rv_check_page);
        assertEquals("4分", text(item(shown, 0, R.id.tv_final_score)));
        assertEquals("评价：角落有纸屑", text(item(shown, 0, R.id.tv_appraise)));
        // The second item has no saved score, so it shows the unscored label, and the bottom
        // controls are visible for this type 0 check.
        assertEquals("未评分", text(item(shown, 1, R.id.tv_final_score)));
        assertTrue(details.findViewById(R.id.layout_bottom_control).isShown());
    }

    @Test
    public void aCommentWithoutAScoreIsRefused() {
        CheckEditActivity a = Robolectric.buildActivity(CheckEditActivity.class, intent(CheckEditActivity.class, "0", "6300", 0)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_check_edit);
        ((EditText) item(list, 1, R.id.et_appraise)).setText("玩具没有归位");
        click(a.findViewById(R.id.iv_check_submit));
        waitForToast("评价的检查项未评分!");
        assertEquals(1, server.store().list("inspections").size());
    }

    @Test
    public void deletingAChecksCategoryRemovesItsScores() {
        EventBus.getDefault().register(this);
        // Seeds inspection 950 with one scored info row for object 6301, which the details screen
        // shows under parent 6300.
        server.store().add("inspections", ApiServer.json("inspect_id", 950, "school_id", 1, "service_id", 62, "type", 0,
                "dir_title", "卫生检查表自查", "end_time", "2024-06-01", "check_type", "园所自查"));
        server.store().add("inspect_infos", ApiServer.json("info_id", 9501, "inspect_id", 950, "object_id", 6301, "score", 5, "content", "干净"));
        CheckDetailsActivity a = Robolectric.buildActivity(CheckDetailsActivity.class, intent(CheckDetailsActivity.class, "950", "6300", 0)).setup().get();
        assertEquals("5分", text(item(a.findViewById(R.id.rv_check_page), 0, R.id.tv_final_score)));
        click(a.findViewById(R.id.iv_check_delete));
        // The delete button only opens a confirmation dialog; the delete happens after confirming.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitForToast("删除成功");
        // All info rows of 950 must be gone; the inspection record itself is not checked.
        assertEquals(0, server.store().where("inspect_infos", "inspect_id", 950).size());
        assertEquals(171, events.get(1).getType());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theReadOnlyChecksHaveNoDeleteOrEdit() {
        // Type 1 with inspection 901 still shows the existing score of 8 but hides the delete and
        // edit bar.
        CheckDetailsActivity a = Robolectric.buildActivity(CheckDetailsActivity.class, intent(CheckDetailsActivity.class, "901", "6100", 1)).setup().get();
        assertEquals("8分", text(item(a.findViewById(R.id.rv_check_page), 0, R.id.tv_final_score)));
        assertEquals(View.GONE, a.findViewById(R.id.layout_bottom_control).getVisibility());
    }
}
