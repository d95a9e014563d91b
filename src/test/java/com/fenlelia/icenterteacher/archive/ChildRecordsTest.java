/*
 * Drives three record screens of child 31: the exam list, the paged cloud album with its photo and
 * video tabs, and the parent-view life record by semester and by day. Each test picks the child,
 * builds the activity through Robolectric, waits for the loaded data, then taps rows and popups.
 * Popup choices are read from the latest popup window, and tab content is found through the
 * fragment of a given type.
 */
package com.fenlelia.icenterteacher.archive;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.MultiSelectPhotosCheckBean;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.CloudAlbumActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.ExaminationListActivity;
import com.fenlelia.icenterteacher.view.growthtime.fragment.CloudAlbumPhotosFragment;
import com.fenlelia.icenterteacher.view.growthtime.fragment.CloudAlbumVideoFragment;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordIndexParentActivity;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordInfoParentActivity;
import com.fenlelia.icenterteacher.view.life_record_parent.fragment.LifeRecordInfoFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The exam list, the cloud album and the parent-view life record. */
public class ChildRecordsTest extends ArchiveTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the list inside the most recent popup window Robolectric saw, so call it right after
     * the tap that opens the selection popup.
     */
    private static RecyclerView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_list);
    }

    /**
     * Returns the view of the first attached support fragment of the given type. When none is
     * attached, it fails with an error naming the type.
     */
    private static View fragmentView(android.support.v4.app.FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void examsListNewestFirst() {
        pickChild(31);
        ExaminationListActivity a = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_examination_list);
        // Two exams are stored, and row 0 must be the newest, so its date, age text and height are
        // checked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2025-06-20", text(item(list, 0), R.id.tv_date));
        assertEquals("6岁3个月", text(item(list, 0), R.id.tv_age));
        assertEquals("110.5", text(item(list, 0), R.id.tv_height));
    }

    @Test
    public void albumPagesMonthsAndLimitsTheSelection() {
        pickChild(31);
        ActivityController<CloudAlbumActivity> c = Robolectric.buildActivity(CloudAlbumActivity.class).setup();
        View photos = fragmentView(c.get(), CloudAlbumPhotosFragment.class);
        RecyclerView months = photos.findViewById(R.id.rc_list);
        waitFor(() -> months.getAdapter().getItemCount() == 2);
        assertEquals("2026年11月", text(item(months, 0), R.id.tv_year));
        // Pulling up loads the next page, growing the list from 2 to 4 months.
        pullUp(photos.findViewById(R.id.layout_smart), months);
        waitFor(() -> months.getAdapter().getItemCount() == 4);
        assertEquals("2025年09月", text(item(months, 2), R.id.tv_year));
        RecyclerView sept = item(months, 2).findViewById(R.id.rv_photos);
        // The month shows 6 cells. The sixth carries a count of 2 over a translucent cover for the
        // photos not shown, and tapping the cover expands the month to 6 + 2 = 8.
        assertEquals(6, sept.getAdapter().getItemCount());
        assertEquals("2", text(item(sept, 5), R.id.tv_num));
        click(item(sept, 5).findViewById(R.id.iv_translucent_cover));
        waitFor(() -> ((RecyclerView) item(months, 2).findViewById(R.id.rv_photos)).getAdapter().getItemCount() == 8);

        // The nested list is looked up again after the expansion, because the row may have been
        // rebound since sept was read.
        RecyclerView all = item(months, 2).findViewById(R.id.rv_photos);
        // Checks seven photos. The seventh passes the limit of 6, so a toast appears and the
        // shared selection count stays at 6.
        for (int i = 0; i < 7; i++) click(item(all, i).findViewById(R.id.iv_item_check));
        waitForToast("照片不能超过6张哦");
        assertEquals(6, MultiSelectPhotosCheckBean.getInstance().getCount());

        // A second pull adds only one more month, going from 4 to 5.
        pullUp(photos.findViewById(R.id.layout_smart), months);
        waitFor(() -> months.getAdapter().getItemCount() == 5);
        assertEquals("2024年10月", text(item(months, 4), R.id.tv_year));

        // The video tab lives in the same activity, and the first cell of its first month opens
        // the player.
        RecyclerView videos = fragmentView(c.get(), CloudAlbumVideoFragment.class).findViewById(R.id.rc_list);
        waitFor(() -> videos.getAdapter().getItemCount() == 1);
        click(item((RecyclerView) item(videos, 0).findViewById(R.id.rv_photos), 0).findViewById(R.id.iv_video));
        waitForStart(AliVideoPlayerActivity.class);
        // Destroys the activity, running its teardown before the test ends.
        c.destroy();
    }

    @Test
    public void lifeRecordOpensBySemester() {
        pickChild(31);
        LifeRecordIndexParentActivity a = Robolectric.buildActivity(LifeRecordIndexParentActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_semester).equals("2026-2027学年第一学期"));
        assertEquals("大一班", text(root, R.id.tv_class_name));
        // Tapping the title opens the semester popup. Row 0 is an earlier semester, and choosing
        // it switches the label at once, with no wait.
        click(root.findViewById(R.id.title_text));
        click(item(popupList(), 0).findViewById(R.id.tv_item_name));
        assertEquals("2025-2026学年第二学期", text(root, R.id.tv_semester));
        click(root.findViewById(R.id.rl_liferecord_container));
        // The info screen gets the picked semester as a short code, not as the label shown.
        Intent info = waitForStart(LifeRecordInfoParentActivity.class);
        assertEquals("2026-1", info.getStringExtra("semester"));
    }

    @Test
    public void lifeRecordDetailSwitchesDay() {
        pickChild(31);
        // The detail screen is opened directly with its extras; student_id and record_type are
        // passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeRecordInfoParentActivity.class)
                .putExtra("semester", "2026-2").putExtra("student_id", "31").putExtra("record_type", "2");
        LifeRecordInfoParentActivity a = Robolectric.buildActivity(LifeRecordInfoParentActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.title_text).equals("2026-09-26"));
        RecyclerView daily = fragmentView(a, LifeRecordInfoFragment2.class).findViewById(R.id.rc_liferecord_info);
        waitFor(() -> daily.getAdapter().getItemCount() == 2);
        assertEquals("睡眠", text(item(daily, 0), R.id.tv_title1));
        click(root.findViewById(R.id.title_text));
        // Popup row 1 is the previous day. The list reloads, so the test waits for the first
        // entry's title to change before checking the new title.
        click(item(popupList(), 1).findViewById(R.id.tv_item_name));
        waitFor(() -> text(item(daily, 0), R.id.tv_title1).equals("喝水"));
        assertEquals("2026-09-25", text(root, R.id.title_text));
    }
}
