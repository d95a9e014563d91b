/*
 * Exercises scoring while the device is offline. Scores are written as AchievementInfoDb rows in
 * the local database and counted against the sheets cached under the allsheets preference.
 * OfflineAchievementService sends them to the test server once connectivity returns. The Before
 * step logs in and fills that preference from a real sheets request, since the offline screens
 * read only the cache. network switches the shadow ConnectivityManager between a connected Wi-Fi
 * network and no active network. reconnect turns the network on, broadcasts the change, and takes
 * the service start the receiver asked for. It then runs that service by hand, because Robolectric
 * only records started services.
 */
package com.fenlelia.icenterteacher.score;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.db.AchievementInfoDb;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.service.OfflineAchievementService;
import com.fenlelia.icenterteacher.utils.JSONUtils;
import com.fenlelia.icenterteacher.utils.LiteOrmDBUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OfflineAchievementDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scoring offline: the score is kept in the local database and sent by the service once the network is back. */
public class OfflineScoreTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loginAndCacheTheSheets() throws Exception {
        loginAs(MANAGER);
        // Fetches the sheets synchronously with blockingFirst and stores the raw body, so the
        // offline screens see exactly what the server returned.
        String sheets = RetrofitHelper.getInstance().getService().getAllSheetsData(Collections.singletonMap("teacher_id", "12")).blockingFirst().string();
        SPUtils.putString(app, "allsheets", sheets);
    }

    static View item(RecyclerView list, int position, int id) {
        // Uses layout positions rather than the adapter positions of RecipesIndexTest.child, and
        // looks the holder up again after the wait.
        waitFor(() -> list.findViewHolderForLayoutPosition(position) != null);
        return list.findViewHolderForLayoutPosition(position).itemView.findViewById(id);
    }

    static String text(View view) {
        // Throws ClassCastException for any view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The row of a detail in the score list, once laid out. */
    static View detail(ExpandableListView list, int group, int child) {
        // Children exist only after their group is expanded, so expanding comes first.
        list.expandGroup(group);
        // The flat position counts group headers too, so with group 0 expanded its child 0 is flat
        // row 1.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        waitFor(() -> list.getChildAt(flat - list.getFirstVisiblePosition()) != null);
        // getChildAt indexes only the rows on screen, so the first visible position is subtracted
        // from the flat position.
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    private void network(boolean on) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // A disconnected info is built but never set. Turning the network off clears the active
        // network to null.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? info : null);
    }

    /** The network comes back: the receiver starts the service, which runs. */
    private void reconnect() {
        network(true);
        NetworkInfo info = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // The broadcast carries the connected info in EXTRA_NETWORK_INFO, the same object the
        // manager now reports as active.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        waitFor(() -> true);
        Intent started = shadowOf(app).getNextStartedService();
        // The next started service must be OfflineAchievementService, which shows that the
        // receiver reacted to the broadcast.
        assertEquals(OfflineAchievementService.class.getName(), started.getComponent().getClassName());
        // Each reconnect builds a fresh service and runs one start command with no flags and start
        // id 1.
        Robolectric.buildService(OfflineAchievementService.class, started).create().startCommand(0, 1);
    }

    private static List<AchievementInfoDb> queued() {
        // Every row still in the local database is a score the server has not yet accepted.
        return LiteOrmDBUtil.getQueryAll(AchievementInfoDb.class);
    }

    @Test
    public void aScoreMadeOfflineIsSentWhenTheNetworkComesBack() {
        network(false);
        OffLineAchievementHomeActivity home = Robolectric.buildActivity(OffLineAchievementHomeActivity.class).setup().get();
        RecyclerView sheets = home.findViewById(R.id.list_achievement);
        // The second sheet asks for a person to check, and its ratio starts at 0.
        assertEquals("班级环境", text(item(sheets, 1, R.id.tv_sheet_name)));
        assertEquals("0", text(item(sheets, 1, R.id.tv_check_ratio)));
        click(sheets.findViewHolderForLayoutPosition(1).itemView);
        assertEquals("请选择被检查人", Picker.title());
        Picker.choose("大一班 - 李老师");
        Intent intent = waitForStart(OfflineAchievementDetailsActivity.class);
        // The chosen sheet and person reach the detail screen as intent extras.
        assertEquals(5, intent.getIntExtra("sheetId", 0));
        assertEquals(11, intent.getIntExtra("checkedId", 0));

        OfflineAchievementDetailsActivity details = Robolectric.buildActivity(OfflineAchievementDetailsActivity.class, intent).setup().get();
        assertEquals("李老师", text(details.findViewById(R.id.check_name)));
        // The first detail of the first group is scored through the picker, and the chosen value
        // then shows on that row's score view.
        click(detail(details.findViewById(R.id.expandableListView), 0, 0).findViewById(R.id.click_score));
        assertEquals("打分", Picker.title());
        Picker.choose("8分");
        assertEquals("8分", text(detail(details.findViewById(R.id.expandableListView), 0, 0).findViewById(R.id.click_score)));
        ((EditText) details.findViewById(R.id.edt_content)).setText("主题墙需要更新");
        click(details.findViewById(R.id.submit));
        waitForToast("提交成功!");
        // Submitting offline finishes the screen and queues one row, while the server still holds
        // no record.
        assertTrue(details.isFinishing());
        assertEquals(1, queued().size());
        assertTrue(server.store().list("score_records").size() == 0);
        RecyclerView again = Robolectric.buildActivity(OffLineAchievementHomeActivity.class).setup().get().findViewById(R.id.list_achievement);
        // A new home screen already shows the raised ratio from the local data, before anything is
        // sent.
        assertEquals("5", text(item(again, 1, R.id.tv_check_ratio)));

        reconnect();
        // One pass sends the queued row and removes it. The record carries the examiner, the
        // checked person, the feedback and the score of each detail.
        waitFor(() -> server.store().list("score_records").size() == 1 && queued().isEmpty());
        JsonObject record = server.store().list("score_records").get(0).getAsJsonObject();
        assertEquals(12, record.get("examer_id").getAsInt());
        assertEquals(11, record.get("checked_id").getAsInt());
        assertEquals("主题墙需要更新", record.get("feedback").getAsString());
        assertEquals(8, record.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("detail_score").getAsInt());
        // After the send, the cached sheets in the preference hold the new sheet and item ratios.
        AllSheetsBean cached = JSONUtils.json2Bean(SPUtils.getString(app, "allsheets", ""), AllSheetsBean.class);
        assertEquals(5, cached.getData().getSheet_list().get(1).getCheck_ratio_num());
        assertEquals("10", cached.getData().getSheet_list().get(1).getChecked_item().get(0).getCheck_item_ratio_num());
    }

    @Test
    public void aScoreMadeOnlineIsSentAtOnceByTheBoundService() {
        // Binding to the service returns a real service instance's binder, so the detail screen
        // sends through the bound service at once instead of waiting for a reconnect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OfflineAchievementService.class),
                Robolectric.buildService(OfflineAchievementService.class).create().get().onBind(null));
        Intent intent = new Intent(app, OfflineAchievementDetailsActivity.class).putExtra("sheetId", 4)
                .putExtra("posintOfSheetlist", 0).putExtra("posintOfPickerView", -1);
        OfflineAchievementDetailsActivity details = Robolectric.buildActivity(OfflineAchievementDetailsActivity.class, intent).setup().get();
        click(detail(details.findViewById(R.id.expandableListView), 0, 1).findViewById(R.id.click_score));
        Picker.choose("4分");
        click(details.findViewById(R.id.submit));
        waitFor(() -> server.store().list("score_records").size() == 1 && queued().isEmpty());
        assertEquals(4, server.store().list("score_records").get(0).getAsJsonObject().get("sheet_id").getAsInt());
    }

    @Test
    public void aRefusedScoreStaysQueuedWhileTheOthersGo() {
        String month = TimeUtil.getCurrentDay(TimeUtil.dateFormatYM);
        // Two rows are queued for the current month. The first names checked id 99, which the
        // server refuses, and the second has feedback and goes through.
        LiteOrmDBUtil.insert(new AchievementInfoDb("5", "99", "12", "[]", "", "", month + "-01", month, 1, 0));
        LiteOrmDBUtil.insert(new AchievementInfoDb("4", "0", "12", "[]", "厨房整洁", "", month + "-02", month, 0, -1));
        reconnect();
        // After the first pass the valid row is first in the queue and the server still holds no
        // record, so that pass changed the queue without sending anything.
        waitFor(() -> queued().get(0).getPostTime().equals(month + "-02"));
        assertEquals(0, server.store().list("score_records").size());

        reconnect();
        // The second pass sends the valid row and leaves only the refused one queued.
        waitFor(() -> server.store().list("score_records").size() == 1 && queued().size() == 1);
        assertEquals(month + "-01", queued().get(0).getPostTime());
        assertEquals("厨房整洁", server.store().list("score_records").get(0).getAsJsonObject().get("feedback").getAsString());
    }

    @Test
    public void withoutTheCachedSheetsTheToolAsksToLogInAgain() {
        // An empty cache makes the home screen ask for a new login instead of showing sheets.
        SPUtils.putString(app, "allsheets", "");
        Robolectric.buildActivity(OffLineAchievementHomeActivity.class).setup();
        waitForToast("本地数据丢失，重新登录获取");
    }
}
