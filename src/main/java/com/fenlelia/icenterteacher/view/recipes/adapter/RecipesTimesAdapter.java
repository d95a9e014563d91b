/*
 * Renders one meal time's foods as tinted cards showing the food name; RecipesPointListAdapter
 * places them in a two-column grid. Each card's cv_container is registered as a child click
 * target, so the owning adapter's OnItemChildClickListener receives taps on it.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecipesTimesAdapter extends BaseQuickAdapter<RecipesIndexFoodBean, BaseViewHolder> {

    /**
     * One color shared by every card, parsed with Color.parseColor on each bind.
     */
    private String color;

    public RecipesTimesAdapter(int layoutResId, List<RecipesIndexFoodBean> data, String color) {
        super(layoutResId, data);
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipesIndexFoodBean item) {

        CardView cv_container = helper.getView(R.id.cv_container);
        cv_container.setCardBackgroundColor(Color.parseColor(color));

        helper.setText(R.id.tv_food, item.getName());

        helper.addOnClickListener(R.id.cv_container);

    }
}
