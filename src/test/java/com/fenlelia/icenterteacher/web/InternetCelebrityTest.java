/*
 * Tests the web-celebrity list and detail screen, and supplies detail, cached, showsDocument and
 * opensPdf to the calendar tests. The detail screen receives a file address, a title, urlType and
 * activity_id. Depending on the type, it downloads the file into a cache folder and shows it in
 * the X5 file view or the image view, or hands a PDF to the MuPDF viewer and finishes. Every test
 * runs as the teacher through the @Before login.
 */
package com.fenlelia.icenterteacher.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.artifex.mupdf.viewer.DocumentActivity;
import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetActivityDetailActivity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetCelebrityActivity;
import com.fenlelia.icenterteacher.weight.X5FileWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.fenlelia.icenterteacher.web.CloudTrainingTest.text;
import static com.fenlelia.icenterteacher.web.WebPagesTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.md5;

/** Web-celebrity activities: the list, the view log and each kind of document. */
public class InternetCelebrityTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    static Intent detail(String file, int type, int id) {
        // Builds the extras the detail screen reads. The file path is resolved against the test
        // server, and the title is fixed.
        return new Intent().putExtra("fileUrl", server.baseUrl() + file).putExtra("title", "活动").putExtra("urlType", type).putExtra("activity_id", id);
    }

    /** The file the document viewer keeps a downloaded document in, named by the MD5 of its address. */
    static File cached(String url) {
        // The extension starts at the URL's last dot, so for a URL ending in 7802.docx the copy is
        // md5(url) plus ".docx" inside iCenterAppFile on external storage.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/iCenterAppFile/" + md5(url) + url.substring(url.lastIndexOf('.')));
    }

    /** Waits until the file view shows the downloaded copy of the document, and checks the copy. */
    static void showsDocument(Activity a, String file) throws Exception {
        String url = server.baseUrl() + file;
        X5FileWebView view = a.findViewById(R.id.xWebview);
        // Polls until the view's URL is the file URI of the cached copy. The copy's bytes must
        // then equal the server's file.
        waitFor(() -> Uri.fromFile(cached(url)).toString().equals(view.getUrl()));
        assertArrayEquals(server.store().file(file), Files.readAllBytes(cached(url).toPath()));
    }

    /** Waits until the PDF viewer is opened on the downloaded copy of the document, and checks the copy. */
    static void opensPdf(Activity a, String file) throws Exception {
        Intent viewer = waitForStart(DocumentActivity.class);
        // The viewer must receive an exact copy in the activity's cache directory, and the detail
        // screen finishes once it has handed the copy over.
        assertArrayEquals(server.store().file(file), Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));
        assertTrue(viewer.getData().getPath().startsWith(a.getCacheDir().getPath()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void listShowsTheSchoolsActivitiesAndOpensOne() {
        InternetCelebrityActivity a = open(InternetCelebrityActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc_activity_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("亲子运动会流程", text(list, 1, R.id.tv_activity_name));
        assertEquals(View.GONE, a.findViewById(R.id.img_empty).getVisibility());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent open = waitForStart(InternetActivityDetailActivity.class);
        assertEquals(server.baseUrl() + "files/internet/7802.docx", open.getStringExtra("fileUrl"));
        assertEquals("亲子运动会流程", open.getStringExtra("title"));
        // The row's urlType 1 and id 7802 pass through as int extras. The -1 defaults make a
        // missing extra fail the assertion.
        assertEquals(1, open.getIntExtra("urlType", -1));
        assertEquals(7802, open.getIntExtra("activity_id", -1));
    }

    @Test
    public void anUnknownAccountGetsTheServersMessage() {
        // Member id 9999 is not in the store, so the list request comes back with the server's
        // unknown-user message as a toast.
        UserManager.getInstance().setMember_id(9999);
        open(InternetCelebrityActivity.class, new Intent());
        waitForToast("用户不存在");
    }

    @Test
    public void aDocumentIsLoggedDownloadedAndShown() throws Exception {
        InternetActivityDetailActivity a = open(InternetActivityDetailActivity.class, detail("files/internet/7802.docx", 1, 7802));
        showsDocument(a, "files/internet/7802.docx");
        // Opening a document also writes exactly one view record, tied to the activity and to
        // account 1001.
        waitFor(() -> server.store().list("internet_activity_records").size() == 1);
        assertEquals(1001, server.store().find("internet_activity_records", "activity_id", 7802).get("account_id").getAsInt());
    }

    @Test
    public void anEmptyCachedCopyIsDownloadedAgain() throws Exception {
        // Creates a zero-byte file at the cache path first. showsDocument then requires the shown
        // copy to match the server's bytes, so the screen must download over the empty file.
        File empty = cached(server.baseUrl() + "files/internet/7802.docx");
        empty.getParentFile().mkdirs();
        assertTrue(empty.createNewFile());
        showsDocument(open(InternetActivityDetailActivity.class, detail("files/internet/7802.docx", 1, 7802)), "files/internet/7802.docx");
    }

    @Test
    public void aPictureIsShownInTheImageView() throws Exception {
        // urlType 3 is a picture: the image view is shown and the file view hidden. The hidden
        // file view's URL must still point at the cached copy, as showsDocument checks.
        InternetActivityDetailActivity a = open(InternetActivityDetailActivity.class, detail("files/internet/7803.png", 3, 7803));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.xWebview).getVisibility());
        showsDocument(a, "files/internet/7803.png");
    }

    @Test
    public void aPdfGoesToThePdfViewer() throws Exception {
        opensPdf(open(InternetActivityDetailActivity.class, detail("files/internet/7801.pdf", 0, 7801)), "files/internet/7801.pdf");
    }

    @Test
    public void aPdfThatCannotBeFetchedOpensNothing() {
        // gone.pdf is not in the store. After the loading dialog closes, no viewer may have
        // started and the detail screen stays open.
        InternetActivityDetailActivity a = open(InternetActivityDetailActivity.class, detail("files/internet/gone.pdf", 0, 7801));
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
