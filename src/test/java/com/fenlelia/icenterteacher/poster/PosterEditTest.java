/*
 * Covers the poster editors: opening a template or an owned poster, changing fields, tapping
 * generate, then reading the last record of the server's own_posters list to see what was stored.
 * The open helper builds either editor from id, catid and jump_from extras and waits for the
 * teacher field to fill, and newest reads the most recently appended record. Validation tests show
 * that empty or malformed input stops at a toast without adding a record, and the QR test walks
 * the pick, clip and upload chain through Robolectric shadows.
 */
package com.fenlelia.icenterteacher.poster;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.mine.activity.ClipImageActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailSchoolActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsEditActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsEditSchoolActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.MyPosterListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.fenlelia.icenterteacher.poster.PosterCentreTest.adapter;
import static com.fenlelia.icenterteacher.poster.PosterCentreTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing and generating my poster, with its checks and the QR upload. */
public class PosterEditTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * jumpFrom 0 opens a template and 1 opens a poster the teacher already owns: 201 with 0
     * creates a new own poster, while 301 with 1 updates the existing record.
     */
    private static <T extends Activity> T open(Class<T> type, int id, int catid, int jumpFrom) {
        Intent in = new Intent().putExtra("id", id).putExtra("catid", catid).putExtra("jump_from", jumpFrom);
        T a = Robolectric.buildActivity(type, in).setup().get();
        EditText teacher = a.findViewById(R.id.edt_teacher);
        // The teacher field is filled from the loaded data, so typing before it is non-empty could
        // be overwritten when the load arrives.
        waitFor(() -> teacher.getText().length() > 0);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static JsonObject newest() {
        // The newest record is the last element only because stored posters are appended; on an
        // empty list the index -1 makes get throw.
        return server.store().list("own_posters").get(server.store().list("own_posters").size() - 1).getAsJsonObject();
    }

    @Test
    public void generatesMyPosterFromTemplate() {
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 201, 21, 0);
        assertEquals("李老师", ((EditText) a.findViewById(R.id.edt_teacher)).getText().toString());
        type(a, R.id.edt_teacher, "周老师");
        type(a, R.id.edt_phone, "13900000009");
        click(a.findViewById(R.id.img_gen_poster));
        Intent detail = waitForStart(AdmissionsDetailActivity.class);
        JsonObject own = newest();
        assertEquals(own.get("id").getAsInt(), detail.getIntExtra("id", 0));
        // The detail opens with jump_from 1, the value open uses for owned posters, and with the
        // new record's id instead of template 201.
        assertEquals(1, detail.getIntExtra("jump_from", 0));
        assertEquals("周老师", own.get("teacher_name").getAsString());
        assertEquals(201, own.get("playbill_id").getAsInt());
        assertEquals(1001, own.get("uid").getAsInt());
        View mine = Robolectric.buildActivity(MyPosterListActivity.class).setup().get().getWindow().getDecorView();
        // After generating, my poster list holds two entries, and row 0 must show the new poster's
        // name, so it is listed first.
        waitFor(() -> adapter(mine, R.id.rlv_my_poster_list).getItemCount() == 2);
        assertEquals("春节快乐", ((TextView) item(mine, R.id.rlv_my_poster_list, 0, R.id.tv_poster_name)).getText().toString());
    }

    @Test
    public void editingMyPosterUpdatesIt() {
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 301, 21, 1);
        // A landline with an area code and a dash must pass the same phone check that refuses "12"
        // further below.
        type(a, R.id.edt_phone, "0591-12345678");
        click(a.findViewById(R.id.img_gen_poster));
        assertEquals(301, waitForStart(AdmissionsDetailActivity.class).getIntExtra("id", 0));
        // Editing with jump_from 1 updates record 301 in place: the list keeps one entry and the
        // detail reopens with the same id.
        assertEquals(1, server.store().list("own_posters").size());
        assertEquals("0591-12345678", newest().get("phone").getAsString());
    }

    @Test
    public void schoolPosterSavesActivityDetails() {
        // The school editor pre-fills the address from poster 241; only the time is changed, so
        // content is saved as loaded.
        AdmissionsEditSchoolActivity a = open(AdmissionsEditSchoolActivity.class, 241, 24, 0);
        assertEquals("阳光幼儿园操场", ((EditText) a.findViewById(R.id.edt_address)).getText().toString());
        type(a, R.id.edt_time, "6月1日 10:00");
        click(a.findViewById(R.id.img_gen_poster));
        Intent detail = waitForStart(AdmissionsDetailSchoolActivity.class);
        assertEquals(newest().get("id").getAsInt(), detail.getIntExtra("id", 0));
        assertEquals("6月1日 10:00", newest().get("active_time_str").getAsString());
        assertEquals("参观园所，体验课程", newest().get("content").getAsString());
    }

    @Test
    public void uploadedQrCodeIsSentAndStored() throws Exception {
        // Read permission is granted before the flow starts, so the photo button starts a picker
        // intent that the next steps can take from the shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 201, 21, 0);
        click(a.findViewById(R.id.img_upload_qr_code));
        // The upload button shows a popup window, and the latest one tracked by the shadow
        // application is taken as that chooser.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.btn_photo));
        ShadowActivity shadow = shadowOf(a);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // Writes a real 80 by 60 RGB PNG into the cache dir, so the picker result points at an
        // image that can be decoded.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", png);
        // Returning the file Uri as the picker's result makes the editor start the clip screen,
        // which the next lines check.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent clip = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        click(clipper.findViewById(R.id.btn_confirm));
        // The clipper's own result intent is handed back as the clip result, which completes the
        // chain before generating.
        shadow.receiveResult(clip, Activity.RESULT_OK, shadowOf(clipper).getResultIntent());
        click(a.findViewById(R.id.img_gen_poster));
        waitForStart(AdmissionsDetailActivity.class);
        JsonObject own = newest();
        assertEquals(2, own.get("choose_code").getAsInt());
        String url = own.get("qrcode_url").getAsString();
        // Cutting the server base url off qrcode_url gives the stored file's key; a non-null file
        // proves the image was uploaded, not just referenced.
        assertNotNull(server.store().file(url.substring(server.baseUrl().length())));
    }

    @Test
    public void cameraWithoutPermissionIsRefused() {
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 201, 21, 0);
        click(a.findViewById(R.id.img_upload_qr_code));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_camera));
        // The callback is called directly with request code 104 and both permissions denied, as
        // the system would report a refusal; the editor must answer with the refusal toast.
        a.onRequestPermissionsResult(104, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("相机权限未打开,请手动打开相机权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAndBadPhoneAreRefused() {
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 201, 21, 0);
        // The count is taken before any attempt, so the last assertion proves that none of the
        // three refused tries stored a poster.
        int before = server.store().list("own_posters").size();
        type(a, R.id.edt_teacher, "");
        click(a.findViewById(R.id.img_gen_poster));
        // The two empty-field refusals are read from the latest toast at once, while the format
        // refusal below is awaited with waitForToast.
        assertEquals("请输入招生老师", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_teacher, "周老师");
        type(a, R.id.edt_phone, "");
        click(a.findViewById(R.id.img_gen_poster));
        assertEquals("请输入招生电话", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_phone, "12");
        click(a.findViewById(R.id.img_gen_poster));
        waitForToast("招生电话格式不正确");
        assertEquals(before, server.store().list("own_posters").size());
    }

    @Test
    public void noQrCodeAtAllIsRefused() {
        // Blanking the school's code_url leaves the template with no QR code at all, so generating
        // must stop and show the upload tag.
        server.store().find("poster_schools", "school_id", 1).addProperty("code_url", "");
        AdmissionsEditActivity a = open(AdmissionsEditActivity.class, 201, 21, 0);
        click(a.findViewById(R.id.img_gen_poster));
        assertEquals("请上传二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.img_school_qr_code_tag).isShown());
    }
}
