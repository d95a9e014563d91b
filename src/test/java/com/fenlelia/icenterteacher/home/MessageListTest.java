/*
 * Checks the message bell screen and the older messages tab against messages seeded on the test
 * server. message() stores records addressed to the teacher. The first test adds eight messages of
 * different kinds, checks that the first page holds ten with the newest first, and pulls up to
 * load the next page. It then taps the first twelve rows and checks the screen each opens and its
 * key extras. The other tests check that the tab fragment lists the seed's six messages, and that
 * a member id the server does not know leads to the empty page.
 */
package com.fenlelia.icenterteacher.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.growtime.activity.GrowTimeActivity;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AttendanceReportH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolPerformanceH5Activity;
import com.fenlelia.icenterteacher.view.home.fragement.HomeMessageListFragment;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.classcircle.activity.TiJianReportH5Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.ApiServer;

import static org.junit.Assert.assertEquals;

public class MessageListTest extends AppTest {

    /** A message to the teacher, newer than the seed's: the later the id, the newer. */
    private static void message(int id, String type, int dataId, String dataInfo) {
        // to holds member id 1001 so the message reaches that teacher, and an empty readers list
        // leaves it unread. The day of the month in created_at is 10 plus the id, so a higher id
        // is newer; an id past 20 would give a day past 30.
        JsonObject m = ApiServer.json("id", id, "title_id", 9, "type", type, "title", "消息" + id, "message", type, "account_id", 0,
                "created_at", "2024-06-" + (10 + id) + " 08:00", "data_id", dataId, "data_info", dataInfo, "to", new int[]{1001}, "readers", new int[0]);
        server.store().add("messages", m);
    }

    @Test
    public void theBellListsTheMessagesNewestFirstPageByPageAndOpensEachKind() {
        String[] types = {"recipes", "attendanceCard", "evaluation", "potential", "lessonplan", "timegroup", "schoolPerformance", "examination"};
        for (int i = 0; i < types.length; i++) {
            // Ids run 1 to 8, so the last kind is the newest and shows first as 消息8; only the
            // recipes message carries a data_info value.
            message(i + 1, types[i], 40 + i, types[i].equals("recipes") ? "2024-05-13" : "");
        }
        loginAs(TEACHER);
        HomeMessageListActivity bell = Robolectric.buildActivity(HomeMessageListActivity.class).setup().get();
        RecyclerView list = bell.findViewById(R.id.recyclerView);
        // Ten rows make the first page: the eight new messages plus the two newest from the seed.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("消息通知", ((TextView) bell.findViewById(R.id.title_text)).getText().toString());
        assertEquals("消息8", ((TextView) HomeScreens.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // Pulling up loads the next page, which brings in the rest of the seed.
        HomeScreens.pullUp(bell.findViewById(R.id.refreshLayout), list);
        // the eight new ones and the six of the seed
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // Expected screens for rows 0 to 11 in display order: the eight new messages from newest
        // to oldest (examination back to recipes), then the first four seed messages.
        Class<?>[] opens = {TiJianReportH5Activity.class, SchoolPerformanceH5Activity.class, GrowTimeActivity.class, TeachPlanActivity.class,
                AdmissionsManageActivity.class, GrowTimeActivity.class, AttendanceReportH5Activity.class, RecipesIndexActivity.class,
                NoticeListActivity.class, NoticeListActivity.class, CenterNewsActivity.class, MainActivity.class};
        for (int i = 0; i < opens.length; i++) {
            click(HomeScreens.row(list, i));
            // The cast is unchecked, but every entry in opens is an activity class.
            Intent started = waitForStart((Class<? extends android.app.Activity>) opens[i]);
            if (i == 1) {
                // Row 1 is the schoolPerformance message at types index 6, so its data_id is 40 +
                // 6 = 46, and that number becomes the record_id in the URL.
                assertEquals("https://saas.school-portal.example/performance/getCheckRecordDetail?record_id=46", started.getStringExtra("schoolPerformanceUrl"));
            } else if (i == 4) {
                // Row 4 is the potential message, which opens AdmissionsManageActivity with type
                // 9.
                assertEquals(9, started.getIntExtra("type", 0));
            } else if (i == 8 || i == 9) {
                // Rows 8 and 9 are two seed notices that carry different noticeType values.
                assertEquals(i == 8 ? "8" : "4", started.getStringExtra("noticeType"));
            } else if (i == 11) {
                assertEquals("circle", started.getStringExtra("MSG_TYPE"));
            }
        }
    }

    @Test
    public void theOlderMessagesTabListsTheSameMessages() {
        loginAs(TEACHER);
        HomeMessageListFragment tab = HomeScreens.show(HomeMessageListFragment.newInstance());
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // Six is the seed's own count, since this test adds no messages.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("本周五亲子运动会", ((TextView) HomeScreens.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        click(HomeScreens.row(list, 0));
        assertEquals("8", waitForStart(NoticeListActivity.class).getStringExtra("noticeType"));
    }

    @Test
    public void aFailedListShowsTheEmptyPage() {
        loginAs(TEACHER);
        // Replacing the member id after login with one the server does not know makes the list
        // request fail, so the empty page shows.
        com.fenlelia.icenterteacher.utils.UserManager.getInstance().setMember_id(999);
        HomeMessageListActivity bell = Robolectric.buildActivity(HomeMessageListActivity.class).setup().get();
        waitFor(() -> bell.findViewById(R.id.empty_order).getVisibility() == View.VISIBLE);
    }
}
