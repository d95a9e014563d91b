/*
 * An abstract Robolectric base for the app's tests. Before each test it starts the API server if
 * needed and resets its data, then points the app's base URL and object-storage endpoint at it. It
 * also clears static state (user, saved preferences, EventBus, click debouncing) that would
 * otherwise carry over between tests. The helpers drive the app from the test thread: loginAs logs
 * in synchronously, and waitFor and its wrappers spin the main looper until a condition holds.
 * answered runs io work inline, and click taps and then drains the looper.
 */
package com.fenlelia.icenterteacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenlelia.icenterteacher.bean.login.LoginBean;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.utils.ResponseBeanUtil;
import com.fenlelia.icenterteacher.utils.SPUtils;
import com.fenlelia.icenterteacher.utils.UserManager;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in API server runs in this process, the app is pointed at
 * it, and its store starts from the seed for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seed's class teacher (app_permission 1) and manager (app_permission 2); password 123456. */
    protected static final String TEACHER = "13800000001";
    protected static final String MANAGER = "13800000002";

    protected static ApiServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            // Started once and kept in the static field; later tests reuse it and only reset its
            // data.
            server = ApiServer.start(0);
        }
        server.reset();
        AppConfig.BASE_URL = server.baseUrl();
        // Strips one trailing slash, so prefix gets exactly one slash before the bucket name.
        OssManager.endpoint = server.baseUrl().replaceAll("/$", "");
        OssManager.prefix = OssManager.endpoint + "/" + OssManager.bucketName;
        UserManager.getInstance().clear();
        // a new process: no saved preferences and no subscribers of earlier tests
        resetStatic(SPUtils.class, "sp", null);
        // With defaultInstance null, the next EventBus.getDefault() builds a fresh bus.
        resetStatic(EventBus.class, "defaultInstance", null);
        // a tap of the last test may have left the bound click listeners waiting for the looper
        resetStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void resetStatic(Class<?> owner, String field, Object value) {
        // Reflection reaches private statics. A missing field turns into an AssertionError that
        // fails the test during setup.
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // The null target is allowed because the field is static.
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in as the saved login does at the next start: the server's answer fills the user
     * (ResponseBeanUtil.autoLoginData) and is saved as the login screen saves it.
     */
    protected static void loginAs(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "2");
        params.put("pwd", "123456");
        // blockingFirst waits on the test thread for the first answer and throws if the request
        // fails.
        LoginBean bean = RetrofitHelper.getInstance().getService().getLoginData("gardenTeacherLogin", params).blockingFirst();
        ResponseBeanUtil.autoLoginData(bean, phone, "123456");
        // Stored as Gson JSON under the LoginBean key.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "LoginBean", new Gson().toJson(bean));
    }

    /**
     * Runs the main looper until the condition holds: the app's requests run on other threads
     * and post their results to it, and its timers run on the looper's clock, which moves on by
     * 100 ms a round. Fails after twenty seconds.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (true) {
                // Moves the looper clock on by 100 ms and runs whatever falls due, including
                // results that background threads have posted.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                if (condition.call()) {
                    return;
                }
                // The deadline is wall-clock time, not looper time. It is checked after the
                // condition, so a success in the last round still counts.
                if (System.currentTimeMillis() > end) {
                    // fail throws AssertionError, which is an Error, so it passes through the
                    // catch below unchanged. Exceptions from the condition or from sleep are
                    // wrapped instead.
                    fail("condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast());
                }
                // A short real sleep gives the background request threads time to answer before
                // the next round.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the action with the app's io work done at once on this thread, then runs the main
     * looper: every request the action starts, and every request its answers start, is answered.
     */
    protected static void answered(Runnable action) {
        // Trampoline runs each io task at once on the subscribing thread, here the test thread.
        // This also covers requests started while idle() runs the posted answers.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Null restores the default io scheduler for later tests, even when the action throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /**
     * Taps the view, then lets the main looper run what the tap posted (the bound click
     * listeners ignore a second tap until then).
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app starts an activity of this class, and returns its intent.
     */
    protected static Intent waitForStart(final Class<? extends Activity> target) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next;
                // Drains the recorded starts in order. Intents for other activities are consumed
                // and lost, so a later wait cannot see them.
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    // Intents without a component are skipped.
                    if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                        started[0] = next;
                        return true;
                    }
                }
                return false;
            }
        });
        return started[0];
    }

    /**
     * Waits for a toast with this text.
     */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast counts, so a matching toast that is replaced within one
                // round is missed. When there is no toast, the null simply compares false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
