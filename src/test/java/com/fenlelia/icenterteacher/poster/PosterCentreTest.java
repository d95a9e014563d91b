/*
 * Drives the poster centre, category list and poster detail screens under Robolectric as a
 * logged-in teacher. Each test builds an activity from an Intent carrying the extras a caller
 * would pass, waits with waitFor until the asynchronous load has filled a list or field, then
 * checks texts and the Intent that waitForStart captures for the next screen. The static helpers
 * adapter and item read a RecyclerView by id and reach a view inside one laid-out row, and
 * PosterEditTest imports both.
 */
package com.fenlelia.icenterteacher.poster;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsDetailSchoolActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsEditActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsEditSchoolActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsListActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.MyPosterListActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The poster centre and the poster detail. */
public class PosterCentreTest extends AppTest {

    /**
     * Runs before every test, so each activity below is built under the same TEACHER login.
     */
    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * The cast throws ClassCastException if the id belongs to another view type, and getAdapter
     * returns null until the screen has set one.
     */
    static RecyclerView.Adapter<?> adapter(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * Rows are bound only after layout, so this first waits for a view holder at that layout
     * position; looking it up at once could return null and throw NullPointerException.
     */
    static View item(View root, int list, int position, int id) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.findViewHolderForLayoutPosition(position) != null);
        return rv.findViewHolderForLayoutPosition(position).itemView.findViewById(id);
    }

    @Test
    public void centreShowsCategoriesAndOpensThem() {
        AdmissionsIndexActivity a = Robolectric.buildActivity(AdmissionsIndexActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Only the menu count is awaited, so the post list asserted next must already hold its
        // four entries by the time the menu does.
        waitFor(() -> adapter(root, R.id.rlv_menu).getItemCount() == 4);
        assertEquals(4, adapter(root, R.id.rlv_post_list).getItemCount());
        assertEquals("节日海报", ((TextView) item(root, R.id.rlv_menu, 0, R.id.tv_menu_item_name)).getText().toString());
        // Tapping the first category's image must start the list with cat_id 21; the default 0 is
        // what getIntExtra returns if the extra was left out.
        click(item(root, R.id.rlv_menu, 0, R.id.img_menu));
        Intent list = waitForStart(AdmissionsListActivity.class);
        assertEquals(21, list.getIntExtra("cat_id", 0));
        click(a.findViewById(R.id.tv_custom));
        waitForStart(MyPosterListActivity.class);
    }

    @Test
    public void listShowsCategoryPostersAndOpensDetail() {
        // Passes title and cat_id as the centre's tap would, so the list loads the three posters
        // of category 21.
        Intent in = new Intent().putExtra("title", "节日海报").putExtra("cat_id", 21);
        AdmissionsListActivity a = Robolectric.buildActivity(AdmissionsListActivity.class, in).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> adapter(root, R.id.rlv_poster_thumb_list).getItemCount() == 3);
        assertEquals("元宵节", ((TextView) item(root, R.id.rlv_poster_thumb_list, 1, R.id.tv_poster_title)).getText().toString());
        // Row 1 is the second poster; the detail must open with its id 202, not the first row's,
        // which shows the tap reads its own row.
        click(item(root, R.id.rlv_poster_thumb_list, 1, R.id.img_poster_thumb));
        Intent detail = waitForStart(AdmissionsDetailActivity.class);
        assertEquals(202, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTeacherThenSavesSharesAndEdits() {
        // jump_from is not set, so the detail runs with whatever default it reads for that extra.
        Intent in = new Intent().putExtra("title", "春节快乐").putExtra("id", 201).putExtra("cat_id", 21);
        AdmissionsDetailActivity a = Robolectric.buildActivity(AdmissionsDetailActivity.class, in).setup().get();
        TextView teacher = a.findViewById(R.id.tv_teacher);
        // The teacher line is filled only from the loaded poster, so non-empty text marks the load
        // as done.
        waitFor(() -> teacher.getText().length() > 0);
        assertEquals("招生老师：李老师", teacher.getText().toString());
        assertEquals("阳光幼儿园", ((TextView) a.findViewById(R.id.tv_school_name)).getText().toString());
        click(a.findViewById(R.id.tv_save_album));
        waitForToast("保存成功");
        click(a.findViewById(R.id.tv_wechat_circle));
        waitForToast("分享成功");
        // ShareAction.last holds the most recent share request, so its platform shows which target
        // the circle button chose.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform);
        click(a.findViewById(R.id.tv_custom));
        Intent edit = waitForStart(AdmissionsEditActivity.class);
        assertEquals(201, edit.getIntExtra("id", 0));
        // The default here is -1, so reading 0 proves the detail set jump_from explicitly instead
        // of leaving it out.
        assertEquals(0, edit.getIntExtra("jump_from", -1));
    }

    @Test
    public void schoolDetailShowsActivityAndOpensSchoolEdit() {
        Intent in = new Intent().putExtra("title", "开放日").putExtra("id", 241).putExtra("cat_id", 24);
        AdmissionsDetailSchoolActivity a = Robolectric.buildActivity(AdmissionsDetailSchoolActivity.class, in).setup().get();
        TextView address = a.findViewById(R.id.tv_activity_address);
        waitFor(() -> address.getText().length() > 0);
        assertEquals("阳光幼儿园操场", address.getText().toString());
        click(a.findViewById(R.id.tv_custom));
        // The school edit screen reads the category under the key catid, without the underscore
        // used by cat_id, so the assertion reads that key.
        assertEquals(24, waitForStart(AdmissionsEditSchoolActivity.class).getIntExtra("catid", 0));
    }

    @Test
    public void missingPosterShowsServerMessage() {
        // Id 999 with jump_from 1 asks for a poster the server does not hold; the test only needs
        // the server's message to reach a toast.
        Intent in = new Intent().putExtra("id", 999).putExtra("cat_id", 21).putExtra("jump_from", 1);
        Robolectric.buildActivity(AdmissionsDetailActivity.class, in).setup();
        waitForToast("海报不存在");
    }
}
