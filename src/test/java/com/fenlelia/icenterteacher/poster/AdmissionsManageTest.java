/*
 * Checks the URL each admissions management screen opens in its web view, and that the page's back
 * call closes the screen. PAGE is the base URL carrying account id 1001. The type extra decides
 * whether a status parameter is appended.
 */
package com.fenlelia.icenterteacher.poster;

import android.content.Intent;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.AdmissionsManageMoreActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Admissions management (H5). */
public class AdmissionsManageTest extends AppTest {

    private static final String PAGE = "https://portal.example/potentialStudents/index.html?account_id=1001";

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * Reads the URL the screen's ProgressWebView was given.
     */
    private static String url(android.app.Activity a) {
        return ((ProgressWebView) a.findViewById(R.id.progressWebView)).getUrl();
    }

    @Test
    public void pageCarriesAccountAndStatusAndJsBackCloses() {
        AdmissionsManageActivity a = Robolectric.buildActivity(AdmissionsManageActivity.class, new Intent().putExtra("type", 4)).setup().get();
        // Type 4 is appended as status=4 after the account parameter.
        assertEquals(PAGE + "&status=4", url(a));
        // AndroidtoJs is an inner class, so it is created on the activity instance; calling its
        // back method finishes the screen.
        a.new AndroidtoJs().back();
        assertTrue(a.isFinishing());
    }

    @Test
    public void potentialListHasNoStatus() {
        AdmissionsManageActivity a = Robolectric.buildActivity(AdmissionsManageActivity.class, new Intent().putExtra("type", 9)).setup().get();
        // Type 9 adds no status, so the base page is loaded unchanged.
        assertEquals(PAGE, url(a));
    }

    @Test
    public void morePageShowsAllAndJsBackCloses() {
        AdmissionsManageMoreActivity a = Robolectric.buildActivity(AdmissionsManageMoreActivity.class).setup().get();
        // The more screen takes no type extra and shows the base page.
        assertEquals(PAGE, url(a));
        a.new AndroidtoJs().back();
        assertTrue(a.isFinishing());
    }
}
