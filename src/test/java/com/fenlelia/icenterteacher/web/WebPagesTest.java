/*
 * Opens each web-page screen under Robolectric with a teacher logged in and checks the address it
 * loads, which is built from the signed-in user, the school or the intent extras. Bridge calls
 * look up the object registered on the underlying Android WebView under the page's name and call
 * its method by reflection, as page script would. Shares are read from ShareAction.last, which is
 * cleared before every test. Pictures saved to the gallery are caught by gallery, which must be
 * called before the call that saves. open is also used by TeachPlanTest.
 */
package com.fenlelia.icenterteacher.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.base_h5.BaseH5Activity;
import com.fenlelia.icenterteacher.view.contact.ContactDetailsH5Activity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AttendanceReportH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeActivityH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.HomeAdvertisingActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteVisitH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NewProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolPerformanceH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.SchoolWebH5Activity;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.md5;

/** The web-page screens: each builds its page from the user and answers its page's bridge. */
public class WebPagesTest extends AppTest {

    /**
     * Clearing ShareAction.last before each test means a share assertion can only pass on a share
     * made in that same test.
     */
    @Before
    public void login() {
        loginAs(TEACHER);
        ShareAction.last = null;
    }

    /**
     * setup() takes the activity through create, start and resume before returning it, so its page
     * has already been asked to load.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the address from the progressWebView; screens whose web view has another id are read
     * directly in their own tests.
     */
    static String url(Activity a) {
        return ((WebView) a.findViewById(R.id.progressWebView)).getUrl();
    }

    /** Calls a method of the object the page reaches under this name. */
    static void js(Activity a, String name, String method, Object... args) throws Exception {
        js((WebView) a.findViewById(R.id.progressWebView), name, method, args);
    }

    static void js(WebView web, String name, String method, Object... args) throws Exception {
        // The X5 WebView's getView gives the Android WebView that holds the registered interfaces,
        // and the shadow returns the one added under this name.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface(name);
        // The first public method with this name and argument count is invoked. Argument types are
        // not checked here, so a wrong type fails inside invoke.
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no " + name + "." + method);
    }

