/*
 * Tests screens under "mine". The teacher's card shows name, job and school. Its QR bitmap is
 * decoded with ZXing to check the encoded link, and it can be saved from a long-press popup. Other
 * tests cover the server's message for an unknown member, the address book loading without RxJava
 * errors, and a web page's URL. They also check the page's "android" JavaScript bridge, which
 * starts the scan screen and passes the scan result back into the page.
 */
package com.fenlelia.icenterteacher.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.ScanCodeActivity;
import com.fenlelia.icenterteacher.view.mine.activity.AddressBookActivity;
import com.fenlelia.icenterteacher.view.mine.activity.MineWebH5Activity;
import com.fenlelia.icenterteacher.view.mine.activity.MyScanCodeActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class QrCardAndPagesTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardShowsTheTeachersCodeAndSaves() throws Exception {
        loginAs(TEACHER);
        final MyScanCodeActivity card = Robolectric.buildActivity(MyScanCodeActivity.class).setup().get();
        waitFor(() -> card.findViewById(R.id.layout_container).getVisibility() == View.VISIBLE);
        assertEquals("李老师", text(card, R.id.tv_user_name));
        assertEquals("班主任", text(card, R.id.tv_user_job));
        assertEquals("阳光幼儿园", text(card, R.id.tv_school_name));
        android.graphics.Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_scan_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // The bitmap's ARGB pixels feed a luminance source. The hybrid binarizer turns it into a
        // binary image that QRCodeReader can decode.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.baseUrl() + "teacher/card?id=b8c37e33defde51cf91e1e03e51657da", decoded);

        // A long press on the code opens the popup with the save button.
        card.findViewById(R.id.iv_scan_code).performLongClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_save));
        waitForToast("保存成功");
    }

    @Test
    public void anUnknownAccountGetsTheServersMessage() {
        loginAs(TEACHER);
        // Member id 9999 has no row in the store. The server answers with this message, and the
        // card stays INVISIBLE.
        UserManager.getInstance().setMember_id(9999);
        final MyScanCodeActivity card = Robolectric.buildActivity(MyScanCodeActivity.class).setup().get();
        waitForToast("用户不存在");
        assertEquals(View.INVISIBLE, card.findViewById(R.id.layout_container).getVisibility());
    }

    @Test
    public void theDebugAddressBookAsksForTheUsersAccount() {
        loginAs(TEACHER);
        List<Throwable> crashes = new ArrayList<>();
        // The global RxJava error handler collects undeliverable errors instead of throwing them.
        // It is reset in the finally block so later tests use the default.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Robolectric.buildActivity(AddressBookActivity.class).setup();
            waitForToast("获取成功");
            // Idling the main looper runs tasks still queued after the toast, so late errors are
            // caught too.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void aMinePageIsBuiltForTheChildAndItsScanBridgeAnswers() throws Exception {
        loginAs(TEACHER);
        UserManager.getInstance().setStudent_id(31);
        MineWebH5Activity page = Robolectric.buildActivity(MineWebH5Activity.class,
                new Intent().putExtra("urlApi", "course/list?").putExtra("titleApi", "我的课程")).setup().get();
        ProgressWebView web = page.findViewById(R.id.progressWebView);
        // The URL is built from urlApi with the child's id, 31, and source=1 appended.
        assertEquals("http://icenter.example/content/course/list?id=31&source=1", web.getUrl());

        Object bridge = shadowOf((WebView) web.getView()).getJavascriptInterface("android");
        // The bridge object's type is known only at runtime, so appScan is called by reflection.
        Method appScan = bridge.getClass().getMethod("appScan");
        appScan.invoke(bridge);
        Intent scan = waitForStart(ScanCodeActivity.class);
        Bundle found = new Bundle();
        found.putInt("result_type", 1);
        found.putString("result_string", "https://school.example/bind?iCenter_schoolID=301");
        // A result_type of 1 with a link carrying iCenter_schoolID=301 makes the page load
        // appDataFromNative with 301.
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(found));
        assertEquals("javascript:appDataFromNative('301')", web.getUrl());

        Bundle bad = new Bundle();
        bad.putInt("result_type", 2);
        // A result_type of 2 is treated as a failed scan. Only a toast is shown, and the page
        // keeps its URL.
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(bad));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }
}
