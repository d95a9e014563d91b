/*
 * Tests the Mine tab fragment: the user and class it shows, the screen each row starts, and a
 * manager switching the current class. mineTab logs in, hosts a fresh MineFragment in a bare
 * AppCompatActivity and commits it synchronously. opens() clicks a row and returns the intent that
 * waitForStart sees for the expected screen. The class switch waits for the dialog's async list.
 * It then climbs from a name label to its row and checks the new class in UserManager, the
 * fragment and the server store.
 */
package com.fenlelia.icenterteacher.mine;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.activity.AccountSecurityActivity;
import com.fenlelia.icenterteacher.view.mine.activity.FeedbackActivity;
import com.fenlelia.icenterteacher.view.mine.activity.MineWebH5Activity;
import com.fenlelia.icenterteacher.view.mine.activity.MyScanCodeActivity;
import com.fenlelia.icenterteacher.view.mine.activity.SettingsActivity;
import com.fenlelia.icenterteacher.view.mine.activity.UserInfoActivity;
import com.fenlelia.icenterteacher.view.mine.fragment.MineFragment;
import com.fenlelia.icenterteacher.view.newmessage.activity.AddressBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class MineTabTest extends AppTest {

    /** The Mine tab of a logged-in user, as MainActivity shows it. */
    static MineFragment mineTab(String phone) {
        loginAs(phone);
        // The fragment goes into the content view of a bare host activity; commitNow attaches it
        // synchronously, so getView is non-null on return.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        MineFragment mine = mineTab(TEACHER);
        assertEquals("李老师", ((TextView) mine.getView().findViewById(R.id.tv_mine_username)).getText().toString());
        assertEquals("大一班", ((TextView) mine.getView().findViewById(R.id.tv_switch_class)).getText().toString());
        opens(mine, R.id.rl_user_info, UserInfoActivity.class);
        opens(mine, R.id.rl_account_security, AccountSecurityActivity.class);
        opens(mine, R.id.rl_mine_settings, SettingsActivity.class);
        opens(mine, R.id.rl_feedback, FeedbackActivity.class);
        opens(mine, R.id.rl_my_scancode, MyScanCodeActivity.class);
        opens(mine, R.id.rl_address_book, AddressBookActivity.class);
        opens(mine, R.id.rl_my_courselist, MineWebH5Activity.class);
        // Both course rows start MineWebH5Activity; the history row is told apart only by its
        // "urlApi" extra, "course/history?".
        assertEquals("course/history?", opens(mine, R.id.rl_course_histroy, MineWebH5Activity.class).getStringExtra("urlApi"));
    }

    @Test
    public void theManagerSwitchesTheCurrentClass() {
        MineFragment mine = mineTab(MANAGER);
        click(mine.getView().findViewById(R.id.tv_switch_class));
        // The class list loads asynchronously, so wait until the dialog exists and has bound at
        // least one row with a name label.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_child_name) != null);
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.tv_child_name);
        // The click listener sits on the list item, not on the label. This walks up from the label
        // until the parent is the RecyclerView, leaving row as the item view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        waitForToast("切换成功");
        // The new class id 21 must show up in UserManager and in the manager's record on the
        // server.
        assertEquals(21, UserManager.getInstance().getClass_id());
        assertEquals("大一班", ((TextView) mine.getView().findViewById(R.id.tv_switch_class)).getText().toString());
        assertEquals("21", server.store().find("teachers", "phone", MANAGER).get("class_id").getAsString());
    }

    /**
     * Any row whose click starts a different activity makes waitForStart fail for the expected
     * class.
     */
    private static android.content.Intent opens(MineFragment mine, int row, Class<? extends Activity> screen) {
        click(mine.getView().findViewById(row));
        return waitForStart(screen);
    }
}
