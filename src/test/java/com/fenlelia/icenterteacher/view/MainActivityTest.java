/*
 * Checks the main screen's tab hosting. The home fragment depends on the logged-in role, and each
 * bottom tab shows its own fragment. An MSG_TYPE extra of circle opens straight on the class
 * circle tab. Posting ExitLoginEB on the default bus finishes the screen. shown finds the current
 * tab as the first fragment that is added and not hidden, so it relies on inactive tabs being
 * hidden rather than removed.
 */
package com.fenlelia.icenterteacher.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.login.ExitLoginEB;
import com.fenlelia.icenterteacher.view.fragment.CourseMenuFragment;
import com.fenlelia.icenterteacher.view.mine.fragment.MineFragment;
import com.fenlelia.icenterteacher.view.newclasscirlce.fragment.NewClassCircleFragment;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageManagerFragment;
import com.fenlelia.icenterteacher.view.newhome.fragment.NewHomePageTeacherFragment;
import com.fenlelia.icenterteacher.view.newmessage.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /** The class of the tab fragment shown now. */
    private static Class<?> shown(MainActivity main) {
        // Scans in fragment manager order and returns the first added, visible fragment's class,
        // or null when none qualifies.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void eachRoleLandsOnItsHomeAndTheTabsShowTheirPages() {
        loginAs(TEACHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NewHomePageTeacherFragment.class, shown(main));
        click(main.findViewById(R.id.rb_main_circle));
        assertEquals(NewClassCircleFragment.class, shown(main));
        click(main.findViewById(R.id.rb_main_course));
        assertEquals(CourseMenuFragment.class, shown(main));
        click(main.findViewById(R.id.rb_main_message));
        assertEquals(MessageFragment.class, shown(main));
        click(main.findViewById(R.id.rb_main_mine));
        assertEquals(MineFragment.class, shown(main));

        // The role is read again by a freshly built screen, which for a manager must land on the
        // manager home.
        loginAs(MANAGER);
        assertEquals(NewHomePageManagerFragment.class, shown(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void aCircleMessageOpensTheCircleTabAndLoggingOutCloses() {
        loginAs(TEACHER);
        Intent circle = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MSG_TYPE", "circle");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, circle).setup().get();
        assertEquals(NewClassCircleFragment.class, shown(main));
        // The assertion follows the post directly, with no wait, so the screen must already be
        // finishing when post returns.
        EventBus.getDefault().post(new ExitLoginEB());
        assertTrue(main.isFinishing());
    }
}
