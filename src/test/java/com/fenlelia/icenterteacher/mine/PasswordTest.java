/*
 * Covers changing the password from the account security screen. fill() builds a fresh
 * ModifyPasswordActivity, types the three fields and presses finish, so every attempt starts from
 * an empty screen. After a successful change the app must log out, clear the stored password and
 * login data, and open LoginActivity. login() then calls the login endpoint directly to prove the
 * server swapped the passwords. The second test walks the local checks in order and ends with a
 * wrong old password refused by the server.
 */
package com.fenlelia.icenterteacher.mine;

import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.mine.activity.AccountSecurityActivity;
import com.fenlelia.icenterteacher.view.mine.activity.ModifyPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PasswordTest extends AppTest {

    /**
     * Builds a new screen each call, so a toast read afterwards comes from this attempt's
     * validation only.
     */
    private static ModifyPasswordActivity fill(String old, String pwd, String again) {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_now_password)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edt_new_password2)).setText(again);
        click(screen.findViewById(R.id.btn_finish));
        return screen;
    }

    /**
     * Logs in by calling the Retrofit service directly, not through the UI, with type "2" and the
     * "gardenTeacherLogin" path as given. blockingFirst waits for the first response, and the
     * server's message text is returned.
     */
    private static String login(String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", TEACHER);
        params.put("type", "2");
        params.put("pwd", pwd);
        LoginBean bean = RetrofitHelper.getInstance().getService().getLoginData("gardenTeacherLogin", params).blockingFirst();
        return bean.getMessage();
    }

    @Test
    public void theNewPasswordWorksAndTheOldIsRefused() {
        loginAs(TEACHER);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(security.findViewById(R.id.rl_modify_password));
        waitForStart(ModifyPasswordActivity.class);

        // A valid change logs the user out, so the app is expected to start LoginActivity and drop
        // both the saved password and the LoginBean.
        fill("123456", "654321", "654321");
        waitForStart(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "password", ""));
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "LoginBean", ""));
        // The new password logs in and the old one now gets the wrong-password message.
        assertEquals("登录成功", login("654321"));
        assertEquals("密码错误", login("123456"));
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() {
        loginAs(TEACHER);
        // Each empty field is caught locally, in the order old, new, repeat, before the two new
        // entries are compared.
        fill("", "654321", "654321");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        fill("123456", "", "654321");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        fill("123456", "654321", "");
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        fill("123456", "654321", "654322");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The wrong old password passes local checks and is refused by the server, which keeps
        // "123456" for teacher 11.
        fill("111111", "654321", "654321");
        waitForToast("原密码错误");
        assertEquals("123456", server.store().find("teachers", "teacher_id", 11).get("password").getAsString());
    }
}
