/*
 * Covers the child picker: a teacher must pick a registered child before the growth timeline
 * opens, and a manager reaches the evaluation screen from the same list.
 */
package com.fenlelia.icenterteacher.archive;

import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthTimeActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Pick a child, then the growth timeline. */
public class ChildArchiveTest extends ArchiveTest {

    @Test
    public void pickedChildOpensTimeline() {
        loginAs(TEACHER);
        ChildArchivesListActivity a = Robolectric.buildActivity(ChildArchivesListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_allchild);
        // Three children are listed: row 2 is unregistered and row 0 is child 31.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Tapping next before any pick only shows the pick-a-child toast and opens nothing.
        click(a.findViewById(R.id.tv_next));
        waitForToast("请选择幼儿");
        // An unregistered child is refused with a toast instead of opening the timeline.
        click(item(list, 2));
        waitForToast("该幼儿未注册，无法查看成长时光");
        click(item(list, 0));
        waitForStart(GrowthTimeActivity.class);
        // The pick is kept in UserManager, where the timeline screens read it.
        assertEquals(31, UserManager.getInstance().getStudent_id());
    }

    @Test
    public void managerOpensEvaluationFromTheList() {
        loginAs(MANAGER);
        ChildArchivesListActivity a = Robolectric.buildActivity(ChildArchivesListActivity.class).setup().get();
        click(a.findViewById(R.id.tv_custom));
        waitForStart(GrowCePingActivity.class);
    }
}
