/*
 * Follows a manager through publishing a recipe for an empty day, editing an existing one and
 * copying one to another day. Each test checks both the page behaviour and what the test server's
 * store holds afterwards. Each flow starts on the week screen from RecipesIndexTest, moves page to
 * page with next, fills meal points through the dish screen with setDishes, then presses release
 * and waits for the success toast before reading the store. recipeOn, dishes and urls read the
 * stored JSON. In it, a recipe's foods array holds one entry per times_id with its food names, and
 * its imgs array holds objects carrying img_url.
 */
package com.fenlelia.icenterteacher.recipes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.http.OssManager;
import com.fenlelia.icenterteacher.view.recipes.activity.AddRecipesLabelActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.CopyRecipesPageActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.EditRecipesPageActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.PublishRecipesPageActivity;
import com.fenlelia.icenterteacher.view.recipes.activity.RecipesIndexActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenlelia.icenterteacher.recipes.RecipesIndexTest.child;
import static com.fenlelia.icenterteacher.recipes.RecipesIndexTest.meals;
import static com.fenlelia.icenterteacher.recipes.RecipesIndexTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish, edit and copy of a day's recipe by a manager, with the dish screen on the way. */
public class RecipesPublishTest extends AppTest {

    static <T extends Activity> T next(Class<T> page) {
        // Robolectric records the intent a page starts but does not launch the activity, so every
        // page change here takes that intent and builds the target through its full lifecycle.
        return Robolectric.buildActivity(page, waitForStart(page)).setup().get();
    }

    /** Taps the dish card of a meal point row, types the dishes on the dish screen and taps 完成. */
    static void setDishes(Activity page, int row, String... dishes) {
        // Each meal point row holds its own inner list of dish cards, and the first card opens the
        // dish screen for that row.
        RecyclerView foods = (RecyclerView) child(page.findViewById(R.id.rc_recipes_point), row, R.id.rc_recipes_foods);
        click(child(foods, 0, R.id.cv_container));
        AddRecipesLabelActivity label = next(AddRecipesLabelActivity.class);
        // Each dish is typed and added one at a time, because the add button takes only the
        // current input text.
        for (String dish : dishes) {
            ((EditText) label.findViewById(R.id.edt_input_tags_text)).setText(dish);
            click(label.findViewById(R.id.tv_add_btn));
        }
        click(label.findViewById(R.id.tv_custom));
    }

    static JsonObject recipeOn(String date) {
        return server.store().find("recipes", "date", date);
    }

    static JsonArray dishes(JsonObject recipe, int timesId) {
        for (JsonElement meal : recipe.getAsJsonArray("foods")) {
            // Returns the food array of the meal with that times_id. When the recipe has no such
            // meal it returns an empty array, so a missing meal compares as an empty list instead
            // of throwing.
            if (meal.getAsJsonObject().get("times_id").getAsInt() == timesId) return meal.getAsJsonObject().getAsJsonArray("food");
        }
        return new JsonArray();
    }

    static List<String> urls(JsonObject recipe) {
        List<String> urls = new ArrayList<>();
        // Keeps the stored order, so two recipes compare equal only when they have the same photos
        // in the same order.
        for (JsonElement img : recipe.getAsJsonArray("imgs")) urls.add(img.getAsJsonObject().get("img_url").getAsString());
        return urls;
    }

