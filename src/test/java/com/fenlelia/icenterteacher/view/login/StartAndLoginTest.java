/*
 * Covers the path from a cold start to the main screen: the splash ad with its skip and tap
 * counters, the forced update, login by password or SMS code and its input checks, automatic login
 * from saved state, password reset, the privacy page and registration. Tests build screens with
 * Robolectric, type into fields and click, then wait for the next activity's intent or a toast.
 * They check the outcome in the user manager, shared preferences and the test server's store. The
 * login field holds whichever screen openLogin built last, so type and submit act on that screen.
 */
package com.fenlelia.icenterteacher.view.login;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.activity.ForgetPasswordActivity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.login.activity.PrivacyAgreementH5Activity;
import com.fenlelia.icenterteacher.view.login.activity.RegisterActivity;
import com.fenlelia.icenterteacher.view.login.activity.RegisterNextActivity;
import com.fenlelia.icenterteacher.view.login.activity.SettingsPasswordActivity;
import com.fenlelia.icenterteacher.view.splash.activity.ADWebH5Activity;
import com.fenlelia.icenterteacher.view.splash.activity.SplashActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndLoginTest extends AppTest {

    private LoginActivity login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * The screen opens in SMS-code mode; when password is true, the account-password tab is tapped
     * before returning.
     */
    private LoginActivity openLogin(boolean password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (password) {
            click(login.findViewById(R.id.tv_account_pwd_login));
        }
        return login;
    }

    /**
     * The policy checkbox is clicked, not set, so each agree call toggles it and consecutive true
     * calls alternate between checked and unchecked.
     */
    private void submit(boolean agree) {
        if (agree) {
            click(login.findViewById(R.id.cb_user_policy));
        }
        click(login.findViewById(R.id.btn_login_request));
    }

    /**
     * The splash ad is the boot page with id 41; its ignore and click counters are read back after
     * a skip or a tap.
     */
    private JsonObject bootAd() {
        return server.store().find("bootpages", "id", 41);
    }

    @Test
    public void freshStartShowsTheAdThenLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void skippingTheAdCountsItAndGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The skip button appears only once the ad is showing, so the test waits for it to become
        // visible.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.findViewById(R.id.layout_skip).isShown();
            }
        });
        click(splash.findViewById(R.id.layout_skip));
        waitForStart(LoginActivity.class);
        // The skip is counted after navigation starts, so the counter is polled and not read at
        // once.
        waitFor(() -> bootAd().get("ignore").getAsInt() == 1);
    }

    @Test
    public void tappingTheAdOpensItsPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.iv_advertising).isShown());
        click(splash.findViewById(R.id.iv_advertising));
        Intent page = waitForStart(ADWebH5Activity.class);
        assertEquals(bootAd().get("url").getAsString(), page.getStringExtra("adWebUrl"));
        waitFor(() -> bootAd().get("click").getAsInt() == 1);
        // Building the ad page from the started intent gives it the adWebUrl extra.
        ADWebH5Activity ad = Robolectric.buildActivity(ADWebH5Activity.class, page).setup().get();
        // a volume key leaves the ad page open
        ad.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(ad.isFinishing());
        // The page's JavaScript bridge named share exposes back, and calling it finishes the
        // screen, unlike the volume key above.
        Object bridge = shadowOf((WebView) ((ProgressWebView) ad.findViewById(R.id.progressWebView)).getView()).getJavascriptInterface("share");
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aNewerVersionForcesTheUpdate() {
        // Raising client_version in the stored version record makes the splash treat the update as
        // forced.
        server.store().one("version").addProperty("client_version", "9.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Back on the update dialog is refused: a toast appears and the dialog stays open.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("请升级至最新版后使用", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // on a device the public Downloads folder lies inside external storage, as the file provider expects
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // without the storage permission the update asks for it again and downloads nothing
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_updata));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // Because layout_updataMsg stays GONE, no download progress was shown.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_updataMsg).getVisibility());
        // Once the permission is granted, the second tap downloads the package and then starts an
        // ACTION_VIEW install intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_updata));
        Intent[] install = new Intent[1];
        // Started intents are drained until the install one appears; the one-element array lets
        // the lambda hand it back, since a lambda cannot assign a local.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void teacherLogsInWithPassword() {
        openLogin(true);
        type(R.id.edt_phone, TEACHER);
        type(R.id.edt_password, "123456");
        submit(true);
        waitForStart(MainActivity.class);
        // A teacher login gives app permission 1 and member id 1001; the manager login below gives
        // permission 2.
        assertEquals(1, UserManager.getInstance().getApp_permission());
        assertEquals(1001, UserManager.getInstance().getMember_id());
        // The typed password must not remain in shared preferences after login.
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "password", ""));
    }

    @Test
    public void managerLogsInWithSmsCode() {
        openLogin(false);
        type(R.id.edt_phone, MANAGER);
        click(login.findViewById(R.id.btn_get_sms_code));
        waitForToast("验证码已发送，请注意查收");
        type(R.id.edt_sms_code, server.lastSmsCode(MANAGER));
        submit(true);
        waitForStart(MainActivity.class);
        assertEquals(2, UserManager.getInstance().getApp_permission());
    }

    @Test
    public void theNextStartLogsInFromTheSavedLogin() {
        // Reuses the password login to leave a saved login, then clears the in-memory user so only
        // stored data can restore it.
        teacherLogsInWithPassword();
        UserManager.getInstance().clear();
        // A password is put under the password key to check that automatic login blanks it as
        // well.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "password", "123456");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForStart(MainActivity.class);
        assertEquals(1001, UserManager.getInstance().getMember_id());
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "password", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        openLogin(true);
        type(R.id.edt_phone, TEACHER);
        type(R.id.edt_password, "654321");
        submit(true);
        waitForToast("密码错误");
    }

    @Test
    public void loginChecksItsInputBeforeSending() {
        openLogin(false);
        submit(true);
        waitForToast("请输入手机号");
        // A five-digit number fails the format check, which runs only once a phone is present.
        type(R.id.edt_phone, "12345");
        submit(false);
        waitForToast("请输入正确的手机号");
        type(R.id.edt_phone, TEACHER);
        submit(false);
        waitForToast("请输入短信验证码");
        type(R.id.edt_sms_code, "123456");
        // The checkbox was checked by the first submit(true) and left alone by the two
        // submit(false) calls, so this tap unchecks it and the agreement check fires. The next
        // submit(true) checks it again.
        submit(true);
        waitForToast("请先阅读并同意用户隐私协议");
        click(login.findViewById(R.id.tv_account_pwd_login));
        submit(true);
        waitForToast("请输入密码");
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void anSmsCodeNeedsAValidPhone() {
        openLogin(false);
        click(login.findViewById(R.id.btn_get_sms_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.edt_phone, "1380000");
        click(login.findViewById(R.id.btn_get_sms_code));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // A phone that fails the format check is never sent, so the server recorded no code for
        // it.
        assertNull(server.lastSmsCode("1380000"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.edt_phone)).setText(TEACHER);
        click(forget.findViewById(R.id.btn_get_sms_code));
        waitFor(() -> server.lastSmsCode(TEACHER) != null);
        ((EditText) forget.findViewById(R.id.edt_sms_code)).setText(server.lastSmsCode(TEACHER));
        click(forget.findViewById(R.id.btn_forget_next));
        Intent next = waitForStart(SettingsPasswordActivity.class);
        SettingsPasswordActivity settings = Robolectric.buildActivity(SettingsPasswordActivity.class, next).setup().get();
        ((EditText) settings.findViewById(R.id.edt_password)).setText("abc123");
        ((EditText) settings.findViewById(R.id.edt_password_again)).setText("abc124");
        click(settings.findViewById(R.id.btn_finish));
        // The mismatch is caught on the device before anything is sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.edt_password_again)).setText("abc123");
        click(settings.findViewById(R.id.btn_finish));
        waitFor(settings::isFinishing);
        // With matching passwords the screen finishes, and the teacher's record in the store holds
        // the new password.
        assertEquals("abc123", server.store().find("teachers", "phone", TEACHER).get("password").getAsString());
    }

    @Test
    public void privacyAgreementOpensItsPage() {
        openLogin(false);
        click(login.findViewById(R.id.tv_privacy_agreement));
        Intent page = waitForStart(PrivacyAgreementH5Activity.class);
        PrivacyAgreementH5Activity h5 = Robolectric.buildActivity(PrivacyAgreementH5Activity.class, page).setup().get();
        com.tencent.smtt.sdk.WebView web = h5.findViewById(R.id.progressWebView);
        assertEquals("https://portal.example/icenter/privacy", web.getUrl());
    }

    @Test
    public void aNewTeacherRegistersAndLogsIn() {
        // Registration takes a kindergarten number, phone and SMS code, then the password on the
        // second screen; the new account must then log in with that password.
        RegisterNextActivity first = Robolectric.buildActivity(RegisterNextActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.edt_kindergartens_num)).setText("100001");
        ((EditText) first.findViewById(R.id.edt_phone)).setText("13900000009");
        click(first.findViewById(R.id.btn_get_sms_code));
        waitFor(() -> server.lastSmsCode("13900000009") != null);
        ((EditText) first.findViewById(R.id.edt_sms_code)).setText(server.lastSmsCode("13900000009"));
        click(first.findViewById(R.id.btn_register_next));
        Intent next = waitForStart(RegisterActivity.class);
        RegisterActivity second = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) second.findViewById(R.id.edt_password)).setText("pass99");
        ((EditText) second.findViewById(R.id.edt_password_again)).setText("pass99");
        click(second.findViewById(R.id.btn_finish));
        waitForStart(LoginActivity.class);
        openLogin(true);
        type(R.id.edt_phone, "13900000009");
        type(R.id.edt_password, "pass99");
        submit(true);
        waitForStart(MainActivity.class);
    }
}
