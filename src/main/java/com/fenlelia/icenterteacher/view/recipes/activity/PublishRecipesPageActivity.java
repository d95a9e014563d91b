/*
 * Starts the copy recipe page for a new recipe. Each meal point passed in is rebuilt as a new bean
 * that keeps its id, name and colour, is marked selected and holds one prompt dish. These beans go
 * to the page with an empty photo list. The shared intent method writes the five extras the page
 * reads, and the edit page uses it too.
 */
package com.fenlelia.icenterteacher.view.recipes.activity;

import android.content.Context;
import android.content.Intent;

import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 食谱发布页（发布新食谱）: the copy page started with every meal point selected, no
 * dishes and no photos.
 */
public class PublishRecipesPageActivity extends CopyRecipesPageActivity {

    public static void startPublishRecipesPageActivity(Context context, List<RecipesIndexTimeArrBean> recipesTimesPointListBean,
                                                       String current_date, String day_name, int have) {
        // New beans are built because the beans passed in are only read, so the caller's list
        // keeps its own selection and dishes.
        ArrayList<RecipesIndexTimeArrBean> points = new ArrayList<>();
        for (RecipesIndexTimeArrBean point : recipesTimesPointListBean) {
            RecipesIndexTimeArrBean fresh = new RecipesIndexTimeArrBean();
            fresh.setId(point.getId());
            fresh.setTimes_name(point.getTimes_name());
            fresh.setColor(point.getColor());
            // 1 marks the point as selected, so every meal starts chosen.
            fresh.setIs_select(1);
            List<RecipesIndexFoodBean> foodList = new ArrayList<>();
            // Each point starts with one dish named with the prompt text instead of an empty list.
            RecipesIndexFoodBean placeholder = new RecipesIndexFoodBean();
            placeholder.setName("请点击添加");
            foodList.add(placeholder);
            fresh.setFood(foodList);
            points.add(fresh);
        }
        // An empty list is sent, not null, so the page receives a photo list with no entries.
        context.startActivity(intent(context, PublishRecipesPageActivity.class, points, new ArrayList<RecipesIndexPhotoBean>(), current_date, day_name, have));
    }

    /** The extras the copy page reads in initData. */
    static Intent intent(Context context, Class<?> page, List<RecipesIndexTimeArrBean> points, List<RecipesIndexPhotoBean> imgList,
                         String current_date, String day_name, int have) {
        Intent intent = new Intent(context, page);
        // The cast throws ClassCastException if the list's class does not implement Serializable;
        // the ArrayList built above does.
        intent.putExtra("KEY_RECIPES_POINT_LIST", (Serializable) points);
        intent.putExtra("imgList", (Serializable) imgList);
        intent.putExtra("current_date", current_date);
        intent.putExtra("day_name", day_name);
        intent.putExtra("have", have);
        return intent;
    }
}
