/*
 * Drives the teaching-plan screens under Robolectric against the test server. Each test logs in as
 * a teacher or a manager and opens a list screen, then waits for its asynchronous load with
 * waitFor. It narrows the list through the month dialog and the filter popups, then checks the
 * rows and the intent a tapped plan sends to TeachPlanDetailsActivity. pickMonth and choose find
 * the newest dialog or popup, so each must follow the click that opens it.
 */
package com.fenlelia.icenterteacher.web;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.home.activity.TeachPlanDetailsActivity;
import com.fenlelia.icenterteacher.view.newhome.activity.TeachPlanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.fenlelia.icenterteacher.web.CloudTrainingTest.text;
import static com.fenlelia.icenterteacher.web.InternetCelebrityTest.opensPdf;
import static com.fenlelia.icenterteacher.web.InternetCelebrityTest.showsDocument;
import static com.fenlelia.icenterteacher.web.WebPagesTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Teaching plans: the new list with its month, class and type filters, the old list, and a plan's document. */
public class TeachPlanTest extends AppTest {

    /**
     * Walks the view tree depth first and adds every NumberPicker it meets, so the list comes out
     * in layout order and nested pickers are still found.
     */
    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Turns the month picker to the month and confirms. */
    static void pickMonth(TeachPlanActivity a, int year, int month) {
        click(a.findViewById(R.id.tv_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new ArrayList<>();
        // The wheels are found by searching the dialog's decor view. The loop below takes the
        // first as the year and the second as the month, so the dialog must hold at least two.
        wheels(picker.getWindow().getDecorView(), found);
        int[] to = {year, month};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = found.get(i);
            int old = wheel.getValue();
            wheel.setValue(to[i]);
            // NumberPicker.setValue does not notify the change listener, so the listener the
            // dialog registered is called by hand with the old and new values; without this the
            // dialog would keep its earlier choice.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, to[i]);
        }
        // Confirming with year 2024 and month 9 makes tv_date read 2024-09, as the tests check.
        click(picker.findViewById(R.id.tv_finish));
    }

    /** Chooses the option with this name in the filter popup now showing. */
    static void choose(String name) {
        // The options list is looked up in the latest popup the application showed, so choose only
        // works right after the click that opened the filter.
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_class_list);
        // Options load asynchronously, so the loop only starts once there is at least one item and
        // its first row has a bound view holder.
        waitFor(() -> options.getAdapter().getItemCount() > 0 && options.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            TextView option = options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_class_name);
            if (option.getText().toString().equals(name)) {
                click(option);
                return;
            }
        }
        throw new AssertionError("no option " + name);
    }

    /**
     * The channel travels in the from_channel extra; the teacher test passes 2 and the manager
     * test passes 1.
     */
    static TeachPlanActivity plans(int channel) {
        return open(TeachPlanActivity.class, new Intent().putExtra("from_channel", channel));
    }

    @Test
    public void teacherSeesTheOwnClassesPlansOfAMonthAndType() {
        loginAs(TEACHER);
        TeachPlanActivity a = plans(2);
        assertEquals("大一班", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());
        // Before a month is picked, the teacher's class 大一班 is preset and the list shows its empty
        // view.
        waitFor(() -> a.findViewById(R.id.empty_order).getVisibility() == View.VISIBLE);

        pickMonth(a, 2024, 9);
        assertEquals("2024-09", ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rc_teach_plan);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, a.findViewById(R.id.empty_order).getVisibility());
        assertEquals("大一班九月第一周计划", text(list, 0, R.id.tv_title));
        assertEquals("2024-09-02", text(list, 0, R.id.tv_time));

        click(a.findViewById(R.id.tv_type));
        // Choosing the type 月计划 reloads the September list, cutting it from two plans to one.
        choose("月计划");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("大一班九月月计划", text(list, 0, R.id.tv_title));
        assertEquals("月计划", ((TextView) a.findViewById(R.id.tv_type)).getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = waitForStart(TeachPlanDetailsActivity.class);
        assertEquals(server.baseUrl() + "files/plan/7902.docx", open.getStringExtra("fileUrl"));
        assertEquals("大一班九月月计划", open.getStringExtra("title"));
        // The .docx plan is sent with urlType 1, while the .pdf plan from the old list below is
        // sent with 0.
        assertEquals(1, open.getIntExtra("urlType", -1));
    }

    @Test
    public void managerSeesEveryClassAndNarrowsToOne() {
        loginAs(MANAGER);
        TeachPlanActivity a = plans(1);
        // A manager starts on 全部班级, so September lists three plans across classes until one class
        // is chosen.
        assertEquals("全部班级", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());
        pickMonth(a, 2024, 9);
        RecyclerView list = a.findViewById(R.id.rc_teach_plan);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        click(a.findViewById(R.id.tv_class));
        choose("中一班");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中一班九月月计划", text(list, 0, R.id.tv_title));
        assertEquals("中一班", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());
    }

    @Test
    public void oldListShowsTheTeachersPlansNewestFirst() {
        loginAs(TEACHER);
        // The old list screen shares its simple name with the new one, so it is named in full; it
        // needs no extras and no filter.
        com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity a =
                open(com.fenlelia.icenterteacher.view.home.activity.TeachPlanActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc_teach_plan);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("大一班十月月计划", text(list, 0, R.id.tv_title));
        assertEquals("李老师", text(list, 0, R.id.tv_name));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent open = waitForStart(TeachPlanDetailsActivity.class);
        assertEquals(server.baseUrl() + "files/plan/7901.pdf", open.getStringExtra("fileUrl"));
        assertEquals(0, open.getIntExtra("urlType", -1));
    }

    @Test
    public void aPlansDocumentIsShownOrItsPdfOpened() throws Exception {
        loginAs(TEACHER);
        // Each detail intent names the file and its urlType: 1 for the .docx, which showsDocument
        // expects the screen to display, and 0 for the .pdf, which opensPdf expects to be opened
        // as a PDF.
        showsDocument(open(TeachPlanDetailsActivity.class, InternetCelebrityTest.detail("files/plan/7902.docx", 1, 0)), "files/plan/7902.docx");
        opensPdf(open(TeachPlanDetailsActivity.class, InternetCelebrityTest.detail("files/plan/7901.pdf", 0, 0)), "files/plan/7901.pdf");
    }
}
