/*
 * Opens the copy recipe page to edit one day's recipe. The start method sends the given meal
 * points and photos through the same extras builder that the publish page uses. Once the parent
 * has built its views, initView retitles the page, hides the month icon and renames the release
 * button. Clicks on the calendar row are dropped, and every other click goes to the parent.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;

import java.util.List;

/**
 * @Description : 食谱编辑页: the copy page on the day's own date, which stays fixed; releasing
 * replaces that day's recipe.
 */
public class EditRecipesPageActivity extends CopyRecipesPageActivity {
    ImageView img_recipes_month_info;
    Button btn_recipes_release;

    /**
     * Sends the caller's points and photo list unchanged through
     * PublishRecipesPageActivity.intent, so this page reads the same five extras as the publish
     * page.
     */
    public static void startPublishRecipesPageActivity(Context context, List<RecipesIndexTimeArrBean> recipesTimesPointListBean,
                                                       List<RecipesIndexPhotoBean> imgList, String current_date, String day_name, int have) {
        // have is 1 here: the day's recipe is the one being replaced, so the page does not refuse it
        context.startActivity(PublishRecipesPageActivity.intent(context, EditRecipesPageActivity.class, recipesTimesPointListBean, imgList, current_date, day_name, 0));
    }

    @Override
    protected void initView() {
        // The parent must set up its views first; the title, icon and button text are changed
        // afterwards, so these values replace the parent's.
        super.initView();
        setTitleText("编辑食谱");
        img_recipes_month_info.setVisibility(View.GONE);
        btn_recipes_release.setText("保存");
    }

    @Override
    public void onViewClicked(View v) {
        // A click on rl_calendar never reaches the parent's handler, so no other date can be
        // picked here.
        if (v.getId() != R.id.rl_calendar) {
            super.onViewClicked(v);
        }
    }
}
