/*
 * Checks the online fee screen for a manager. Opening it with an account type and account id saves
 * a poster image to the app's external files directory and shows a toast. Tapping the save image
 * writes the poster again. A long press on the send image hands an image to the share library for
 * the WEIXIN platform. The test deletes the file between the two saves, so the second existence
 * check can only pass if the save button wrote it.
 */
package com.fenlelia.icenterteacher.score;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.fenlelia.icenterteacher.score.OfflineScoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The campus fee QR code: the poster saved on opening and again on request, and shared on a long press. */
public class PayOnlineTest extends AppTest {

    @Before
    public void login() {
        loginAs(MANAGER);
    }

    /**
     * Builds the screen through create, start and resume, with the given account_type and a fixed
     * account id of 1002; the test below passes type 2.
     */
    private static PayOnlineActivity open(int accountType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOnlineActivity.class)
                .putExtra("account_type", accountType).putExtra("account_id", 1002);
        return Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
    }

    @Test
    public void thePosterIsSavedAndShared() {
        PayOnlineActivity a = open(2);
        waitForToast("图片保存成功");
        assertEquals("如有疑问请咨询收费老师，电话：0591-88880002", text(a.findViewById(R.id.tv_tel)));
        File poster = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "poster");
        // decodeFile returns null for a missing or undecodable file, so if nothing was saved this
        // line fails with a NullPointerException rather than an assertion error.
        assertEquals(640, BitmapFactory.decodeFile(poster.getPath()).getHeight());

        assertTrue(poster.delete());
        // The first save's toast is still recorded, so the toasts are cleared here; the wait below
        // can then be met only by a toast shown after the click.
        ShadowToast.reset();
        click(a.findViewById(R.id.img_save));
        waitForToast("图片保存成功");
        assertTrue(poster.exists());

        a.findViewById(R.id.img_send).performLongClick();
        // ShareAction.last is read as the most recent share; its platform and media fields show
        // what the long press handed over.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertTrue(ShareAction.last.media instanceof UMImage);
    }
}