    /** A small real PNG, as a page hands it over. */
    static String png() {
        // Compresses a 4 by 4 bitmap to PNG and encodes it without line breaks, so it can be
        // passed bare or behind a data:image/png;base64, prefix.
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Registers where the next picture saved to the gallery goes. */
    static ByteArrayOutputStream gallery(Activity a) {
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Writes to the gallery image entry with id 1 land in album, so a nonempty album after a
        // save shows the screen wrote the picture there.
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        return album;
    }

    @Test
    public void schoolSitePageIsTheSchoolsDomainAndSharesToWeChat() {
        UserManager.getInstance().setSchoolWebUrl("https://sun.school.example/");
        SchoolWebH5Activity a = open(SchoolWebH5Activity.class, new Intent());
        // The page loads the school web address set on UserManager exactly as stored.
        assertEquals("https://sun.school.example/", url(a));
        click(a.findViewById(R.id.tv_custom));
        // tv_custom opens the share dialog, and its wx button shares the page as a web link to
        // WEIXIN.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals("阳光幼儿园官网", ShareAction.last.media.title);
        assertEquals("https://sun.school.example/", ((UMWeb) ShareAction.last.media).url);
    }

    @Test
    public void cameraPageCarriesTheUser() {
        VideoSurveillanceH5Activity a = open(VideoSurveillanceH5Activity.class, new Intent());
        // This screen's web view has the id webView, so url() cannot be used. The address carries
        // user id 1001, the teacher's phone and member id 11.
        assertEquals("https://platform.example/api/getCameraApiList?user_id=1001&phone=" + TEACHER + "&member_id=11",
                ((WebView) a.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void fixedPagesLoadAndTheirBackBridgeCloses() throws Exception {
        ChildTeacherWorldActivity world = open(ChildTeacherWorldActivity.class, new Intent());
        // These pages load fixed addresses; the share bridge's back method, or the title back
        // button, finishes the screen.
        assertEquals("http://edu.pkucollege.com/Home/Index/", url(world));
        js(world, "share", "back");
        assertTrue(world.isFinishing());

        ParentWebActivity parents = open(ParentWebActivity.class, new Intent());
        assertEquals("https://edufumu.com/jiazhang/list/index?catid=10", url(parents));
        click(parents.findViewById(R.id.title_click_back));
        assertTrue(parents.isFinishing());

        PictureBookH5Activity book = open(PictureBookH5Activity.class, new Intent());
        assertEquals("https://i.kidsapp.example/gongxue/faxian/huiben/", url(book));
        js(book, "share", "back");
        assertTrue(book.isFinishing());
        // Teaching materials load whatever address the base_url extra gives.
        TeachingMaterialsH5Activity materials = open(TeachingMaterialsH5Activity.class,
                new Intent().putExtra("base_url", "https://materials.example/edushop/app/eduTrans"));
        assertEquals("https://materials.example/edushop/app/eduTrans", url(materials));
    }

    @Test
    public void shopPagesCarryThePhoneAndSchool() throws Exception {
        ProductShopH5Activity shop = open(ProductShopH5Activity.class, new Intent());
        // The shop address is built from the teacher's phone, school id 1 and apptype 2.
        assertEquals("https://shop.college-portal.example/client/login/index?phone=" + TEACHER + "&school=1&apptype=2", url(shop));

        NewProductShopH5Activity newShop = open(NewProductShopH5Activity.class, new Intent().putExtra("shopUrl", "https://shop.example/p/1"));
        assertEquals("https://shop.example/p/1", url(newShop));
        // shareAndroid takes the link, title, text, an empty fourth argument and a final int. Here
        // 1 sends to WEIXIN_CIRCLE, while the 0 in the banner test sends to WEIXIN.
        js(newShop, "share", "shareAndroid", "https://shop.example/p/1", "绘本", "好书", "", 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        assertEquals("绘本", ShareAction.last.media.title);
    }

    @Test
    public void wormholePageSharesItself() {
        OpenWormholeH5Activity a = open(OpenWormholeH5Activity.class, new Intent());
        // The address is read through the Android WebView class rather than url(). The page shares
        // its own address when wx_circle is tapped.
        assertEquals("https://service.wormhoo.com/special?id=4", ((android.webkit.WebView) a.findViewById(R.id.progressWebView)).getUrl());
        click(a.findViewById(R.id.tv_custom));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        assertEquals("https://service.wormhoo.com/special?id=4", ((UMWeb) ShareAction.last.media).url);
    }

    @Test
    public void inviteToClassSavesThePosterAndSharesTheMiniProgram() throws Exception {
        InviteToClassH5Activity a = open(InviteToClassH5Activity.class, new Intent());
        assertEquals("https://saas.edu-platform.example/api/invitePage?account_id=11&sId=1", url(a));
        ByteArrayOutputStream album = gallery(a);
        // The poster arrives as a data URL; saving it writes the gallery entry and shows 保存成功.
        js(a, "bottom_navigate", "savePoster", "data:image/png;base64," + png());
        waitForToast("保存成功");
        assertTrue(album.size() > 0);

        js(a, "bottom_navigate", "shareWeChat", "来入班吧", "https://x.example", "大一班邀请");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        // shareWeChat shares a mini-program rather than a web link, and its path carries school id
        // 1 and teacher id 11.
        assertEquals("pages/signUp/register/register?sId=1&tId=11", ((UMMin) ShareAction.last.media).path);
    }

    @Test
    public void inviteToVisitCarriesTheAccountAndShares() throws Exception {
        InviteVisitH5Activity a = open(InviteVisitH5Activity.class, new Intent());
        assertEquals("https://saas.edu-platform.example/api/potentialsbill?account_id=1001", url(a));
        // shareCircle shares the given link as a web page to WEIXIN_CIRCLE.
        js(a, "bottom_navigate", "shareCircle", "参观", "https://visit.example/1", "欢迎参观");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        assertEquals("https://visit.example/1", ((UMWeb) ShareAction.last.media).url);
        ByteArrayOutputStream album = gallery(a);
        js(a, "bottom_navigate", "savePoster", "data:image/png;base64," + png());
        waitForToast("保存成功");
        assertTrue(album.size() > 0);
    }

    @Test
    public void homeContactPagesCarryTheirIds() {
        // The list page appends system, admin_user_id, student_id and type 4 to base_url; with no
        // student_id extra given, it comes out as 0.
        assertEquals("https://journal.example/list?system=android&admin_user_id=1001&student_id=0&type=4",
                url(open(HomeContactH5Activity.class, new Intent().putExtra("base_url", "https://journal.example/list")
                        .putExtra("system", "android").putExtra("admin_user_id", 1001))));
        // The details page takes journal_type as a String extra and the other ids as ints, and
        // appends them in this order.
        assertEquals("https://journal.example/info?admin_user_id=1001&journal_id=7&journal_type=2&system=android&student_id=31",
                url(open(ContactDetailsH5Activity.class, new Intent().putExtra("base_url", "https://journal.example/info")
                        .putExtra("admin_user_id", 1001).putExtra("journal_id", 7).putExtra("journal_type", "2")
                        .putExtra("system", "android").putExtra("student_id", 31))));
    }

    @Test
    public void genericPageShowsItsNameAndClosesFromThePage() throws Exception {
        BaseH5Activity a = open(BaseH5Activity.class, new Intent().putExtra("url", "https://f.example/55").putExtra("name", "优质功能"));
        assertEquals("https://f.example/55", url(a));
        assertEquals("优质功能", ((android.widget.TextView) a.findViewById(R.id.title_text)).getText().toString());
        // This screen registers its closing bridge under the name android, not share.
        js(a, "android", "back");
        assertTrue(a.isFinishing());
    }

    @Test
    public void bannerPageIsSignedAndAnswersItsBridges() throws Exception {
        HomeAdvertisingActivity a = open(HomeAdvertisingActivity.class,
                new Intent().putExtra("advertisingUrl", "https://ad.example/a?id=3").putExtra("advertisingTitle", "开学季").putExtra("apply_type", 3));
        // The screen appends the user's query and then a token, the md5 of exactly that query
        // string, computed here with the test server's md5.
        String query = "account_id=1001&identityType=teacherCenter&system=android&version=1.0";
        assertEquals("https://ad.example/a?id=3&" + query + "&token=" + md5(query), url(a));
        // apply_type 3 keeps the title bar visible; without it, as the next test shows, the title
        // is gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.title).getVisibility());

        js(a, "share", "shareAndroid", "https://ad.example/s", "开学季", "快来看", "", 0);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        // shareRecipeListen with a last argument of 2 sends to WEIXIN_CIRCLE, and its toast text
        // starts with a space.
        js(a, "share", "shareRecipeListen", "开学季", "https://ad.example/s", "", "快来看", "2");
        waitForToast(" 分享成功");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);

        ByteArrayOutputStream album = gallery(a);
        // receivePicture takes the bare Base64 without a data URL prefix and saves it to the
        // gallery.
        js(a, "share", "receivePicture", png());
        waitForToast("已保存相册");
        assertTrue(album.size() > 0);

        // Write permission is granted first, so the call is not held up asking for it; with an
        // empty argument the screen reports 上传失败！.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js(a, "camera", "photoOrVideo", "");
        waitForToast("上传失败！");
    }

    @Test
    public void bannerPageOfAnotherKindHidesTheTitle() {
        HomeAdvertisingActivity a = open(HomeAdvertisingActivity.class, new Intent().putExtra("advertisingUrl", "https://ad.example/b"));
        assertEquals(View.GONE, a.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void courseAndActivityPagesAndReports() throws Exception {
        // With an empty url extra, the screen loads the courseware login with the teacher's mobile
        // instead.
        EleCourseActivity course = open(EleCourseActivity.class, new Intent().putExtra("url", ""));
        assertEquals("https://courseware.kinderhub.example/interface/user/login/?mobile=" + TEACHER, url(course));
        js(course, "share", "back");
        assertTrue(course.isFinishing());

        HomeActivityH5Activity activity = open(HomeActivityH5Activity.class,
                new Intent().putExtra("activityUrl", "https://act.example/5?ph=" + TEACHER).putExtra("activityName", "亲子活动"));
        assertEquals("https://act.example/5?ph=" + TEACHER, url(activity));
        assertEquals("亲子活动", ((android.widget.TextView) activity.findViewById(R.id.title_text)).getText().toString());

        // The student id set on UserManager becomes master_id in the attendance report address,
        // next to school id 1 and type 1.
        UserManager.getInstance().setStudent_id(31);
        assertEquals("https://records.example/attendance_log?school_id=1&master_id=31&type=1", url(open(AttendanceReportH5Activity.class, new Intent())));
        SchoolPerformanceH5Activity performance = open(SchoolPerformanceH5Activity.class,
                new Intent().putExtra("schoolPerformanceUrl", "https://saas.kindergarten.example/performance/getCheckRecordDetail?record_id=9"));
        assertEquals("https://saas.kindergarten.example/performance/getCheckRecordDetail?record_id=9", url(performance));
    }
}
