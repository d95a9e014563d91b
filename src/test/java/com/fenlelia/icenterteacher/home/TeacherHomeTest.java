/*
 * Drives the teacher's home fragment against the seeded test server. It logs in as the teacher and
 * shows NewHomePageTeacherFragment through HomeScreens, then checks the attendance counters, the
 * three function grids, the class switcher popup and the banner posters. Every test starts with
 * home(), which also registers this test on the default EventBus, so Integer events posted by the
 * page land in counts. Clicks are confirmed by reading the changed rows back from server.store()
 * rather than trusting the UI alone.
 */
package com.fenlelia.icenterteacher.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeAdvertisingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NewProductShopH5Activity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetActivityDetailActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageTeacherFragment;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.fenlelia.icenterteacher.home.HomeScreens.item;
import static com.fenlelia.icenterteacher.home.HomeScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeacherHomeTest extends AppTest {

    /**
     * Every Integer posted on the default EventBus while this test is registered, in arrival
     * order. The unread check searches the list with contains, so it passes wherever among several
     * posts the expected value sits.
     */
    private final List<Integer> counts = new ArrayList<>();

    /**
     * EventBus calls this for each Integer event once home() has registered the instance; it only
     * records the value.
     */
    @Subscribe
    public void onMessageCount(Integer count) {
        counts.add(count);
    }

    /**
     * Shared setup for each test. The login comes first, and registration happens before the
     * fragment is shown, so a count posted during the first load is not missed. The method returns
     * only after the class title reads the seeded class name, which shows the first load is done
     * and the counters and grids can be read.
     */
    private NewHomePageTeacherFragment home() {
        loginAs(TEACHER);
        EventBus.getDefault().register(this);
        NewHomePageTeacherFragment home = HomeScreens.show(NewHomePageTeacherFragment.newInstance());
        waitFor(() -> text(home, R.id.title_class_name).equals("大一班"));
        return home;
    }

    /**
     * Reads a TextView's current text under the fragment's root view. A wrong id fails with a
     * NullPointerException, not an assertion message.
     */
    private static String text(NewHomePageTeacherFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    /**
     * The generic findViewById infers RecyclerView from the return type, so no cast is written.
     */
    private static RecyclerView grid(NewHomePageTeacherFragment home, int id) {
        return home.getView().findViewById(id);
    }

    @Test
    public void showsTheClassTodaysAttendanceTheGridsAndTheUnreadCount() {
        NewHomePageTeacherFragment home = home();
        // class 21 today: three pupils, none signed in yet, 刘天天 on sick leave
        assertEquals("3", text(home, R.id.tv_yd));
        assertEquals("0", text(home, R.id.tv_sd));
        assertEquals("1", text(home, R.id.tv_bj));
        assertEquals("0", text(home, R.id.tv_sj));
        // The grid sizes, 8, 8 and 9, follow the seeded icon data, and the next test taps every
        // one of these items.
        assertEquals(8, grid(home, R.id.rv_std_manage).getAdapter().getItemCount());
        assertEquals(8, grid(home, R.id.rv_edu_daily).getAdapter().getItemCount());
        assertEquals(9, grid(home, R.id.rv_edu_resource).getAdapter().getItemCount());
        // The school site URL is stored in the UserManager singleton during the load and is built
        // from the test server's base URL.
        assertEquals(server.baseUrl() + "files/home/site1.html", UserManager.getInstance().getSchoolWebUrl());
        // unread for 1001: the system message, one news item and the school notice
        waitFor(() -> counts.contains(3));

        // a roll call elsewhere: the page reloads its counters
        server.store().add("attends", HomeScreens.attend(31, LocalDate.now().toString()));
        // (the page ignores the event while a refresh of its own still runs)
        waitFor(() -> {
            // The event is posted again on every poll because a post that lands during the page's
            // own refresh is dropped, so a single post could leave the counter at 0.
            EventBus.getDefault().post("EB_ATTEND_SIGN_SUCCESS");
            // The one new attends row for pupil 31 dated today moves this counter from 0 to 1.
            return text(home, R.id.tv_sd).equals("1");
        });
        click(home.getView().findViewById(R.id.ll_sd_container));
        waitForStart(StudentAttendActivity.class);
        click(home.getView().findViewById(R.id.img_bell));
        waitForStart(HomeMessageListActivity.class);
    }

    @Test
    public void eachFunctionOfTheThreeGridsOpensItsScreen() {
        NewHomePageTeacherFragment home = home();
        // Walks every position of all three grids, and the code read from each item picks the
        // activity that must start.
        for (int id : new int[]{R.id.rv_std_manage, R.id.rv_edu_daily, R.id.rv_edu_resource}) {
            RecyclerView grid = grid(home, id);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                // The adapter's data holds IconDataBean items, and their icon_type_name is the key
                // into HomeScreens.SCREENS, which gives the activity class expected to start.
                String code = ((com.fenlelia.icenterteacher.bean.newhome.IconDataBean) ((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter()).getData().get(i)).getIcon_type_name();
                click(item(grid, i));
                // waitForStart hands back the started Intent, so extras can be checked for
                // particular codes.
                Intent started = waitForStart(HomeScreens.SCREENS.get(code));
                if (code.equals("8")) {
                    assertEquals(2, started.getIntExtra("from_channel", 0));
                }
                if (code.equals("52")) {
                    // The shop URL must carry the logged-in member id 1001 followed by a token,
                    // and only the prefix up to token= is compared.
                    assertTrue(started.getStringExtra("shopUrl").startsWith(server.baseUrl() + "files/home/shop.html?uid=1001&token="));
                }
            }
        }
    }

    @Test
    public void switchingTheClassSavesItOnTheServerAndReloads() {
        // Seeding class 23 before home() runs makes the switcher popup list two classes.
        server.store().add("classes", HomeScreens.klass(23, "大二班", 11));
        NewHomePageTeacherFragment home = home();
        click(home.getView().findViewById(R.id.title_class_name));
        RecyclerView classes = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_class_list);
        assertEquals(2, classes.getAdapter().getItemCount());
        // The popup list is measured and laid out by hand at 1080 by 500 pixels so that
        // findViewHolderForAdapterPosition(1) has a bound holder; an unlaid RecyclerView returns
        // null there.
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 500);
        click(classes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_class_name));
        waitFor(() -> text(home, R.id.title_class_name).equals("大二班"));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        // The switch must reach both places: the local UserManager class id and the server's
        // teachers row for member 1001.
        assertEquals(23, UserManager.getInstance().getClass_id());
        assertEquals("23", server.store().find("teachers", "member_id", 1001).get("class_id").getAsString());
        // 大二班 has no pupils yet
        assertEquals("0", text(home, R.id.tv_yd));
    }

    @Test
    public void bannerPostersOpenByTheirKindAndCountTheClick() {
        NewHomePageTeacherFragment home = home();
        Banner banner = home.getView().findViewById(R.id.banner);
        click(page(banner, 0));
        Intent ad = waitForStart(HomeAdvertisingActivity.class);
        assertEquals(server.baseUrl() + "files/home/poster51.html", ad.getStringExtra("advertisingUrl"));
        assertEquals("秋季招生开始啦", ad.getStringExtra("advertisingTitle"));
        // The click count is saved by its own request, so it is polled after the activity has
        // started instead of being asserted once.
        waitFor(() -> server.store().find("home_posters", "id", 51).get("clicks").getAsInt() == 1);

        click(page(banner, 1));
        assertTrue(waitForStart(NewProductShopH5Activity.class).getStringExtra("shopUrl").contains("uid=1001"));

        click(page(banner, 2));
        Intent activity = waitForStart(InternetActivityDetailActivity.class);
        assertEquals(61, activity.getIntExtra("activity_id", 0));
        assertEquals(server.baseUrl() + "files/home/activity61.png", activity.getStringExtra("fileUrl"));

        // a poster that is not live: no page, no click counted
        click(page(banner, 3));
        // Idling the main looper runs any queued work first, so the null check below cannot pass
        // just because a start was still pending.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Poster 54 still has 0 clicks after its page was tapped.
        assertEquals(0, server.store().find("home_posters", "id", 54).get("clicks").getAsInt());
    }

    @Test
    public void theMallsRefusalAndAnEmptyPosterLinkAreShown() {
        // Setting status 1 on poster 54 before home() loads the banner changes how the page treats
        // it: a tap now ends in the error toast below instead of doing nothing.
        JsonObject poster = server.store().find("home_posters", "id", 54);
        poster.addProperty("status", 1);
        NewHomePageTeacherFragment home = home();
        click(page(home.getView().findViewById(R.id.banner), 3));
        waitForToast("加载连接异常");

        // Changing the member id after the load makes the shop request go out for 999, which the
        // test server does not know, so the page shows the mall's refusal toast and starts no
        // activity.
        UserManager.getInstance().setMember_id(999);
        click(page(home.getView().findViewById(R.id.banner), 1));
        waitForToast("商城账号不存在");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
