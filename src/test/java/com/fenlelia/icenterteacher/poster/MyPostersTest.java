/*
 * Checks the list of the teacher's own posters: its row content, the share and edit icons that
 * open other screens with the poster id, and deleting through a confirm dialog. It also checks
 * that posters with another uid are left out. The store holds one own poster, id 301, which each
 * test reads or changes around opening MyPosterListActivity.
 */
package com.fenlelia.icenterteacher.poster;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsEditActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.MyPosterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.fenlelia.icenterteacher.poster.PosterCentreTest.adapter;
import static com.fenlelia.icenterteacher.poster.PosterCentreTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My posters: open, edit and delete. */
public class MyPostersTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * Opens the list and waits until its one poster is shown.
     */
    private static View open() {
        View root = Robolectric.buildActivity(MyPosterListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> adapter(root, R.id.rlv_my_poster_list).getItemCount() == 1);
        return root;
    }

    @Test
    public void listsMyPosterAndOpensOrEditsIt() {
        View root = open();
        assertEquals("元宵节", ((TextView) item(root, R.id.rlv_my_poster_list, 0, R.id.tv_poster_name)).getText().toString());
        assertEquals("节日海报", ((TextView) item(root, R.id.rlv_my_poster_list, 0, R.id.tv_poster_cat_name)).getText().toString());
        click(item(root, R.id.rlv_my_poster_list, 0, R.id.img_ownlist_share));
        Intent detail = waitForStart(AdmissionsDetailActivity.class);
        assertEquals(301, detail.getIntExtra("id", 0));
        // Besides the id, the detail screen is given jump_from 1.
        assertEquals(1, detail.getIntExtra("jump_from", 0));
        click(item(root, R.id.rlv_my_poster_list, 0, R.id.img_ownlist_edit));
        assertEquals(301, waitForStart(AdmissionsEditActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void deleteRemovesPoster() {
        View root = open();
        click(item(root, R.id.rlv_my_poster_list, 0, R.id.img_ownlist_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The poster is deleted only after the dialog is confirmed.
        click(dialog.findViewById(R.id.tv_confirm));
        // With no posters left, the empty view is shown.
        waitFor(() -> root.findViewById(R.id.tv_my_posters_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, adapter(root, R.id.rlv_my_poster_list).getItemCount());
        // The poster is removed from the store as well as from the list.
        assertNull(server.store().find("own_posters", "id", 301));
    }

    @Test
    public void otherTeachersPostersAreNotMine() {
        // Giving the poster uid 1002 makes it another teacher's, so the list shows only its empty
        // view.
        server.store().find("own_posters", "id", 301).addProperty("uid", 1002);
        View root = Robolectric.buildActivity(MyPosterListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.tv_my_posters_empty).getVisibility() == View.VISIBLE);
    }
}
