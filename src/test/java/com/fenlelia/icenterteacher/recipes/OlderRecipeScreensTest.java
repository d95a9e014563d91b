/*
 * Tests the older recipe screens: the centre list, which groups recipes into weeks of the month
 * and opens a web detail, the detail's share flow, and the school's recipe page. The web screens
 * are checked through the url their web view holds and through the object registered as the page's
 * JavaScript bridge, whose methods the tests call by reflection as page script would. Each test
 * logs in with its own role, manager for the centre screens and teacher for the school page.
 */
package com.fenlelia.icenterteacher.recipes;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.CenterRecipesDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.CenterRecipesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.SchoolRecipesActivity;
import com.google.gson.JsonArray;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static com.fenlelia.icenterteacher.recipes.RecipesIndexTest.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServer.json;

/** The older recipe screens: the centre list and its web detail, the school's web recipes. */
public class OlderRecipeScreensTest extends AppTest {

    /** The object the page's JavaScript reaches under this name (the X5 view holds a system WebView). */
    static Object bridge(WebView web, String name) {
        // Robolectric's shadow of the inner system WebView records objects added with
        // addJavascriptInterface, so the bridge is looked up there by name.
        return shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface(name);
    }

    @Test
    public void theCentreListShowsThisMonthsRecipeWeeksAndOpensOne() {
        loginAs(MANAGER);
        // Whatever day the test runs, the single recipe dated today must appear as week 1 of the
        // current month.
        LocalDate today = LocalDate.now();
        server.store().add("recipes", json("recipre_id", 790, "school_id", 1, "date", today.toString(),
                "foods", new JsonArray(), "imgs", new JsonArray()));
        CenterRecipesListActivity screen = Robolectric.buildActivity(CenterRecipesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_recipesList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(today.getMonthValue() + "月第1周食谱", ((TextView) child(list, 0, R.id.tv_name)).getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // list_id is the Monday of today's ISO week with the dashes removed, so a recipe dated on
        // a Thursday maps to the date three days earlier.
        String monday = today.with(DayOfWeek.MONDAY).toString().replace("-", "");
        assertEquals("https://recipes.example/recipes/index.html?list_id=" + monday + "&account_id=1002&account_type=1",
                waitForStart(CenterRecipesDetailsActivity.class).getStringExtra("recipesURL"));
    }

    @Test
    public void theWebDetailLoadsItsPageAndSharesThroughItsBridge() throws Exception {
        loginAs(MANAGER);
        String url = "https://recipes.example/recipes/index.html?list_id=20240513&account_id=1002&account_type=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CenterRecipesDetailsActivity.class).putExtra("recipesURL", url);
        CenterRecipesDetailsActivity screen = Robolectric.buildActivity(CenterRecipesDetailsActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.progressWebView);
        assertEquals(url, web.getUrl());

        click(screen.findViewById(R.id.tv_custom));
        // The share button makes the page run its shareRecipe script, seen as a javascript: url;
        // the page's reply through the bridge is then made directly.
        assertEquals("javascript:shareRecipe()", web.getUrl());
        Object bridge = bridge(web, "share");
        // shareRecipeListen takes five strings, and the last two are separate descriptions for
        // friends and for the circle; the circle share must carry the fifth.
        bridge.getClass().getMethod("shareRecipeListen", String.class, String.class, String.class, String.class, String.class)
                .invoke(bridge, "本周食谱", "https://recipes.example/share/20240513", "", "好友看的话", "朋友圈看的话");
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.wx_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        assertEquals("https://recipes.example/share/20240513", ((UMWeb) ShareAction.last.media).url);
        assertEquals("朋友圈看的话", ShareAction.last.media.description);
    }

    @Test
    public void theSchoolsWebRecipesUseTheTeachersSchoolAndPhone() throws Exception {
        loginAs(TEACHER);
        SchoolRecipesActivity screen = Robolectric.buildActivity(SchoolRecipesActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.progressWebView);
        // The page url ends with the TEACHER login value itself, following the school path
        // segment.
        assertEquals("http://weixin.school-portal.example/gongxue/app/recipes/501/" + TEACHER, web.getUrl());
        Object bridge = bridge(web, "share");
        // The bridge's back method must finish the screen.
        bridge.getClass().getMethod("back").invoke(bridge);
        assertTrue(screen.isFinishing());
    }
}
