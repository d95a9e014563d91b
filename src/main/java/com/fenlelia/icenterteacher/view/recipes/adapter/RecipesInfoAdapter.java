/*
 * Shows each mealtime as a row of a vertical timeline. It sets the time name, hides the axis line
 * above the first row and below the last row, and fills a nested two-column grid with that meal's
 * foods and color.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodInfoBean;
import com.fenlelia.icenterteacher.global.Global;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  饮食主页
 */
public class RecipesInfoAdapter extends BaseQuickAdapter<RecipesIndexFoodInfoBean, BaseViewHolder> {
    public RecipesInfoAdapter(int layoutResId, List<RecipesIndexFoodInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecipesIndexFoodInfoBean indexFoodInfoBean) {
        baseViewHolder.setText(R.id.tv_recipes_time, indexFoodInfoBean.getTimes_name());
        View topAxisView = baseViewHolder.getView(R.id.view_axis_top);
        //先判断轴状态 隐藏和显示
        if (baseViewHolder.getLayoutPosition() == 0) {
            // INVISIBLE rather than GONE keeps the line's space, so the time label lines up with
            // the other rows.
            topAxisView.setVisibility(View.INVISIBLE);
        } else {
            // Set in both branches because a holder can be recycled between the first row and the
            // others.
            topAxisView.setVisibility(View.VISIBLE);
        }
        View bottomView = baseViewHolder.getView(R.id.view_axis_bottom);
        //先判断轴状态 隐藏和显示
        if (baseViewHolder.getLayoutPosition() == getItemCount() - 1) {
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rc_recipes_foods);
        // A new layout manager and RecipesTimesAdapter are created on every bind, replacing
        // whatever a recycled holder was showing.
        recyclerView.setLayoutManager(new GridLayoutManager(Global.getInstance(), 2, RecyclerView.VERTICAL, false));
        RecipesTimesAdapter timesAdapter = new RecipesTimesAdapter(R.layout.item_reicpes_times_food, indexFoodInfoBean.getFood(), indexFoodInfoBean.getColor());
        recyclerView.setAdapter(timesAdapter);
    }

}
