/*
 * Drives the settings screen under Robolectric and checks each row through the state it changes.
 * Log-out is checked against the user manager, shared preferences and the push alias and tags.
 * Cache clearing is checked against a file written into the cache directory. The notice,
 * instructions and about rows are checked against toasts, started intents and loaded web pages.
 * Each test builds its own SettingsActivity only after the state it needs is in place, because the
 * screen shows that state as soon as it is set up.
 */
package com.fenlelia.icenterteacher.mine;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.mine.activity.AboutUsActivity;
import com.fenlelia.icenterteacher.view.mine.activity.InstructionActivity;
import com.fenlelia.icenterteacher.view.mine.activity.SettingsActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    @Test
    public void logOutClearsTheUserAndPushAndOpensLogin() {
        // A logged-in teacher and a non-empty push alias are set first, so the checks after the
        // click prove that log-out emptied them and do not merely find them unset.
        loginAs(TEACHER);
        JPushInterface.alias = "1001";
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("退出登录", ((TextView) settings.findViewById(R.id.btn_exit_login)).getText().toString());
        click(settings.findViewById(R.id.btn_exit_login));
        Intent login = waitForStart(LoginActivity.class);
        // Only the CLEAR_TASK bit is tested, so other flags on the intent do not matter; with the
        // task cleared, back cannot return to the logged-out user's screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserManager.getInstance().isLogin());
        // Both keys are read with an empty default, so an empty string passes whether the key was
        // removed or blanked.
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "phone", ""));
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "LoginBean", ""));
        assertEquals("", JPushInterface.alias);
        assertTrue(JPushInterface.tags.isEmpty());
    }

    @Test
    public void cacheIsClearedAfterConfirming() throws Exception {
        // A 2048-byte file gives a known size: 2048 / 1024 = 2, shown with two decimals as 2.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_currentCache);
        assertEquals("2.00KB", size.getText().toString());
        click(settings.findViewById(R.id.rl_clear_cache));
        // Clearing waits for a confirmation dialog; the latest shown dialog is the one the row
        // just opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The zero size is shown as 0M, a different unit from the 2.00KB shown before clearing.
        assertEquals("0M", size.getText().toString());
        assertFalse(cached.exists());
        // With the cache already empty, a second tap shows a toast and no dialog.
        click(settings.findViewById(R.id.rl_clear_cache));
        assertEquals("无缓存数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherRowsOpenTheirPages() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("已开启", ((TextView) settings.findViewById(R.id.tv_app_notice)).getText().toString());
        click(settings.findViewById(R.id.rl_app_notice));
        assertEquals("已开启", ShadowToast.getTextOfLatestToast());

        click(settings.findViewById(R.id.rl_instruction));
        // The intent the row started is passed to buildActivity, so the page gets the same extras
        // it would on a device.
        InstructionActivity instructions = Robolectric.buildActivity(InstructionActivity.class, waitForStart(InstructionActivity.class)).setup().get();
        android.webkit.WebView web = instructions.findViewById(R.id.webView);
        assertEquals("file:///android_asset/Instructions.html", shadowOf(web).getLastLoadedUrl());
        // The page-finished callback is driven by hand, and the URL it loads is kept for the
        // comparison below.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/Instructions.html");
        String widthCall = shadowOf(web).getLastLoadedUrl();
        // The bridge registered as HTMLWidth is looked up by name, and getContentWidth is called
        // through reflection with 360, as the page script would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("HTMLWidth");
        java.lang.reflect.Method width = bridge.getClass().getMethod("getContentWidth", String.class);
        width.setAccessible(true);
        width.invoke(bridge, "360");
        // Idling the main looper runs any work the bridge posted; the unchanged last URL shows
        // that reporting a width loads nothing new.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(widthCall, shadowOf(web).getLastLoadedUrl());

        click(settings.findViewById(R.id.rl_about_us));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, waitForStart(AboutUsActivity.class)).setup().get();
        assertEquals("http://home.nurseryapp.example/", ((ProgressWebView) about.findViewById(R.id.progressWebView)).getUrl());
    }
}
