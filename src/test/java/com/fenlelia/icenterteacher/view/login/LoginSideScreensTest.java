/*
 * Exercises the screens around login against the test server: choosing a child, code-scan login,
 * partner quick login, a start from an opened push, and the session check. Where a test needs a
 * user, it logs the teacher in with loginAs. It then builds the screen with Robolectric, drives it
 * by clicks, and reads back what the server store recorded or which component was started. The
 * last test changes the server store between two runs of LoginService, so the second run sees the
 * account gone and clears the saved LoginBean preference and the logged-in state.
 */
package com.fenlelia.icenterteacher.view.login;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.receiver.JPushCustomReceiver;
import com.fenlelia.icenterteacher.service.LoginService;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.activity.AppScanLoginActivity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.login.activity.SettingsChildActivity;
import com.fenlelia.icenterteacher.view.login.activity.WormholeAppLoginActivity;
import com.fenlelia.icenterteacher.view.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginSideScreensTest extends AppTest {

    @Test
    public void aChildOfTheClassIsChosen() {
        loginAs(TEACHER);
        SettingsChildActivity screen = Robolectric.buildActivity(SettingsChildActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_child_list);
        // The finish button is pressed only after the adapter holds all three children, so the
        // choice is made from a loaded list and not an empty one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        click(screen.findViewById(R.id.btn_finish));
        waitForStart(MainActivity.class);
        // The choice is checked on the server side: the teacher's row, found by phone, must now
        // carry current_student_id "31".
        assertEquals("31", server.store().find("teachers", "phone", TEACHER).get("current_student_id").getAsString());
    }

    @Test
    public void coursewareScanLoginSendsTheCodesParameters() {
        loginAs(TEACHER);
        // The cdkeyParam extra is a query string. The test expects its k value to reach the server
        // as a separate parameter, 7f3a, in the first scan_logins entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppScanLoginActivity.class).putExtra("cdkeyParam", "k=7f3a&t=9");
        AppScanLoginActivity screen = Robolectric.buildActivity(AppScanLoginActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.btn_login_request));
        waitForToast("登录成功");
        assertEquals("7f3a", server.store().list("scan_logins").get(0).getAsJsonObject().getAsJsonObject("params").get("k").getAsString());
    }

    @Test
    public void partnerQuickLoginSyncsTheUser() {
        loginAs(TEACHER);
        WormholeAppLoginActivity screen = Robolectric.buildActivity(WormholeAppLoginActivity.class).setup().get();
        click(screen.findViewById(R.id.btn_login_request));
        // The wait asks for exactly one synced user, so a sync that sent the user twice would also
        // fail here.
        waitFor(() -> server.store().list("synced_users").size() == 1);
        assertEquals(TEACHER, server.store().list("synced_users").get(0).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void anOpenedPushStartsTheAppWithIt() {
        // The intent uses the push SDK's notification-opened action and extra key. The receiver is
        // called directly instead of through a broadcast.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"notice\"}");
        new JPushCustomReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        // The push payload must reach the splash screen unchanged under the JPUSH_KEY extra.
        assertEquals("{\"type\":\"notice\"}", waitForStart(SplashActivity.class).getStringExtra("JPUSH_KEY"));
    }

    @Test
    public void theMainScreenChecksTheSession() {
        loginAs(TEACHER);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Setting up MainActivity is enough: the next service started on the application must be
        // LoginService.
        assertEquals(LoginService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aValidSessionStaysAndOneOfAGoneAccountIsLoggedOut() {
        loginAs(TEACHER);
        String saved = SPUtils.getString(RuntimeEnvironment.getApplication(), "LoginBean", "");
        // First run, with the account still in the store: the service must start no activity and
        // leave the login and its saved copy as they were.
        answered(() -> Robolectric.buildService(LoginService.class).create().startCommand(0, 1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(saved, SPUtils.getString(RuntimeEnvironment.getApplication(), "LoginBean", ""));

        // Removing the teacher's row from the store makes the next session check meet an account
        // that no longer exists.
        server.store().list("teachers").remove(server.store().find("teachers", "phone", TEACHER));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        waitForStart(LoginActivity.class);
        // The gone account logs the user out: the server's message is shown as a toast, the
        // logged-in flag drops, and the saved LoginBean becomes an empty string.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "LoginBean", ""));
    }
}
