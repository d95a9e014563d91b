/*
 * Tests the school's web pages and the course tabs by reading the URL each page loads and by
 * driving its JavaScript bridges. The @Before login makes the teacher the user and clears
 * ShareAction.last. Some pages pick their host by UserManager's school type. The fee notice
 * follows the is_fee field of school 1's school_fees row, which the first two tests switch on and
 * off.
 */
package com.fenlelia.icenterteacher.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.fragment.CourseCenterFragment;
import com.fenlelia.icenterteacher.view.fragment.CourseMenuFragment;
import com.fenlelia.icenterteacher.view.fragment.FindFragment;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OfficialWebsiteActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolNewsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolShopActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.TeachPlanH5Activity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.view.login.activity.ScanCodeActivity;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.fenlelia.icenterteacher.web.WebPagesTest.js;
import static com.fenlelia.icenterteacher.web.WebPagesTest.open;
import static com.fenlelia.icenterteacher.web.WebPagesTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.md5;

/** The school's web pages (each on the host of its school type) and the course tab. */
public class SchoolPagesTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
        // ShareAction.last is static, so it is cleared before each test. Without that, a share
        // from an earlier test could satisfy the share assertions.
        ShareAction.last = null;
    }

    @Test
    public void officialSiteShowsTheSchoolAndItsFeeNotice() {
        // is_fee 1 makes the official site show the fee notice.
        server.store().find("school_fees", "school_id", 1).addProperty("is_fee", 1);
        // created, not resumed: onResume asks for the fee notice a second time, and that answer would show it again
        org.robolectric.android.controller.ActivityController<OfficialWebsiteActivity> c =
                Robolectric.buildActivity(OfficialWebsiteActivity.class).create().start();
        OfficialWebsiteActivity a = c.get();
        // The site address carries the school's id, 301, and the header shows the school's name.
        assertEquals("http://weixin.school-a.example/gongxue/index/wei_index/?id=301", url(a));
        assertEquals("阳光幼儿园", ((android.widget.TextView) a.findViewById(R.id.tv_school_name)).getText().toString());
        waitFor(() -> a.findViewById(R.id.layout_home_notice).getVisibility() == View.VISIBLE);
        // The close control hides the notice at once, without waiting for any request.
        click(a.findViewById(R.id.rl_notice_close));
        assertEquals(View.GONE, a.findViewById(R.id.layout_home_notice).getVisibility());

        // shown now: the tap guard's reset, posted to the unattached view, runs
        c.resume().visible();
        waitFor(() -> a.findViewById(R.id.exit).isAttachedToWindow());
        // Exit logs the user out: the login screen starts and UserManager's phone is cleared.
        click(a.findViewById(R.id.exit));
        waitForStart(LoginActivity.class);
        assertNull(UserManager.getInstance().getPhone());
    }

    @Test
    public void officialSiteDropsTheNoticeOnceTheFeeIsPaidAndNeedsAPhone() {
        server.store().find("school_fees", "school_id", 1).addProperty("is_fee", 1);
        org.robolectric.android.controller.ActivityController<OfficialWebsiteActivity> c =
                Robolectric.buildActivity(OfficialWebsiteActivity.class);
        // both fee requests of the start (initData and onResume) are answered before the fee changes
        answered(c::setup);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.layout_home_notice).getVisibility());
        server.store().find("school_fees", "school_id", 1).addProperty("is_fee", 0);
        // Pausing and resuming repeats the onResume fee request. It now answers is_fee 0, which
        // hides the notice.
        answered(() -> c.pause().resume());
        assertEquals(View.GONE, c.get().findViewById(R.id.layout_home_notice).getVisibility());

        // An empty phone is rejected with a toast when the site opens.
        UserManager.getInstance().setPhone("");
        open(OfficialWebsiteActivity.class, new Intent());
        waitForToast("未查询到用户手机号");
    }

    @Test
    public void newsPlanAndShopPagesCarryTheSchoolAndPhone() {
        // The news and plan addresses end with member id 501 and the phone. Setting school type 10
        // moves the plan page to another host.
        assertEquals("http://i.kids-portal.example/gongxue/app/news//501/" + TEACHER, url(open(SchoolNewsActivity.class, new Intent())));
        assertEquals("http://portal-one.example/gongxue/app/program/501/" + TEACHER, url(open(TeachPlanH5Activity.class, new Intent())));
        UserManager.getInstance().setSchool_type(10);
        assertEquals("http://portal-two.example/gongxue/app/program/501/" + TEACHER, url(open(TeachPlanH5Activity.class, new Intent())));

        UserManager.getInstance().setSchool_type(1);
        SchoolShopActivity shop = open(SchoolShopActivity.class, new Intent());
        // The signature is md5 of the exact parameter string followed by "&forms=2&sign=" and the
        // md5 of the salt. It is sent as sign_c after forms=2, so changing the order of the
        // parameters changes the hash.
        String params = "school_type=1&account_id=1001&member_id=501&phone=" + TEACHER + "&app_user_id=1001";
        String sign = md5(params + "&forms=2&sign=" + md5("YOUR_SIGN_SALT"));
        assertEquals("http://weixin.campus-a.example/appshop/index/index/?" + params + "&forms=2&sign_c=" + sign,
                ((WebView) shop.findViewById(R.id.web_find)).getUrl());
    }

    @Test
    public void microSiteIsChosenBySchoolTypeAndShared() throws Exception {
        // The title extra feeds the share title, which gains a suffix. The microsite address is
        // chosen for the current school type.
        SchoolWebActivity a = open(SchoolWebActivity.class, new Intent().putExtra("title", "阳光幼儿园"));
        assertEquals("https://weixin.campus-c.example/gongxue/wei_index/?school_id=301", url(a));
        click(a.findViewById(R.id.tv_custom));
        // Tapping the custom title opens the share dialog. Its wx button shares the page's own
        // address as a web link to WEIXIN.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wx));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals("阳光幼儿园官网", ShareAction.last.media.title);
        assertEquals(url(a), ((UMWeb) ShareAction.last.media).url);
        js(a, "share", "back");
        assertEquals(true, a.isFinishing());
    }

    /**
     * Hosts the fragment in a plain AppCompatActivity. commitNow attaches it synchronously, so its
     * web view exists when the fragment is returned. Each call builds a new host.
     */
    private static <F extends Fragment> F tab(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void courseTabLoadsTheTimetableAndTakesAScannedSchool() throws Exception {
        CourseMenuFragment menu = tab(CourseMenuFragment.newInstance());
        WebView web = (WebView) menu.getProgressWebView();
        // The account_id 1001 and account_type 2 in the address come from the logged-in teacher.
        assertEquals("https://app.learning.example/characteristicCourses-teacher/index.html?account_id=1001&account_type=2", web.getUrl());

        // appScan on the android bridge opens the scanner. The result sent back has result_type 1
        // and a link whose iCenter_schoolID is 301, and the page must receive 301 through
        // appDataFromNative.
        js(web, "android", "appScan");
        Intent scan = waitForStart(ScanCodeActivity.class);
        Bundle found = new Bundle();
        found.putInt("result_type", 1);
        found.putString("result_string", "https://school.example/bind?iCenter_schoolID=301");
        shadowOf(menu.getActivity()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(found));
        assertEquals("javascript:appDataFromNative('301')", web.getUrl());
    }

    @Test
    public void courseCentreDialsForThePageAndFindShowsTheShop() throws Exception {
        // Student id 31 becomes the id in the curriculum address.
        UserManager.getInstance().setStudent_id(31);
        CourseCenterFragment centre = tab(CourseCenterFragment.newInstance());
        WebView web = (WebView) centre.getProgressWebView();
        assertEquals("https://app.learning.example/content/curriculum.html?id=31&source=1", web.getUrl());
        // callPhone opens the dialer with the number filled in; it does not place the call.
        js(web, "android", "callPhone", "010-62345678");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-62345678", dial.getDataString());

        // The find tab, hosted in its own activity, loads the shop page.
        assertEquals("http://shop.campus.example/edushop/app/find", ((WebView) tab(FindFragment.newInstance()).getProgressWebView()).getUrl());
    }
}
