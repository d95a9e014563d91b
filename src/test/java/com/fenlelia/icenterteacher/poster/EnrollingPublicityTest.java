/*
 * Exercises the enrolling publicity screens: the tabbed poster list, the poster screen that saves
 * and shares, and the search screen with its history and suggestions. A chosen poster travels as a
 * serializable EnrollingPublicityItemBean under current_poster to EnrollingPosterActivity, so
 * tests read it back from the started intent. Poster data, school colours and search history come
 * from the test server's store, which some tests edit before a screen loads. The last test points
 * AppConfig.BASE_URL at a closed port to reach the error view, then back at the server to retry.
 */
package com.fenlelia.icenterteacher.poster;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.bean.enrollingpublicity.EnrollingPublicityItemBean;
import com.fenlelia.icenterteacher.view.enrollingpublicity.activity.EnrollingPosterActivity;
import com.fenlelia.icenterteacher.view.enrollingpublicity.activity.EnrollingPublicityActivity;
import com.fenlelia.icenterteacher.view.enrollingpublicity.activity.EnrollingPublicitySearchActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.fenlelia.icenterteacher.poster.PosterCentreTest.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The enrolling-publicity tabs, search with history, and poster save and share. */
public class EnrollingPublicityTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static EnrollingPublicityItemBean posterOf(Intent intent) {
        return (EnrollingPublicityItemBean) intent.getSerializableExtra("current_poster");
    }

    @Test
    public void tabsShowTheirPostersAndOutputOne() {
        EnrollingPublicityActivity a = Robolectric.buildActivity(EnrollingPublicityActivity.class).setup().get();
        // Titles are shown between dashes with two spaces on each side; this waits for the first
        // tab's first poster.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_poster_title).equals("—  立春  —"));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_poster_title).equals("—  校园开放日  —"));
        click(a.findViewById(R.id.btn_output_poster));
        // The output button passes the shown poster, with the school's phone filled in, to the
        // poster screen.
        EnrollingPublicityItemBean poster = posterOf(waitForStart(EnrollingPosterActivity.class));
        assertEquals(4, poster.getTab_id());
        assertEquals("0591-88880001", poster.getPhone());
        // Tapping the search box here opens the search screen rather than taking input.
        click(a.findViewById(R.id.edt_search));
        waitForStart(EnrollingPublicitySearchActivity.class);
    }

    @Test
    public void aSchoolWithoutFontColoursShowsItsPosters() {
        JsonObject school = server.store().find("poster_schools", "school_id", 1);
        // Blank font colours must not stop the poster from being shown.
        school.addProperty("school_fontcolor", "");
        school.addProperty("address_phone_frontcolor", "");
        EnrollingPublicityActivity a = Robolectric.buildActivity(EnrollingPublicityActivity.class).setup().get();
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_poster_title).equals("—  立春  —"));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_poster_title).equals("—  校园开放日  —"));
        click(a.findViewById(R.id.btn_output_poster));
        // Builds the poster screen from the exact intent the list started, so it receives the bean
        // as the list sent it.
        EnrollingPosterActivity poster = Robolectric.buildActivity(EnrollingPosterActivity.class, waitForStart(EnrollingPosterActivity.class)).setup().get();
        assertTrue(poster.findViewById(R.id.poster_school_exclusive).isShown());
    }

    @Test
    public void posterIsSavedAndShared() {
        // Built by hand with only the fields the poster screen shows, so this test does not depend
        // on the list screen.
        EnrollingPublicityItemBean bean = new EnrollingPublicityItemBean();
        bean.setTab_id(4);
        bean.setSchool_name("阳光幼儿园");
        bean.setSchool_fontcolor("#C62320");
        bean.setPhone("0591-88880001");
        bean.setAddress("福州市鼓楼区阳光路8号");
        EnrollingPosterActivity a = Robolectric.buildActivity(EnrollingPosterActivity.class,
                new Intent().putExtra("current_poster", bean)).setup().get();
        assertTrue(a.findViewById(R.id.poster_school_exclusive).isShown());
        // The phone is shown after a fixed label.
        assertEquals("联系方式:0591-88880001", text(a.getWindow().getDecorView(), R.id.tv_phone_number_exclusive));
        click(a.findViewById(R.id.tv_save_album));
        waitForToast("保存成功");
        click(a.findViewById(R.id.tv_wechat_friends));
        // Sharing to WeChat friends reaches ShareAction with the WEIXIN platform.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
    }

    @Test
    public void searchKeepsHistoryFindsPostersAndSuggests() {
        EnrollingPublicitySearchActivity a = Robolectric.buildActivity(EnrollingPublicitySearchActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The store starts with one saved search for this teacher.
        waitFor(() -> adapter(root, R.id.rv_search_history).getItemCount() == 1);
        ((EditText) a.findViewById(R.id.edt_search)).setText("中秋");
        // A term that matches a poster shows the result area.
        waitFor(() -> a.findViewById(R.id.rl_result_container).isShown());
        assertEquals("—  中秋节  —", text(root, R.id.tv_poster_title));
        // The search was recorded, taking teacher 11's history in the store from 1 row to 2.
        assertEquals(2, server.store().where("search_history", "teacher_id", 11).size());
        click(a.findViewById(R.id.btn_output_poster));
        assertEquals("中秋节", posterOf(waitForStart(EnrollingPosterActivity.class)).getName());
        ((EditText) a.findViewById(R.id.edt_search)).setText("运动会");
        // This term shows the suggestion list, with 5 entries, instead of a single result.
        waitFor(() -> a.findViewById(R.id.ll_suggest_container).isShown());
        assertEquals(5, adapter(root, R.id.rv_suggest).getItemCount());
    }

    @Test
    public void historyIsDeleted() {
        EnrollingPublicitySearchActivity a = Robolectric.buildActivity(EnrollingPublicitySearchActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> adapter(root, R.id.rv_search_history).getItemCount() == 1);
        // Deleting clears both the shown list and the teacher's rows on the server.
        click(a.findViewById(R.id.img_delete_history));
        waitFor(() -> adapter(root, R.id.rv_search_history).getItemCount() == 0);
        assertEquals(0, server.store().where("search_history", "teacher_id", 11).size());
    }

    @Test
    public void unreachableServerShowsRetryThatLoads() {
        // Nothing listens on port 1 of the loopback address, so the request fails and the empty
        // view is shown.
        AppConfig.BASE_URL = "http://127.0.0.1:1/";
        EnrollingPublicityActivity a = Robolectric.buildActivity(EnrollingPublicityActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.tv_empty).isShown());
        // Restored before the retry, so the tap on the empty view reloads from the server.
        AppConfig.BASE_URL = server.baseUrl();
        click(a.findViewById(R.id.tv_empty));
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_poster_title).equals("—  立春  —"));
    }
}
