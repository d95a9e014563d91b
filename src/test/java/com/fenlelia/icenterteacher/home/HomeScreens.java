/*
 * Shared helpers for the home tests. They provide a table from function code to activity, builders
 * for attendance and class records in the server's JSON form, and ways to host a fragment and
 * reach laid-out rows, grid icons and banner pages so that tests can tap them. Everything is
 * static and the class cannot be instantiated. The view helpers measure and lay out their views at
 * a fixed width of 1080 pixels before looking up children, so that view holders and pages exist
 * when the lookup runs.
 */
package com.fenlelia.icenterteacher.home;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.GrowCePing.activity.GrowCePingActivity;
import com.fenlelia.icenterteacher.view.achievement.activity.OffLineAchievementHomeActivity;
import com.fenlelia.icenterteacher.view.base_h5.BaseH5Activity;
import com.fenlelia.icenterteacher.view.cloudTrain.activity.CloudTrainingActivity;
import com.fenlelia.icenterteacher.view.contact.HomeContactH5Activity;
import com.fenlelia.icenterteacher.view.growreport.activity.GrowReportStudentListActivity;
import com.fenlelia.icenterteacher.view.home.activity.ChildArchivesListActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ChildTeacherWorldActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.EleCourseActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.InviteToClassH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NewProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.NoticeListActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.OpenWormholeH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ParentWebActivity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.PictureBookH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.ProductShopH5Activity;
import com.fenlelia.icenterteacher.view.home.activity.functionalModule.VideoSurveillanceH5Activity;
import com.fenlelia.icenterteacher.view.internetcelebrity.activity.InternetCelebrityActivity;
import com.fenlelia.icenterteacher.view.liferecord.activity.LifeRecordIndexPageActivity;
import com.fenlelia.icenterteacher.view.materials.TeachingMaterialsH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendCalendarActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.AttendTrackActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.EnterClassActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.FunctionsActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.SchoolWebH5Activity;
import com.fenlelia.icenterteacher.view.newhome.activity.StudentAttendActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.TeachPlanActivity;
import com.fenlelia.icenterteacher.view.news.activity.CenterNewsActivity;
import com.fenlelia.icenterteacher.view.payonline.PayOnlineActivity;
import com.fenlelia.icenterteacher.view.poster_utils.activity.AdmissionsIndexActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialRecruitCardActivity;
import com.fenlelia.icenterteacher.view.potentialstd.activity.PotentialStdListActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.fenlelia.icenterteacher.view.schoolcheck.activity.CheckTableActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainListActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import server.ApiServer;

/**
 * What the home tests share: a fragment shown in a plain activity, taps on grid icons and banner
 * pages, and the screen each function code opens.
 */
final class HomeScreens {

    /** The screen each function code opens (21, the WeChat mini program, opens none). */
    static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        // Code and activity pairs in one flat array; the loop below relies on the array having
        // even length and on each code being followed directly by its class. Codes 11 and 30 both
        // map to NoticeListActivity, and a code with no entry gives null from the map.
        Object[] map = {"1", PotentialStdListActivity.class, "2", AdmissionsIndexActivity.class, "3", SchoolWebH5Activity.class,
                "4", CenterNewsActivity.class, "5", RecipesIndexActivity.class, "6", CloudTrainingActivity.class,
                "7", OffLineAchievementHomeActivity.class, "8", TeachPlanActivity.class, "9", VideoSurveillanceH5Activity.class,
                "10", EnterClassActivity.class, "11", NoticeListActivity.class, "12", PayOnlineActivity.class, "13", EleCourseActivity.class,
                "14", TeachingMaterialsH5Activity.class, "15", ChildTeacherWorldActivity.class, "16", ProductShopH5Activity.class,
                "17", TeacherCalendarListActivity.class, "18", OpenWormholeH5Activity.class, "19", ParentWebActivity.class,
                "20", PictureBookH5Activity.class, "22", AttendCalendarActivity.class, "23", AttendTrackActivity.class,
                "24", StudentAttendActivity.class, "25", InviteToClassH5Activity.class, "26", GrowCePingActivity.class,
                "27", LifeRecordIndexPageActivity.class, "28", ChildArchivesListActivity.class, "29", HomeContactH5Activity.class,
                "30", NoticeListActivity.class, "31", FunctionsActivity.class, "44", GrowReportStudentListActivity.class,
                "45", ShortVideoTrainListActivity.class, "47", InternetCelebrityActivity.class, "50", PotentialRecruitCardActivity.class,
                "52", NewProductShopH5Activity.class, "53", CheckTableActivity.class, "55", BaseH5Activity.class};
        // Steps by two: map[i] is the code and map[i + 1] is its activity. The unchecked cast
        // holds only because every odd slot is an activity class, and a repeated code would keep
        // the later class.
        for (int i = 0; i < map.length; i += 2) {
            SCREENS.put((String) map[i], (Class<? extends Activity>) map[i + 1]);
        }
    }

    private HomeScreens() {
    }

    /** A roll-call record: the pupil is present that day, signed in by 李老师. */
    static JsonObject attend(int pupil, String date) {
        // The record id is 9000 plus the pupil id, for example 9000 + 34 = 9034 for pupil 34, so
        // two records for the same pupil would share an id.
        return ApiServer.json("id", 9000 + pupil, "student_id", pupil, "date", date, "state", 2, "time", 0, "source", 1, "teacher", "李老师");
    }

    /** A class of school 1 taught by that teacher. */
    static JsonObject klass(int id, String name, int teacher) {
        // The old class id is 400 plus the id, for example 440 for class 40; school_id is always
        // 1, so every class built here belongs to school 1.
        return ApiServer.json("class_id", id, "class_old_id", 400 + id, "class_name", name, "school_id", 1, "teacher_id", teacher);
    }

    /** The fragment shown as MainActivity's home tab shows it. */
    static <F extends Fragment> F show(F fragment) {
        // A bare AppCompatActivity is built and set up first so that its fragment manager and
        // content frame exist before the fragment is added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction immediately, so the fragment's view exists by the time
        // this returns and callers can use getView straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The list's row at that position, laid out. */
    static View row(RecyclerView list, int position) {
        // Width is exactly 1080 and height is left unspecified, so the list measures to the full
        // height its rows ask for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // scrollToPosition only takes effect on the next layout, which is why layout runs again
        // after it; without that second pass a far position may have no view holder, and itemView
        // would throw on the null.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The grid's function icon at that position. */
    static View item(RecyclerView grid, int position) {
        // Returns the ll_menu_item view inside the row, which is where taps go; it is null if the
        // row's layout lacks that id.
        return row(grid, position).findViewById(R.id.ll_menu_item);
    }

    /** A finger pulling the refresh layout up at the end of its content: load more. */
    static void pullUp(View refreshLayout, View content) {
        // First scrolls the content by a large offset so that it rests at its last row before the
        // drag starts.
        content.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        // Down at y 500 and up at y 100, 100 ms later, both sent to the refresh layout: a
        // 400-pixel upward drag.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The banner's page at that position. */
    static View page(Banner banner, int position) {
        // The banner's first child is assumed to be its ViewPager; any other layout would fail
        // this cast.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Passing false moves to the page without animation, so the scroll offset is final at
        // once.
        pager.setCurrentItem(position, false);
        // A fixed 1080 by 400 size gives the pages their positions, so the current page's left
        // edge lines up with the pager's scroll offset.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        // The pager holds several pages at once, so the children are searched for the one whose
        // left edge matches the current scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child lines up with the scroll offset, for example when there is no page
        // at that position.
        throw new AssertionError("no banner page " + position);
    }
}
