/*
 * Binds each day of the recipe week strip: the day name, the date, and a rice flag that is shown
 * only when getHave() is 1. Styling depends on getIs_day(). The value 1 gets the calendar
 * highlight background and white text; any other value gets a white background with grey text. The
 * whole item is registered as a child click target for the owner's listener.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexWeekItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 食谱->日历->周条目
 */
public class RecipesWeekCalendarAdapter extends BaseQuickAdapter<RecipesIndexWeekItemBean, BaseViewHolder> {

    public RecipesWeekCalendarAdapter(int layoutResId, List<RecipesIndexWeekItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecipesIndexWeekItemBean item) {

        View linearLayout = (View) holder.getView(R.id.ll_recipes_item);
        TextView tv_week = (TextView) holder.getView(R.id.tv_week);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        ImageView img_recipes_flag = (ImageView) holder.getView(R.id.img_recipes_flag);

        // Only 1 counts as highlighted; 0 or any other value takes the plain style. Both branches
        // set the background, both text colors and the flag, so a recycled view never keeps the
        // previous day's look.
        if (item.getIs_day() == 1) {
            linearLayout.setBackgroundResource(R.mipmap.icon_recipes_calendar_item_bg);
            // The colors are resolved through the Global application context with the theme-less
            // Resources.getColor(int).
            tv_week.setTextColor(Global.getInstance().getResources().getColor(R.color.white));
            tv_date.setTextColor(Global.getInstance().getResources().getColor(R.color.white));

            // Highlighted days use the plain rice icon and plain days the red one. Any getHave()
            // other than 1 hides the flag with INVISIBLE, so the cell keeps its size.
            if (item.getHave() == 1) {
                img_recipes_flag.setVisibility(View.VISIBLE);
                img_recipes_flag.setImageResource(R.mipmap.icon_recipes_rice);
            } else {
                img_recipes_flag.setVisibility(View.INVISIBLE);
            }

        } else {
            linearLayout.setBackgroundResource(R.color.white);
            tv_week.setTextColor(Global.getInstance().getResources().getColor(R.color.color_afb2c0));
            tv_date.setTextColor(Global.getInstance().getResources().getColor(R.color.color_4b4e5e));

            if (item.getHave() == 1) {
                img_recipes_flag.setVisibility(View.VISIBLE);
                img_recipes_flag.setImageResource(R.mipmap.icon_recipes_rice_red);
            } else {
                img_recipes_flag.setVisibility(View.INVISIBLE);
            }
        }


        holder.setText(R.id.tv_week, item.getDay_name());
        holder.setText(R.id.tv_date, item.getDay());

        // Taps on ll_recipes_item are delivered to the owner's OnItemChildClickListener.
        holder.addOnClickListener(R.id.ll_recipes_item);
    }
}
