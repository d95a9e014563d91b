/*
 * Checks the newer manager home fragment against the server's seed data. The home() helper logs in
 * as manager, shows the fragment and waits until its start requests are answered, so every test
 * begins from a loaded screen. The tests then read the school's attendance, potential pupil and
 * cloud training figures and tap their links. They also expand and collapse the class attendance
 * list, and tap every grid icon to check that its screen opens.
 */
package com.fenlelia.icenterteacher.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.XiaoFenZiActivityCloudActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.ClassAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageManagerFragment;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitDataTableActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.weight.WeekStdDataDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.fenlelia.icenterteacher.home.HomeScreens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ManagerHomeTest extends AppTest {

    /**
     * Checks a children count of 5 as proof that the first load is in, so any records a test adds
     * before calling this are already part of that load.
     */
    private static NewHomePageManagerFragment home() {
        loginAs(MANAGER);
        NewHomePageManagerFragment home = NewHomePageManagerFragment.newInstance();
        // both index requests of the start (initData and the auto refresh) are answered before the test goes on
        answered(() -> HomeScreens.show(home));
        assertEquals("5", text(home, R.id.tv_children_count));
        return home;
    }

    /**
     * Only works once the fragment's view exists; an unknown id makes the cast give null and
     * getText throw.
     */
    private static String text(NewHomePageManagerFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsPupilsAttendancePotentialPupilsAndCloudTrainingOfTheSchool() {
        // Added before home() is called, so the first load already includes this pupil present
        // today.
        server.store().add("attends", HomeScreens.attend(34, LocalDate.now().toString()));
        NewHomePageManagerFragment home = home();
        // five pupils: 刘天天 on sick leave, 孙豆豆 on personal leave, 赵乐乐 signed in by 李老师
        assertEquals("3", text(home, R.id.tv_zxs));
        assertEquals("2", text(home, R.id.tv_lxs));
        assertEquals("2", text(home, R.id.tv_qzs));
        assertEquals("应到人数:\u00a0\u00a05人", text(home, R.id.tv_yd));
        assertEquals("实到人数:\u00a0\u00a01人", text(home, R.id.tv_sd));
        assertEquals("病假人数:\u00a0\u00a01人", text(home, R.id.tv_bj));
        assertEquals("事假人数:\u00a0\u00a01人", text(home, R.id.tv_sj));
        assertEquals(2, ((RecyclerView) home.getView().findViewById(R.id.rv_attendance_rate)).getAdapter().getItemCount());
        assertEquals("应到人数:\u00a0\u00a02人", text(home, R.id.tv_yd_teacher));
        assertEquals("实到人数:\u00a0\u00a01人", text(home, R.id.tv_sd_teacher));
        assertEquals("3", text(home, R.id.tv_pstd_follow_data_total));
        assertEquals("1", text(home, R.id.tv_pstd_follow_data4));
        assertEquals("1", text(home, R.id.tv_pstd_intention_data2));
        // Consistent with one of the three followed potential pupils: 1 / 3 shown to two decimals.
        assertEquals("33.33%", text(home, R.id.tv_pstd_other_channel));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_ypc_container).getVisibility());
        assertEquals("学习人数:\u00a0\u00a012", text(home, R.id.tv_count1_xiaofenzi));
        // the sheets are kept for the offline scoring
        waitFor(() -> SPUtils.getString(RuntimeEnvironment.getApplication(), "allsheets", "").contains("sheet_list"));

        // Each tap waits for its own start before the next tap, so every intent is checked against
        // the link that produced it.
        click(home.getView().findViewById(R.id.ll_pstd_follow2));
        Intent list = waitForStart(PotentialStdListActivity.class);
        // The second follow row passes type_id 2 and the title of that row.
        assertEquals(2, list.getIntExtra("type_id", 0));
        assertEquals("跟进中", list.getStringExtra("title"));
        click(home.getView().findViewById(R.id.ll_pstd_intention3));
        assertEquals(3, waitForStart(PotentialStdListActivity.class).getIntExtra("important_id", 0));
        click(home.getView().findViewById(R.id.tv_pstd_channel_table));
        assertEquals(0, waitForStart(PotentialRecruitDataTableActivity.class).getIntExtra("data_type", -1));
        click(home.getView().findViewById(R.id.tv_class_attend_detail));
        waitForStart(ClassAttendActivity.class);
        click(home.getView().findViewById(R.id.ll_xiaofenzi));
        assertEquals("XiaoCloudFenZi", waitForStart(XiaoFenZiActivityCloudActivity.class).getStringExtra("CloudFenZi"));
        click(home.getView().findViewById(R.id.tv_week_std_data));
        // The weekly figures open in a dialog rather than an activity, so the latest dialog is
        // checked instead of a start.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WeekStdDataDialog);
    }

    @Test
    public void theFirstTenClassesShowUntilAllAreAskedFor() {
        // Ten more classes, 40 to 49, taught by teacher 12; the school now has twelve classes, of
        // which the collapsed list shows the first ten.
        for (int i = 0; i < 10; i++) {
            server.store().add("classes", HomeScreens.klass(40 + i, "小" + (i + 1) + "班", 12));
        }
        NewHomePageManagerFragment home = home();
        RecyclerView rates = home.getView().findViewById(R.id.rv_attendance_rate);
        assertEquals(10, rates.getAdapter().getItemCount());
        click(home.getView().findViewById(R.id.ll_attendance_all));
        // Expanding shows all twelve and changes the label to 收起; a second tap collapses the list
        // back to ten.
        assertEquals(12, rates.getAdapter().getItemCount());
        assertEquals("收起", text(home, R.id.tv_attendance_all));
        click(home.getView().findViewById(R.id.ll_attendance_all));
        assertEquals(10, rates.getAdapter().getItemCount());
    }

    @Test
    public void eachFunctionOfTheGridOpensItsScreen() {
        NewHomePageManagerFragment home = home();
        RecyclerView grid = home.getView().findViewById(R.id.rv_menu);
        assertEquals(37, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // The same adapter lookup as the class-screen test's code helper, done inline here.
            String code = ((IconDataBean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(i)).getIcon_type_name();
            click(item(grid, i));
            if (code.equals("21")) {
                continue;
            }
            // Code 21 is skipped above because SCREENS has no activity for it; every other code
            // must appear in that map.
            Intent started = waitForStart(HomeScreens.SCREENS.get(code));
            if (code.equals("55")) {
                // Code 55 opens BaseH5Activity with a page built from the test server's own base
                // URL.
                assertEquals(server.baseUrl() + "files/home/h5_55.html", started.getStringExtra("url"));
            }
            if (code.equals("8")) {
                // Code 8 from this home passes from_channel 1.
                assertEquals(1, started.getIntExtra("from_channel", 0));
            }
        }
    }
}
