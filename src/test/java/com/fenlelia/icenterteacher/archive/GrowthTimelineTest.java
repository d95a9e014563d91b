/*
 * Exercises the growth timeline of the picked child: header counts, paging by pull-up, and the
 * shortcut buttons and row taps that start other screens. It also covers deleting the teacher's
 * own entry and refusing a child outside the class. open builds the screen and waits for a given
 * number of rows, so every test starts from a loaded first page.
 */
package com.fenlelia.icenterteacher.archive;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.CloudAlbumActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.EvaluationIndexActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.ExaminationListActivity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthReportH5Activity;
import com.fenlelia.icenterteacher.view.growthtime.activity.GrowthTimeActivity;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordIndexParentActivity;
import com.fenlelia.icenterteacher.view.life_record_parent.activity.LifeRecordInfoParentActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishHomePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The growth timeline of the picked child: counts, paging, shortcuts, item taps, deleting. */
public class GrowthTimelineTest extends ArchiveTest {

    /**
     * Returns only once the list holds count rows; the first page for child 31 holds 10.
     */
    private GrowthTimeActivity open(int count) {
        GrowthTimeActivity a = Robolectric.buildActivity(GrowthTimeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rc_growth_time);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void timelineShowsCountsAndPages() {
        pickChild(31);
        GrowthTimeActivity a = open(10);
        assertEquals("张小明", text(a.getWindow().getDecorView(), R.id.tv_baby_name));
        // The header counters show one report, 14 album items, 3 evaluations and 2 exams.
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tv_report));
        assertEquals("14", text(a.getWindow().getDecorView(), R.id.tv_album));
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_evaluation));
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tv_examination));
        RecyclerView list = a.findViewById(R.id.rc_growth_time);
        // The list sits inside a scroll view, so that view is scrolled to its end before the pull.
        // The next page adds one row, going from 10 to 11.
        pullUp(a.findViewById(R.id.smartlayout), a.findViewById(R.id.scrollview));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void shortcutsAndItemsOpenTheirScreens() {
        pickChild(31);
        GrowthTimeActivity a = open(10);
        // Robolectric only records each started intent, so every shortcut is tapped on the same
        // activity instance.
        click(a.findViewById(R.id.ll_report));
        Intent report = waitForStart(GrowthReportH5Activity.class);
        assertEquals("https://portal.example/growth_report/h5/index", report.getStringExtra("base_url"));
        // The report shortcut passes the base address and the report id, 601, as extras.
        assertEquals(601, report.getIntExtra("growre_id", 0));
        click(a.findViewById(R.id.ll_evaluation));
        waitForStart(EvaluationIndexActivity.class);
        click(a.findViewById(R.id.ll_examination));
        waitForStart(ExaminationListActivity.class);
        click(a.findViewById(R.id.ll_life));
        waitForStart(LifeRecordIndexParentActivity.class);
        click(a.findViewById(R.id.ll_album));
        waitForStart(CloudAlbumActivity.class);
        click(a.findViewById(R.id.img_publish_btn));
        waitForStart(PublishHomePageActivity.class);
        RecyclerView list = a.findViewById(R.id.rc_growth_time);
        // Row 2 is a life-record entry: its id goes as an int and its type as the string 2.
        click(item(list, 2).findViewById(R.id.ll_growthtime_life_container));
        Intent life = waitForStart(LifeRecordInfoParentActivity.class);
        assertEquals(9302, life.getIntExtra("record_id", 0));
        assertEquals("2", life.getStringExtra("record_type"));
        // Row 3 holds a video, and its cover opens the player.
        click(item(list, 3).findViewById(R.id.im_video_cover));
        waitForStart(AliVideoPlayerActivity.class);
    }

    @Test
    public void ownItemIsDeleted() {
        pickChild(31);
        GrowthTimeActivity a = open(10);
        RecyclerView list = a.findViewById(R.id.rc_growth_time);
        // Row 0 belongs to someone else and shows no delete, while row 1 is the teacher's own.
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_delete).getVisibility());
        click(item(list, 1).findViewById(R.id.tv_delete));
        // Deleting asks first, and only the dialog's confirm goes on with it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        // The server removes the entry and the album photos grouped under its id, and the list
        // shrinks from 10 to 9.
        assertNull(server.store().find("timeline", "id", 4101));
        assertTrue(server.store().where("album_photos", "group_id", 4101).isEmpty());
    }

    @Test
    public void childOfAnotherClassIsRefused() {
        // Child 34 is in another class, so loading the timeline is refused with a toast.
        pickChild(34);
        Robolectric.buildActivity(GrowthTimeActivity.class).setup();
        waitForToast("无权查看该幼儿");
    }
}
