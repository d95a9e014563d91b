/*
 * Shows each selected food tag as a card labelled with the tag's name. Every card is tinted with
 * one color string fixed at construction, and no click targets are registered.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.SelectedTimesFoodTagsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecipesSelectedTagsAdapter extends BaseQuickAdapter<SelectedTimesFoodTagsListBean, BaseViewHolder> {

    /**
     * Hex color string such as "#FF8800", parsed on every bind; a string that Color.parseColor
     * cannot read throws IllegalArgumentException when the first row binds.
     */
    private String color;
    private List<SelectedTimesFoodTagsListBean> foodTagsListBean = new ArrayList<>();

    public RecipesSelectedTagsAdapter(int layoutResId, List<SelectedTimesFoodTagsListBean> data, String color) {
        super(layoutResId, data);
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedTimesFoodTagsListBean item) {

        CardView cv_container = helper.getView(R.id.cv_container);
        cv_container.setCardBackgroundColor(Color.parseColor(color));
        helper.setText(R.id.tv_food, item.getName());
    }
}
