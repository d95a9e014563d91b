/*
 * Checks the online scoring screens against the test server. The home list opens a sheet's details
 * directly or after a person is picked. A submitted score is stored and raises the check ratio, a
 * changed score is sent with its last value, and a refusal shows the server's message. Every test
 * logs in as a manager first. details builds the detail screen straight from its sheetId and
 * checkedId extras, without passing through the home list.
 */
package com.fenlelia.icenterteacher.score;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.achievement.activity.AchievementDetailsActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.AchievementHomeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.fenlelia.icenterteacher.score.OfflineScoreTest.detail;
import static com.fenlelia.icenterteacher.score.OfflineScoreTest.item;
import static com.fenlelia.icenterteacher.score.OfflineScoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scoring online, the sheets from the server and the score sent at once. */
public class OnlineScoreTest extends AppTest {

    @Before
    public void login() {
        loginAs(MANAGER);
    }

    private static AchievementDetailsActivity details(int sheet, int checked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementDetailsActivity.class)
                .putExtra("sheetId", sheet).putExtra("checkedId", checked);
        return Robolectric.buildActivity(AchievementDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void sheetsOpenTheirDetailsDirectlyOrAfterPickingThePerson() {
        AchievementHomeActivity home = Robolectric.buildActivity(AchievementHomeActivity.class).setup().get();
        RecyclerView sheets = home.findViewById(R.id.list_achievement);
        // The first sheet opens its details without a picker, with checkedId 0. The second sheet
        // asks for a person first and passes that person's id.
        assertEquals("厨房卫生", text(item(sheets, 0, R.id.tv_sheet_name)));
        click(sheets.findViewHolderForLayoutPosition(0).itemView);
        Intent kitchen = waitForStart(AchievementDetailsActivity.class);
        assertEquals(4, kitchen.getIntExtra("sheetId", 0));
        assertEquals(0, kitchen.getIntExtra("checkedId", -1));
        click(sheets.findViewHolderForLayoutPosition(1).itemView);
        Picker.choose("中一班 - 王园长");
        assertEquals(12, waitForStart(AchievementDetailsActivity.class).getIntExtra("checkedId", 0));
    }

    @Test
    public void aScoreIsSentAndCounted() {
        AchievementDetailsActivity a = details(5, 11);
        // The checked person's name comes from the server, so it is awaited before scoring, and
        // the ratio starts at 0.
        waitFor(() -> "李老师".equals(text(a.findViewById(R.id.check_name))));
        assertEquals("0", text(a.findViewById(R.id.check_ratio)));
        // Group 1, child 0 is scored, so in the record it appears in items at index 1 as the first
        // detail.
        click(detail(a.findViewById(R.id.expandableListView), 1, 0).findViewById(R.id.click_score));
        Picker.choose("3分");
        ((EditText) a.findViewById(R.id.edt_content)).setText("桌面有污渍");
        click(a.findViewById(R.id.submit));
        waitForToast("提交成功");
        assertTrue(a.isFinishing());
        JsonObject record = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals("桌面有污渍", record.get("feedback").getAsString());
        assertEquals(3, record.getAsJsonArray("items").get(1).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("detail_score").getAsInt());
        AchievementDetailsActivity again = details(5, 11);
        // A fresh detail screen reloads the ratio from the server, which shows that the score was
        // counted.
        waitFor(() -> "10".equals(text(again.findViewById(R.id.check_ratio))));
    }

    @Test
    public void aLoweredScoreCanBeRaisedAgain() {
        AchievementDetailsActivity a = details(5, 11);
        waitFor(() -> "李老师".equals(text(a.findViewById(R.id.check_name))));
        click(detail(a.findViewById(R.id.expandableListView), 1, 0).findViewById(R.id.click_score));
        Picker.choose("3分");
        // The same row is scored twice, lower and then higher, and only the last choice is sent.
        click(detail(a.findViewById(R.id.expandableListView), 1, 0).findViewById(R.id.click_score));
        Picker.choose("5分");
        click(a.findViewById(R.id.submit));
        waitForToast("提交成功");
        JsonObject record = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals(5, record.getAsJsonArray("items").get(1).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("detail_score").getAsInt());
    }

    @Test
    public void aRefusedScoreShowsTheServersMessage() {
        // Checked id 99 is refused: the toast carries the server's message and no record is
        // stored.
        AchievementDetailsActivity a = details(5, 99);
        click(a.findViewById(R.id.submit));
        waitForToast("被检查人不存在");
        assertEquals(0, server.store().list("score_records").size());
    }
}
