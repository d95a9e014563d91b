/*
 * Drives the week recipe screen under Robolectric against the test server and checks what each
 * role sees. It covers the meals and photos of the selected day, switching days and weeks, sharing
 * or reminding for a teacher, and deleting for a manager. The static helpers open, meals and child
 * are shared with the other recipe tests. Each helper waits until the asynchronous load has shown
 * the wanted state before it returns, so callers can read views directly after calling it.
 */
package com.fenlelia.icenterteacher.recipes;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodInfoBean;
import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The week view: days and weeks, share and remind for a class teacher, delete for a manager. */
public class RecipesIndexTest extends AppTest {

    static RecipesIndexActivity open(String date) {
        // The date goes in as an extra, and the whole activity lifecycle is run with setup before
        // any view is read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipesIndexActivity.class)
                .putExtra(RecipesIndexActivity.KEY_RECIPES_DATE, date);
        RecipesIndexActivity screen = Robolectric.buildActivity(RecipesIndexActivity.class, intent).setup().get();
        TextView month = screen.findViewById(R.id.tv_recipes_month);
        RecyclerView week = screen.findViewById(R.id.rc_recipes_week);
        // Seven day cells in the week strip and a month label that echoes the requested date
        // together mark the end of the first load. A date the screen shows in another form would
        // keep this condition from ever being met.
        waitFor(() -> week.getAdapter().getItemCount() == 7 && month.getText().toString().equals(date));
        return screen;
    }

    /** The meal names the screen shows for the selected day. */
    static List<String> meals(RecipesIndexActivity screen) {
        List<String> names = new ArrayList<>();
        // Visibility is checked before the adapter because an empty day is shown by hiding the
        // scroll view. A hidden view therefore counts as no meals, whatever the adapter still
        // holds.
        if (screen.findViewById(R.id.scrollview).getVisibility() != View.VISIBLE) return names;
        RecyclerView food = screen.findViewById(R.id.rc_recipes_food);
        // Reads the adapter's data list rather than the bound views, so meals scrolled out of
        // sight still count. Every item is cast to RecipesIndexFoodInfoBean, and any other type
        // throws ClassCastException.
        for (Object info : ((BaseQuickAdapter<?, ?>) food.getAdapter()).getData()) {
            names.add(((RecipesIndexFoodInfoBean) info).getTimes_name());
        }
        return names;
    }

    static View child(RecyclerView list, int position, int id) {
        // A view holder only exists once the RecyclerView has laid out that position, so the wait
        // must come first. The holder is then looked up again rather than captured inside the
        // lambda.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void theWeekShowsEachDayAndSwitchesWeeks() {
        loginAs(TEACHER);
        RecipesIndexActivity screen = open("2024-05-15");
        assertEquals(Arrays.asList("午餐", "午点"), meals(screen));
        // Tapping the second photo must open the pager at index 1 with the whole URL list, so the
        // position and the URL at that index are checked together.
        click(child(screen.findViewById(R.id.rc_recipes_photo), 1, R.id.img_photo));
        Intent pager = waitForStart(ImagePagerActivity.class);
        assertEquals(1, pager.getIntExtra(ImagePagerActivity.INTENT_POSITION, -1));
        assertTrue(pager.getStringArrayListExtra(ImagePagerActivity.INTENT_IMGURLS).get(1).endsWith("files/recipes/702b.png"));

        // Position 0 of the week strip is the first day shown. Selecting it reloads the meals,
        // which differ from those of the starting day.
        click(child(screen.findViewById(R.id.rc_recipes_week), 0, R.id.ll_recipes_item));
        assertEquals("2024-05-13", ((TextView) screen.findViewById(R.id.tv_recipes_month)).getText().toString());
        assertEquals(Arrays.asList("早餐", "午餐"), meals(screen));

        // The next-week button moves the selection forward seven days. The label is awaited
        // because the load is asynchronous, and the new day has no recipe, so the publish area is
        // shown.
        click(screen.findViewById(R.id.tv_next_week));
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_recipes_month)).getText().toString().equals("2024-05-22"));
        assertTrue(meals(screen).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_recipes_publish_container).getVisibility());
    }

    @Test
    public void aClassTeacherSharesTheDayOrRemindsWhenItIsEmpty() {
        loginAs(TEACHER);
        RecipesIndexActivity screen = open("2024-05-15");
        // ShareAction.last is static and outlives a single test, so it is cleared first to prove
        // that this tap set it.
        ShareAction.last = null;
        click(screen.findViewById(R.id.tv_custom));
        assertTrue(((UMWeb) ShareAction.last.media).url.endsWith("h5/recipes?school_id=1&date=2024-05-15"));

        // Position 1 of the strip is a day with no recipe, and sharing it is refused with a toast
        // instead of building a link.
        click(child(screen.findViewById(R.id.rc_recipes_week), 1, R.id.ll_recipes_item));
        click(screen.findViewById(R.id.tv_custom));
        waitForToast("分享链接不能为空");

        // The first reminder is stored with the selected day's date for this member. A second tap
        // on the same day is refused, so the order of the two taps matters.
        click(screen.findViewById(R.id.img_publish));
        waitForToast("已提醒园长发布食谱");
        assertEquals("2024-05-14", server.store().where("recipe_reminds", "member_id", 1001).get(0).get("date").getAsString());
        click(screen.findViewById(R.id.img_publish));
        waitForToast("今天已经提醒过了");
    }

    @Test
    public void aManagerDeletesTheDay() {
        loginAs(MANAGER);
        RecipesIndexActivity screen = open("2024-05-15");
        // Only a manager sees the navigation bar that carries edit, copy and delete.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_recipes_navigate).getVisibility());
        click(screen.findViewById(R.id.tv_del));
        // The tap only opens a confirm dialog; nothing is deleted until its confirm button is
        // pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除不可恢复，确定删除吗？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
        waitForToast("删除成功");
        // After the delete the store has no recipe with that id, and the screen falls back to the
        // publish area as it does for an empty day.
        assertNull(server.store().find("recipes", "recipre_id", 702));
        waitFor(() -> screen.findViewById(R.id.ll_recipes_publish_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedAnswerShowsItsMessage() {
        loginAs(TEACHER);
        RecipesIndexActivity screen = open("2024-05-15");
        // A teacher can still reach the delete button and its dialog. The refusal comes from the
        // server's answer, and its message is shown as a toast.
        click(screen.findViewById(R.id.tv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitForToast("没有管理食谱的权限");
    }
}
