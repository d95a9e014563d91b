/*
 * Shows calendar day cells. Only the first seven positions show the week text from their item, a
 * day of 0 shows blank, and days with food get a marker icon and the color_afb2c0 date color. Taps
 * on the date are reported through the base adapter's child click listener.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesMonthInfoItem;
import com.fenlelia.icenterteacher.global.Global;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.List;

public class RecipesMonthInfoAdapter extends BaseQuickAdapter<RecipesMonthInfoItem, BaseViewHolder> {
    /**
     * The layout's original date colors, taken from the first bound cell before any recolor.
     * Recycled cells are restored to these colors.
     */
    private ColorStateList defaultDateColors;
    public RecipesMonthInfoAdapter(int layoutResId, List<RecipesMonthInfoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecipesMonthInfoItem item) {
        if (baseViewHolder.getLayoutPosition() < 7) {
            baseViewHolder.setVisible(R.id.tv_week, true);
            baseViewHolder.setText(R.id.tv_week, item.getWeek());
        } else {
            baseViewHolder.setVisible(R.id.tv_week, false);
        }
        TextView tvDate = baseViewHolder.getView(R.id.tv_date);
        if (defaultDateColors == null) {
            defaultDateColors = tvDate.getTextColors();
        }
        // A day of 0 shows as an empty date and never gets the food marker, even when haves_food
        // is 1.
        if (item.getDay() != 0) {
            baseViewHolder.setText(R.id.tv_date, item.getDay() + "");
        } else {
            baseViewHolder.setText(R.id.tv_date, "");
        }
        if (item.getHaves_food() == 1 && item.getDay() != 0) {
            baseViewHolder.setVisible(R.id.img_recipes_flag, true);
            //视觉区分其中有的日期有饮食
            baseViewHolder.setTextColor(R.id.tv_date, Global.getInstance().getResources().getColor(R.color.color_afb2c0));
        } else {
            baseViewHolder.setVisible(R.id.img_recipes_flag, false);
            // Restoring the saved colors undoes the food color a recycled cell may still have.
            tvDate.setTextColor(defaultDateColors);
        }
        baseViewHolder.addOnClickListener(R.id.tv_date);
    }
}
