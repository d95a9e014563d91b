/*
 * Checks the dish screen reached from a meal card on the publish page. History tabs fill from the
 * server, tapping a history tag or typing one adds it to the chosen list, and tapping a chosen tag
 * removes it. Empty or over-long input is refused, and history tags deleted on the edit screen
 * vanish from both the store and the dish screen. tags reads the shown tag texts from either the
 * chosen-tag layout or the first history tab. historyTags finds that tab's fragment by the tag
 * that FragmentPagerAdapter gives its pages.
 */
package com.fenlelia.icenterteacher.recipes;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.recipes.activity.AddRecipesLabelActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.EditHistoryRecipesLabelActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.PublishRecipesPageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenlelia.icenterteacher.recipes.RecipesPublishTest.next;
import static org.junit.Assert.assertEquals;

/** Dish tags: history tabs, typed tags with their checks, and removal. */
public class RecipesTagsTest extends AppTest {

    /** The dish screen of a breakfast with no dishes yet, opened from its card on the publish page. */
    static AddRecipesLabelActivity openBreakfast() {
        // Uses a day without a recipe, so the first meal point starts with no dishes.
        click(RecipesIndexTest.open("2024-05-14").findViewById(R.id.img_publish));
        PublishRecipesPageActivity publish = next(PublishRecipesPageActivity.class);
        RecyclerView foods = (RecyclerView) RecipesIndexTest.child(publish.findViewById(R.id.rc_recipes_point), 0, R.id.rc_recipes_foods);
        click(RecipesIndexTest.child(foods, 0, R.id.cv_container));
        return next(AddRecipesLabelActivity.class);
    }

    /** The tag texts of the chosen dishes, or of the history in the page's first tab. */
    static List<String> tags(FragmentActivity page, int layout) {
        List<String> texts = new ArrayList<>();
        // Any id other than ft_add_layout means the first history tab, so the id passed is then
        // not used. Callers wait for that tab first, because before it exists flex is null.
        ViewGroup flex = layout == R.id.ft_add_layout ? page.findViewById(layout) : historyTags(page);
        // Each tag view holds its text in a tv_tags_text child, and the list keeps the layout's
        // child order.
        for (int i = 0; i < flex.getChildCount(); i++) texts.add(((TextView) flex.getChildAt(i).findViewById(R.id.tv_tags_text)).getText().toString());
        return texts;
    }

    /** The history tags of the first tab, once its page is made. */
    static ViewGroup historyTags(FragmentActivity page) {
        // FragmentPagerAdapter tags its pages as android:switcher, then the pager id, then the
        // position, so position 0 is the first tab. Until the pager has made that page, the lookup
        // returns null.
        Fragment first = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        // Returning null instead of throwing lets callers poll this inside waitFor.
        return first == null ? null : first.getView().findViewById(R.id.ft_history_layout);
    }

    @Test
    public void historyTagsAndTypedTagsMakeTheMealsDishes() {
        loginAs(MANAGER);
        AddRecipesLabelActivity page = openBreakfast();
        // The tabs and the first tab's tags arrive asynchronously, so all three conditions are
        // awaited together, with null checked before the count.
        waitFor(() -> ((TabLayout) page.findViewById(R.id.tab_layout)).getTabCount() == 3
                && historyTags(page) != null && historyTags(page).getChildCount() == 2);
        assertEquals(Arrays.asList("小米粥", "鸡蛋饼"), tags(page, R.id.ft_history_layout));

        // Tapping a history tag copies it to the chosen list, and the done action then adds the
        // typed text after it, so the chosen order is the order of adding.
        click(historyTags(page).getChildAt(1));
        EditText input = page.findViewById(R.id.edt_input_tags_text);
        input.setText("南瓜粥");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("鸡蛋饼", "南瓜粥"), tags(page, R.id.ft_add_layout));

        // Tapping the first chosen tag removes it and leaves only the typed one.
        click(((ViewGroup) page.findViewById(R.id.ft_add_layout)).getChildAt(0));
        assertEquals(Arrays.asList("南瓜粥"), tags(page, R.id.ft_add_layout));
    }

    @Test
    public void anEmptyOrTooLongTagIsRefused() {
        loginAs(MANAGER);
        AddRecipesLabelActivity page = openBreakfast();
        EditText input = page.findViewById(R.id.edt_input_tags_text);
        // The done action on empty input is refused with a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForToast("请输入文字");

        // Length is checked while typing, not on done. This nine-character input is cut to its
        // first eight characters and a toast is shown.
        input.setText("清蒸鲈鱼配时令蔬菜");
        waitForToast("不可超过8位数");
        assertEquals("清蒸鲈鱼配时令蔬", input.getText().toString());
    }

    @Test
    public void removedHistoryTagsAreGone() {
        loginAs(MANAGER);
        AddRecipesLabelActivity page = openBreakfast();
        waitFor(() -> ((TabLayout) page.findViewById(R.id.tab_layout)).getTabCount() == 3);
        click(page.findViewById(R.id.tv_edit_history));
        // The history edit screen is a separate activity with the same pager layout, so
        // historyTags works on it as well.
        EditHistoryRecipesLabelActivity edit = next(EditHistoryRecipesLabelActivity.class);
        waitFor(() -> historyTags(edit) != null && historyTags(edit).getChildCount() == 2);
        // The removal shows at once on the edit screen. The store and the dish screen are checked
        // only after the title bar action is tapped.
        click(historyTags(edit).getChildAt(0));
        assertEquals(Arrays.asList("鸡蛋饼"), tags(edit, R.id.ft_history_layout));

        click(edit.findViewById(R.id.tv_custom));
        waitFor(() -> server.store().find("recipe_foods", "id", 601) == null);
        // The dish screen's history drops to one tag without being reopened, so the count is
        // awaited in place.
        waitFor(() -> historyTags(page).getChildCount() == 1);
        assertEquals(Arrays.asList("鸡蛋饼"), tags(page, R.id.ft_history_layout));
    }
}
