/*
 * Shows each food bean as an identical "add" card. Every card is tinted with the one color given
 * at construction, shows a fixed prompt, and reports taps on the card through the base adapter's
 * child click listener.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexFoodBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 饮食添加
 */
public class RecipesAddFoodAdapter extends BaseQuickAdapter<RecipesIndexFoodBean, BaseViewHolder> {
    /**
     * Parsed on every bind. Color.parseColor throws IllegalArgumentException if the string is not
     * a recognised color format.
     */
    private String color;

    public RecipesAddFoodAdapter(int layoutResId, List<RecipesIndexFoodBean> data, String color) {
        super(layoutResId, data);
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecipesIndexFoodBean indexFoodBean) {
        CardView cardView = baseViewHolder.getView(R.id.cv_container);
        cardView.setCardBackgroundColor(Color.parseColor(color));
        baseViewHolder.setText(R.id.tv_add, "点击添加");
        baseViewHolder.addOnClickListener(R.id.cv_container);
    }
}