    @Test
    public void aManagerPublishesAnEmptyDayWithAPhoto() throws Exception {
        // the stand-in bucket takes any key pair
        System.setProperty("oss.key.id", "test-id");
        System.setProperty("oss.key.secret", "test-secret");
        loginAs(MANAGER);
        // The day starts without a recipe, so the publish button is the way into the publish page.
        RecipesIndexActivity index = open("2024-05-14");
        click(index.findViewById(R.id.img_publish));
        PublishRecipesPageActivity page = next(PublishRecipesPageActivity.class);
        assertEquals("2024-05-14 周二", ((TextView) page.findViewById(R.id.tv_date_week)).getText().toString());
        setDishes(page, 0, "南瓜粥");

        // Writes a real 40 by 30 PNG into the cache directory, because the upload reads the file
        // from the path that the picker result hands back.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first cell of the image grid starts the image picker. Its result is delivered by
        // hand with receiveResult, with the file path under the selectItems key.
        click(child(page.findViewById(R.id.rv_images_add), 0, R.id.iv_cover));
        Intent picker = waitForStart(ImagePickerActivity.class);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(photo.getPath()))));

        // Release uploads the photo and saves its URL in the recipe. That URL starts with
        // OssManager.prefix and the upload path, and stripping the server base URL from it leaves
        // the key under which the store keeps the file.
        click(page.findViewById(R.id.btn_recipes_release));
        waitForToast("发布成功");
        JsonObject recipe = recipeOn("2024-05-14");
        // On this empty day the first meal point row, the one setDishes filled, is the meal with
        // times_id 1.
        assertEquals("[\"南瓜粥\"]", dishes(recipe, 1).toString());
        String url = recipe.getAsJsonArray("imgs").get(0).getAsJsonObject().get("img_url").getAsString();
        assertTrue(url.startsWith(OssManager.prefix + "/icentre/upload/recipes/"));
        assertNotNull(server.store().file(url.substring(server.baseUrl().length())));
        // The week screen refreshes by itself after the publish, so its meals are awaited rather
        // than read once.
        waitFor(() -> meals(index).equals(Arrays.asList("早餐")));
    }

    @Test
    public void aManagerEditsTheDaysDishes() {
        loginAs(MANAGER);
        RecipesIndexActivity index = open("2024-05-15");
        // Edit opens on the existing recipe with its meals and photos already filled in.
        click(index.findViewById(R.id.tv_edit));
        EditRecipesPageActivity page = next(EditRecipesPageActivity.class);
        assertEquals("编辑食谱", ((TextView) page.findViewById(R.id.title_text)).getText().toString());

        RecyclerView foods = (RecyclerView) child(page.findViewById(R.id.rc_recipes_point), 0, R.id.rc_recipes_foods);
        click(child(foods, 0, R.id.cv_container));
        AddRecipesLabelActivity label = next(AddRecipesLabelActivity.class);
        // Tapping a chosen dish tag removes it. Here the second dish of the first meal point is
        // dropped and a new one is typed in its place, so the stored list keeps the first dish and
        // ends with the new one.
        click(((ViewGroup) label.findViewById(R.id.ft_add_layout)).getChildAt(1));
        ((EditText) label.findViewById(R.id.edt_input_tags_text)).setText("紫菜汤");
        click(label.findViewById(R.id.tv_add_btn));
        click(label.findViewById(R.id.tv_custom));

        click(page.findViewById(R.id.btn_recipes_release));
        waitForToast("发布成功");
        JsonObject recipe = recipeOn("2024-05-15");
        // Editing keeps the recipe's id, so the recipe is updated in place rather than added. The
        // other meal and both photos stay as they were.
        assertEquals(702, recipe.get("recipre_id").getAsInt());
        assertEquals("[\"米饭\",\"紫菜汤\"]", dishes(recipe, 2).toString());
        assertEquals("[\"香蕉\"]", dishes(recipe, 3).toString());
        assertEquals(2, recipe.getAsJsonArray("imgs").size());
    }

    @Test
    public void aManagerCopiesTheDayToAnotherDate() {
        loginAs(MANAGER);
        RecipesIndexActivity index = open("2024-05-15");
        click(index.findViewById(R.id.tv_copy));
        CopyRecipesPageActivity page = next(CopyRecipesPageActivity.class);
        // The copy page starts on the source day, which already has a recipe, so release is
        // refused until another date is chosen.
        click(page.findViewById(R.id.btn_recipes_release));
        waitForToast("当前日期已设置过食谱,请选择日期");

        // The calendar is a PopupWindow, so it is reached through the application shadow and not
        // through the activity's views.
        click(page.findViewById(R.id.rl_calendar));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView days = calendar.getContentView().findViewById(R.id.rv_month_info);
        // May 2024 begins on a Wednesday: two blank cells, then day 1
        click(child(days, 2 + 12, R.id.tv_date));
        waitForToast("当前日期已设置过食谱");
        click(child(days, 2 + 13, R.id.tv_date));
        assertFalse(calendar.isShowing());
        assertEquals("2024-05-14 周二", ((TextView) page.findViewById(R.id.tv_date_week)).getText().toString());

        click(page.findViewById(R.id.btn_recipes_release));
        waitForToast("发布成功");
        JsonObject copy = recipeOn("2024-05-14");
        // The copy carries the source day's dishes and the very same photo URLs in the same order,
        // so no new upload is needed.
        assertEquals("[\"米饭\",\"清炒西兰花\"]", dishes(copy, 2).toString());
        assertEquals(urls(recipeOn("2024-05-15")), urls(copy));
        assertEquals(2, urls(copy).size());
    }

    @Test
    public void thePublishPageChecksItsDishesAndAsksBeforeLeaving() {
        loginAs(MANAGER);
        RecipesIndexActivity index = open("2024-05-14");
        click(index.findViewById(R.id.img_publish));
        PublishRecipesPageActivity page = next(PublishRecipesPageActivity.class);
        // Release on a page without any dish is refused with a toast.
        click(page.findViewById(R.id.btn_recipes_release));
        waitForToast("请添加菜单");

        // Going back asks for confirmation because the typed data is not kept, and only the
        // confirm button finishes the activity.
        click(page.findViewById(R.id.title_click_back));
        assertEquals("退出后数据不会保存，确认退出吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(page.isFinishing());
    }

    @Test
    public void mealPointsAreChosenBeforePhotosAreTagged() {
        loginAs(MANAGER);
        click(open("2024-05-15").findViewById(R.id.tv_copy));
        CopyRecipesPageActivity page = next(CopyRecipesPageActivity.class);
        // Opens the meal point chooser. Ticking positions 1 and 2 and finishing is refused with a
        // toast, so no meal point is set.
        click(page.findViewById(R.id.rl_customview));
        PopupWindow points = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = points.getContentView().findViewById(R.id.rc_list);
        click(child(list, 1, R.id.check_view));
        click(child(list, 2, R.id.check_view));
        click(points.getContentView().findViewById(R.id.tv_finish));
        waitForToast("请选择餐点");

        // A long press on the first photo cell, the step that tags a photo with its meal point, is
        // refused while no meal point is set. This makes choosing meal points the required first
        // step.
        child(page.findViewById(R.id.rv_images_add), 0, R.id.iv_cover).performLongClick();
        waitForToast("请设置餐点");
    }
}
