/*
 * Checks the address book and the system message page. The address book tests show the activity,
 * take each tab's fragment by position from the fragment manager, and force a fixed 1080 by 1920
 * layout so list rows exist. They then tap rows and check either the dial intent from the call
 * popup or the no-contact toast. A manager login sees the parent groups of both seeded classes
 * instead of one.
 */
package com.fenlelia.icenterteacher.message;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.newmessage.activity.AddressBookActivity;
import com.fenlelia.icenterteacher.view.newmessage.activity.SystemMessageH5Activity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddressBookTest extends AppTest {

    /**
     * Measures and lays out a list at a fixed 1080 by 1920 size. Without this the lists have no
     * child views to read or tap.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Position is the fragment manager's order; in this activity parents are at 0 and teachers at
     * 1.
     */
    private static View page(AddressBookActivity book, int position) {
        Fragment f = book.getSupportFragmentManager().getFragments().get(position);
        return f.getView();
    }

    /**
     * The popup's call button must start an ACTION_DIAL intent whose data is tel: followed by the
     * number; ACTION_DIAL only opens the dialler and does not place the call.
     */
    private static void dialsFromThePopup(String phone) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_call_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void teachersAndParentsCanBeCalled() {
        loginAs(TEACHER);
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        TabLayout tabs = book.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());

        final RecyclerView teachers = page(book, 1).findViewById(R.id.rc_list);
        // The teachers load asynchronously, so the adapter count is polled before layout, and the
        // second row is the one checked.
        waitFor(() -> teachers.getAdapter().getItemCount() == 2);
        layOut(teachers);
        assertEquals("王园长", ((TextView) teachers.getChildAt(1).findViewById(R.id.tv_child_name)).getText().toString());
        click(teachers.getChildAt(1).findViewById(R.id.click_view));
        dialsFromThePopup("13800000002");

        final ExpandableListView parents = page(book, 0).findViewById(R.id.elv_list);
        waitFor(() -> parents.getExpandableListAdapter().getGroupCount() == 1);
        layOut(parents);
        // Row 0 is the class group header, showing the name with its pupil count 3, and rows 1 and
        // 3 are children under it.
        assertEquals("大一班 (3)", ((TextView) parents.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
        click(parents.getChildAt(1).findViewById(R.id.item_child_click));
        dialsFromThePopup("13900000031");
        click(parents.getChildAt(3).findViewById(R.id.item_child_click));
        // The third child has no number, so its tap shows this toast.
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManagerSeesTheParentsOfEveryClass() {
        loginAs(MANAGER);
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        final ExpandableListView parents = page(book, 0).findViewById(R.id.elv_list);
        waitFor(() -> parents.getExpandableListAdapter().getGroupCount() == 2);
    }

    @Test
    public void aSystemMessageOpensItsPage() {
        String url = "https://saas.kindergarten.example/api/v1/message/system/info?data_id=802";
        // The static starter is called from a bare AppCompatActivity, and the Intent it starts is
        // then used to build the page, so the starter's extras and the page's use of them are both
        // covered.
        SystemMessageH5Activity.startTeachingMaterialsActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), url);
        SystemMessageH5Activity page = Robolectric.buildActivity(SystemMessageH5Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The web view must hold exactly the URL that was passed in.
        assertEquals(url, ((ProgressWebView) page.findViewById(R.id.progressWebView)).getUrl());
        assertEquals("系统消息", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
    }
}
