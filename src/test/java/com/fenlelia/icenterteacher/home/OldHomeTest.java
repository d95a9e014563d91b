/*
 * Covers the older home screens: the teacher and manager home fragments, the two More screens and
 * the child profile. Fragments are hosted in Host, which implements both fragments' interaction
 * interfaces and counts scanCode calls, so the effect of the scan button can be seen. Each test
 * logs in, builds its screen and waits for the loaded figures, then taps links in order, waiting
 * for each started activity or toast. The profile test also edits fields through dialogs, saves
 * them, and uploads a head picture returned from a faked gallery pick.
 */
package com.fenlelia.icenterteacher.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.attendance.activity.AttendanceCalendarActivity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildMsgActivity;
import com.fenlelia.icenterteacher.view.home.activity.ClassAttendanceDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.HomeMessageListActivity;
import com.fenlelia.icenterteacher.view.home.activity.MoreManagerActivity;
import com.fenlelia.icenterteacher.view.home.activity.SchoolAttendanceMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.SignNameActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageMoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeActivityH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.MoreActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.home.fragement.HomePageManagerFragment;
import com.fenlelia.icenterteacher.view.home.fragement.HomePageTeacherFragment;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OldHomeTest extends AppTest {

    /** The older home's host: it scans codes for the fragment. */
    public static class Host extends AppCompatActivity implements HomePageTeacherFragment.FragmentInteraction, HomePageManagerFragment.FragmentInteraction {
        /**
         * Counts scanCode calls made by the fragment; it stays zero until the scan button is
         * tapped.
         */
        int scans;

        @Override
        public void scanCode() {
            scans++;
        }
    }

    /**
     * Same as HomeScreens.show, except that the host is Host, so the fragment's scanCode calls
     * reach the counter.
     */
    private static <F extends android.support.v4.app.Fragment> F show(F fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(android.support.v4.app.Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theOlderTeacherHomeShowsTheClassAttendanceAndActivities() {
        loginAs(TEACHER);
        HomePageTeacherFragment home = show(HomePageTeacherFragment.newInstance());
        // Waits for both the attendance count and a non-empty school name, so that both pieces of
        // data have arrived before the test reads them.
        waitFor(() -> text(home, R.id.tv_yingchuqinNum).equals("3人") && text(home, R.id.home_school_name).length() > 0);
        assertEquals("1人", text(home, R.id.tv_yiqingjiaNum));
        assertEquals("2人", text(home, R.id.tv_weichuqinNum));
        waitFor(() -> home.getView().findViewById(R.id.im_msg_status).getVisibility() == View.VISIBLE);
        waitFor(() -> home.getView().findViewById(R.id.layout_home_activity_banner).getVisibility() == View.VISIBLE);

        click(HomeScreens.page(home.getView().findViewById(R.id.activity_banner), 0));
        String url = waitForStart(HomeActivityH5Activity.class).getStringExtra("activityUrl");
        // Only the part before &saas_sid_id is compared, because the URL carries more after it; if
        // that marker were missing, indexOf would return -1 and substring would throw.
        assertEquals(server.baseUrl() + "files/home/activity71.html?ph=13800000001&m_id=501&s_type=1&saas_account_id=1001", url.substring(0, url.indexOf("&saas_sid_id")));
        click(HomeScreens.page(home.getView().findViewById(R.id.activity_banner), 1));
        // The second banner page shows a toast instead of starting a screen.
        waitForToast("活动尚未开始");
        click(home.getView().findViewById(R.id.tv_class_attendance));
        // The class attendance link passes on the teacher's class id, 21.
        assertEquals(21, waitForStart(ClassAttendanceDetailsActivity.class).getIntExtra("class_id", 0));
        click(home.getView().findViewById(R.id.message_click));
        waitForStart(HomeMessageListActivity.class);
        click(home.getView().findViewById(R.id.iv_home_more));
        waitForStart(MoreActivity.class);
        click(home.getView().findViewById(R.id.im_scan_code));
        // The scan icon starts no activity; it calls back to Host, which counts exactly one call.
        assertEquals(1, ((Host) home.getActivity()).scans);
    }

    @Test
    public void theOlderManagerHomeShowsTheSchoolsFigures() {
        // Seed potential 701 gets a creation time of now, in the same format as the server's
        // times, so it falls inside the current week.
        JsonObject fresh = server.store().find("potentials", "id", 701);
        fresh.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        loginAs(MANAGER);
        HomePageManagerFragment home = show(HomePageManagerFragment.newInstance());
        waitFor(() -> text(home, R.id.tv_yingchuqinNum).equals("5人"));
        // Switching to the class data tab shows the potential pupil panel and the leave count.
        click(home.getView().findViewById(R.id.rb_class_data));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.layout_potential_student).getVisibility());
        assertEquals("2人", text(home, R.id.tv_yiqingjiaNum));
        // 王小宝 came this week
        waitFor(() -> text(home, R.id.tv_latent_students).equals("1"));
        click(home.getView().findViewById(R.id.potential_view));
        assertEquals(4, waitForStart(AdmissionsManageActivity.class).getIntExtra("type", 0));
        click(home.getView().findViewById(R.id.tv_look_more));
        waitForStart(SchoolAttendanceMoreActivity.class);
        // Switches back to the manager tab before tapping the more icon and the admissions icon.
        click(home.getView().findViewById(R.id.rb_class_manager));
        click(home.getView().findViewById(R.id.iv_home_more));
        waitForStart(MoreManagerActivity.class);
        click(home.getView().findViewById(R.id.iv_home_admissions_management));
        waitForStart(AdmissionsManageMoreActivity.class);
    }

    @Test
    public void theMoreScreensOpenTheirFunctions() {
        loginAs(TEACHER);
        // Expected screens for each grid in row order; a null entry marks a row whose tap starts
        // nothing the test waits for.
        opens(Robolectric.buildActivity(MoreActivity.class).setup().get(), R.id.rc_more1, GrowCePingActivity.class, ChildArchivesListActivity.class,
                SignNameActivity.class, TeachPlanActivity.class, EleCourseActivity.class, OpenWormholeH5Activity.class, CloudTrainingActivity.class, PayOnlineActivity.class);
        opens(Robolectric.buildActivity(MoreActivity.class).setup().get(), R.id.rc_more2, NoticeListActivity.class, NoticeListActivity.class,
                SchoolWebActivity.class, RecipesIndexActivity.class, CenterNewsActivity.class, VideoSurveillanceH5Activity.class, AttendanceCalendarActivity.class,
                ChildTeacherWorldActivity.class, PictureBookH5Activity.class, TeacherCalendarListActivity.class, null, AdmissionsIndexActivity.class, InviteToClassH5Activity.class);
        opens(Robolectric.buildActivity(MoreManagerActivity.class).setup().get(), R.id.rc_more1, AdmissionsManageMoreActivity.class, VideoSurveillanceH5Activity.class,
                OffLineAchievementHomeActivity.class, MainActivity.class, SchoolWebActivity.class, CenterNewsActivity.class, NoticeListActivity.class,
                RecipesIndexActivity.class, ProductShopH5Activity.class, CloudTrainingActivity.class, OpenWormholeH5Activity.class);
        opens(Robolectric.buildActivity(MoreManagerActivity.class).setup().get(), R.id.rc_more2, ParentWebActivity.class, EleCourseActivity.class,
                ChildTeacherWorldActivity.class, PictureBookH5Activity.class, TeacherCalendarListActivity.class, null, AdmissionsIndexActivity.class, InviteToClassH5Activity.class);
    }

    @SafeVarargs
    private static void opens(Activity more, int grid, Class<? extends Activity>... screens) {
        RecyclerView list = more.findViewById(grid);
        // The grid must have exactly as many rows as there are expected screens, so an added or
        // removed row fails here.
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            click(HomeScreens.row(list, i));
            // A null entry skips the wait, but its row is still tapped so that later rows keep
            // their order.
            if (screens[i] != null) {
                waitForStart(screens[i]);
            }
        }
    }

    @Test
    public void theChildProfileIsShownChangedAndSaved() throws Exception {
        loginAs(TEACHER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildMsgActivity.class).putExtra("student_id", 32);
        ChildMsgActivity child = Robolectric.buildActivity(ChildMsgActivity.class, intent).setup().get();
        TextView gender = child.findViewById(R.id.tv_childmsg_gender);
        // The gender changing to 女 shows that the profile has loaded; the name and school are read
        // straight after.
        waitFor(() -> gender.getText().toString().equals("女"));
        assertEquals("陈朵朵", ((TextView) child.findViewById(R.id.tv_childmsg_name)).getText().toString());
        assertEquals("阳光幼儿园", ((TextView) child.findViewById(R.id.tv_childmsg_schoolName)).getText().toString());

        click(child.findViewById(R.id.layout_relationship));
        // Confirms the relationship picker with its default choice, which is why the saved
        // relation below is 爸爸.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(child.findViewById(R.id.layout_height));
        // The height dialog is the latest dialog, a support AlertDialog; the value goes into its
        // first text field and the positive button confirms it.
        android.support.v7.app.AlertDialog input = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(input.getWindow().getDecorView(), null)).setText("108.5");
        click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        click(child.findViewById(R.id.rl_save));
        waitForToast("保存成功");
        JsonObject saved = server.store().find("pupils", "student_id", 32);
        assertEquals("爸爸", saved.get("relation").getAsString());
        assertEquals("108.5", saved.get("height").getAsString());
        // Birth was never edited, so it must come back from the save unchanged.
        assertEquals("2019-07-15", saved.get("birth").getAsString());

        // a new head from the gallery
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG stands in as the bytes of the picked picture.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/1");
        // The content resolver's shadow returns these bytes whenever the picked URI is opened.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        click(child.findViewById(R.id.rl_head_layout));
        // Tapping the head starts a pick for a result; the test answers that same intent with
        // RESULT_OK and the picked URI.
        Intent pick = shadowOf(child).getNextStartedActivityForResult().intent;
        shadowOf(child).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitForToast("上传成功");
        // The stored head path contains pupil32_ followed by more text, so only containment is
        // checked.
        assertTrue(server.store().find("pupils", "student_id", 32).get("head").getAsString().contains("files/head/pupil32_"));
    }

    /** The first button with that text (null: the first text field) under the view. */
    private static View find(View view, String text) {
        // With null text, any EditText matches; otherwise only a Button whose text is exactly
        // equal. The search is depth-first with children in order, so the first match in tree
        // order wins, and null means nothing matched.
        if (text == null ? view instanceof EditText : view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anUnknownChildIsRefused() {
        loginAs(TEACHER);
        // Built without the student_id extra, which leads to the not-found toast.
        Robolectric.buildActivity(ChildMsgActivity.class).setup();
        waitForToast("幼儿不存在");
    }
}
