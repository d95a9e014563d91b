/*
 * Tests, as a manager, the all-functions screen and the enter-class screen. On the all-functions
 * screen, each icon in its two grids opens the screen that HomeScreens.SCREENS maps to its icon
 * code. The enter-class screen shows today's attendance and reloads its icon grid when an
 * attendance-sign event arrives on the EventBus. It also switches class through a title popup. The
 * last test makes the switch request fail and checks that the loading dialog closes while the old
 * class stays.
 */
package com.fenlelia.icenterteacher.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.EnterClassActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.FunctionsActivity;
import com.fenlelia.icenterteacher.weight.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.fenlelia.icenterteacher.home.HomeScreens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FunctionsAndClassTest extends AppTest {

    private static String code(RecyclerView grid, int i) {
        // The code is read from the adapter's data rather than from views. This way icons that are
        // not laid out can still be checked.
        return ((IconDataBean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(i)).getIcon_type_name();
    }

    @Test
    public void allFunctionsListsTheSchoolsIconsAndEachOpensItsScreen() {
        loginAs(MANAGER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionsActivity.class).putExtra("allSheetsMsg", "暂无考核表");
        FunctionsActivity functions = Robolectric.buildActivity(FunctionsActivity.class, intent).setup().get();
        RecyclerView top = functions.findViewById(R.id.rv1), rest = functions.findViewById(R.id.rv2);
        // The first grid loading ten icons is the signal that the icon list has arrived. By then
        // the second grid already holds 28.
        waitFor(() -> top.getAdapter().getItemCount() == 10);
        assertEquals(28, rest.getAdapter().getItemCount());
        assertEquals("功能应用", ((TextView) functions.findViewById(R.id.title_text)).getText().toString());
        for (RecyclerView grid : new RecyclerView[]{top, rest}) {
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                String code = code(grid, i);
                click(item(grid, i));
                // Icon code 21 is tapped, but no started screen is awaited for it.
                if (code.equals("21")) {
                    continue;
                }
                Intent started = waitForStart(HomeScreens.SCREENS.get(code));
                if (code.equals("7")) {
                    // The message given to FunctionsActivity in its own intent is passed on to the
                    // screen that code 7 opens.
                    assertEquals("暂无考核表", started.getStringExtra("allSheetsMsg"));
                }
                if (code.equals("11")) {
                    assertEquals("4", started.getStringExtra("noticeType"));
                }
            }
        }
    }

    @Test
    public void enterClassShowsTheClassAndSwitchesIt() {
        loginAs(MANAGER);
        // An attendance row dated today is added before the screen opens, so it is counted in the
        // figures shown.
        server.store().add("attends", HomeScreens.attend(34, LocalDate.now().toString()));
        EnterClassActivity enter = Robolectric.buildActivity(EnterClassActivity.class).setup().get();
        TextView title = enter.findViewById(R.id.title_text);
        waitFor(() -> title.getText().toString().equals("中一班"));
        assertEquals("实到人数:\u00a0\u00a01人", ((TextView) enter.findViewById(R.id.tv_sd)).getText().toString());
        assertEquals("事假人数:\u00a0\u00a01人", ((TextView) enter.findViewById(R.id.tv_sj)).getText().toString());
        RecyclerView grid = enter.findViewById(R.id.rv_menu);
        assertEquals(32, grid.getAdapter().getItemCount());
        // here code 1 opens the admissions page
        assertEquals("2", code(grid, 0));
        // Adding "class" to the grids list of icon code 1 puts that icon on this screen. After a
        // reload the grid grows from 32 to 33.
        server.store().find("home_icons", "icon_type_name", "1").getAsJsonArray("grids").add("class");
        waitFor(() -> {
            // The event is posted again on every poll until the grid reloads with 33 items.
            EventBus.getDefault().post("EB_ATTEND_SIGN_SUCCESS");
            return grid.getAdapter().getItemCount() == 33;
        });
        click(item(grid, 0));
        assertEquals(4, waitForStart(AdmissionsManageActivity.class).getIntExtra("type", 0));

        // a manager may switch to any class of the school
        click(title);
        RecyclerView classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_class_list);
        // The popup's list is not laid out by itself under Robolectric. Without measure and
        // layout, findViewHolderForAdapterPosition would have no holder to return.
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 500);
        click(classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_name));
        waitFor(() -> title.getText().toString().equals("大一班"));
        // The switch updates both the logged-in user's class id and the teacher's stored class id.
        assertEquals(21, UserManager.getInstance().getClass_id());
        assertEquals("21", server.store().find("teachers", "member_id", 1002).get("class_id").getAsString());
    }

    @Test
    public void aFailedClassSwitchEndsTheLoading() {
        loginAs(MANAGER);
        EnterClassActivity enter = Robolectric.buildActivity(EnterClassActivity.class).setup().get();
        TextView title = enter.findViewById(R.id.title_text);
        waitFor(() -> title.getText().toString().equals("中一班"));
        click(title);
        RecyclerView classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_class_list);
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 500);
        // Only the switch request goes to this unreachable address, because the popup's class list
        // was already loaded.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        click(classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_name));
        // The loading dialog appears as soon as the class is tapped, before the request fails.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Once the failure has hidden the dialog, the title still shows the class from before.
        assertEquals("中一班", title.getText().toString());
    }
}
