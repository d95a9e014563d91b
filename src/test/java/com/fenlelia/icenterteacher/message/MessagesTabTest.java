/*
 * Drives the messages tab inside MainActivity and checks the unread badge, the category pages, the
 * read marking and the failure path. Helpers go from the activity to its MessageFragment, then to
 * a child page picked by its "title_id" argument. From there they reach that page's list, laid out
 * at a fixed size so rows exist. One test reads an unread system message and then re-clicks an
 * already-read circle message. The other swaps in an unknown member id to see the server's error
 * toast.
 */
package com.fenlelia.icenterteacher.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.newmessage.activity.SystemMessageH5Activity;
import com.fenlelia.icenterteacher.view.newmessage.fragment.MessageFragment;

import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class MessagesTabTest extends AppTest {

    /** MainActivity with its messages tab chosen. */
    private static MainActivity messagesTab() {
        // Clicking the messages radio button is what attaches the MessageFragment that tabOf looks
        // for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_message));
        return main;
    }

    /**
     * Returns the first MessageFragment attached to the activity. It fails the test with an
     * AssertionError when the tab click did not attach one.
     */
    private static MessageFragment tabOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("no messages tab");
    }

    /**
     * Matches child pages on their "title_id" argument, e.g. "9" picks the system messages page.
     * It clears the item animator so rebinds show on the next layout, and every child page must
     * carry arguments for the lookup to run.
     */
    private static RecyclerView category(MessageFragment tab, String titleId) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (titleId.equals(page.getArguments().getString("title_id"))) {
                RecyclerView list = page.getView().findViewById(R.id.rc_message_category_list);
                list.setItemAnimator(null);
                return list;
            }
        }
        throw new AssertionError("no category " + titleId);
    }

    /**
     * Exact 1080x1920 measure and layout so that getChildAt returns bound rows, including rows
     * rebound after a read.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void readingAMessageLowersTheBadgeAndOpensItsPage() {
        loginAs(TEACHER);
        final MainActivity main = messagesTab();
        final MessageFragment tab = tabOf(main);
        final TextView badge = main.findViewById(R.id.tv_msg_count);
        // The badge counts unread messages across categories. It starts at "3" after the async
        // load and should drop to "2" after one read.
        waitFor(() -> "3".equals(badge.getText().toString()));
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        // Category tabs arrive from the server; the fourth (index 3) is the system messages tab.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("系统消息", tabs.getTabAt(3).getText().toString());

        final RecyclerView system = category(tab, "9");
        waitFor(() -> system.getAdapter().getItemCount() == 2);
        // Row 1 of the system list is the unread message 702; row 0 was already read.
        View row = laidOut(system).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_message_unread_flag).getVisibility());
        click(row.findViewById(R.id.cv_msg_container));
        Intent page = waitForStart(SystemMessageH5Activity.class);
        // The opened page gets the message's info URL with its data_id, 802 here, as the
        // "base_url" extra.
        assertEquals("https://saas.kindergarten.example/api/v1/message/system/info?data_id=802", page.getStringExtra("base_url"));
        waitFor(() -> "2".equals(badge.getText().toString()));
        assertNotEquals(View.VISIBLE, laidOut(system).getChildAt(1).findViewById(R.id.img_message_unread_flag).getVisibility());
        // The server records reader 1001 on message 702, matching the badge drop from 3 to 2.
        assertEquals("[1001]", server.store().find("messages", "id", 702).get("readers").toString());

        // a class circle message, read before, opens the circle tab and is not sent again
        click(laidOut(system).getChildAt(0).findViewById(R.id.cv_msg_container));
        // The circle message restarts MainActivity with MSG_TYPE "circle", and since it was read
        // before the badge stays at "2".
        assertEquals("circle", waitForStart(MainActivity.class).getStringExtra("MSG_TYPE"));
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        loginAs(TEACHER);
        // Replacing the member id after login with 9999 makes the message load fail, and the toast
        // carries the server's own message text.
        UserManager.getInstance().setMember_id(9999);
        messagesTab();
        waitForToast("用户不存在");
    }
}
