/*
 * Binds each meal time of a recipe day as one timeline row: the time name, top and bottom axis
 * segments, and a nested RecyclerView of that time's foods. The nested adapter depends on the food
 * list. A null or empty list, or one whose first food is named 请点击添加, gets a single-column
 * RecipesAddFoodAdapter. Any other list gets a two-column RecipesTimesAdapter grid. In every
 * branch, child clicks open AddRecipesLabelActivity with the row position, the row's food list and
 * its time name.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexTimeArrBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.view.recipes.activity.AddRecipesLabelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 食谱时间点列表
 */
public class RecipesPointListAdapter extends BaseQuickAdapter<RecipesIndexTimeArrBean, BaseViewHolder> {

    /**
     * Kept only to launch AddRecipesLabelActivity from the nested click handlers; the layout
     * managers are built with Global.getInstance() instead.
     */
    private Context mContext;

    public RecipesPointListAdapter(Context context, int layoutResId, List<RecipesIndexTimeArrBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Runs on every bind of a recycled row, so each branch sets both axis visibilities and a fresh
     * layout manager and adapter; nothing from the previous item is left behind.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecipesIndexTimeArrBean itemBean) {

        holder.setText(R.id.tv_recipes_time, itemBean.getTimes_name());

        View view_axis_top = (View) holder.getView(R.id.view_axis_top);
        // Only row 0 hides its top segment, so the axis starts at the first time; INVISIBLE rather
        // than GONE keeps the segment's space in the layout.
        if (holder.getLayoutPosition() == 0) {
            view_axis_top.setVisibility(View.INVISIBLE);
        } else {
            view_axis_top.setVisibility(View.VISIBLE);
        }

        View view_axis_bottom = (View) holder.getView(R.id.view_axis_bottom);
        // With 3 rows, only row 2 (getItemCount() - 1) hides its bottom segment; with a single
        // row, row 0 hides both segments.
        if (holder.getLayoutPosition() == (getItemCount() - 1)) {
            view_axis_bottom.setVisibility(View.INVISIBLE);
        } else {
            view_axis_bottom.setVisibility(View.VISIBLE);
        }

        //食谱内容列表
        if (itemBean.getFood() != null && itemBean.getFood().size() > 0) {
            // Only the first food is checked, so a list whose first name matches takes the
            // add-food branch even if it has more entries.
            if (itemBean.getFood().get(0).getName().equals("请点击添加")) {

                RecyclerView rc_recipes_foods = (RecyclerView) holder.getView(R.id.rc_recipes_foods);
                rc_recipes_foods.setLayoutManager(new LinearLayoutManager(Global.getInstance(), LinearLayoutManager.VERTICAL, false));

                RecipesAddFoodAdapter recipesAddFoodAdapter = new RecipesAddFoodAdapter(R.layout.item_reicpes_add_food, itemBean.getFood(), itemBean.getColor());
                recipesAddFoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it reflects the row's current layout position.
                        LogUtils.e("position=======", "" + holder.getLayoutPosition());

                        // Opens the label editor for this meal time, passing the row position,
                        // this row's food list and the time name.
                        AddRecipesLabelActivity.startAddRecipesLabelActivity(mContext, holder.getLayoutPosition(), itemBean.getFood(), itemBean.getTimes_name());

                    }
                });
                rc_recipes_foods.setAdapter(recipesAddFoodAdapter);

            } else {

                RecyclerView rc_recipes_foods = (RecyclerView) holder.getView(R.id.rc_recipes_foods);
                // Two columns of food cards; RecipesTimesAdapter registers each card's
                // cv_container as a child click target, and taps on it reach the listener below.
                rc_recipes_foods.setLayoutManager(new GridLayoutManager(Global.getInstance(), 2, GridLayoutManager.VERTICAL, false));

                RecipesTimesAdapter recipesTimesAdapter = new RecipesTimesAdapter(R.layout.item_reicpes_times_food, itemBean.getFood(), itemBean.getColor());
                recipesTimesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        LogUtils.e("position=======", "" + holder.getLayoutPosition());
                        AddRecipesLabelActivity.startAddRecipesLabelActivity(mContext, holder.getLayoutPosition(), itemBean.getFood(), itemBean.getTimes_name());
                    }
                });
                rc_recipes_foods.setAdapter(recipesTimesAdapter);
            }
        } else {

            // A null or empty food list also gets the add-food adapter, which is handed that same
            // list as its data.
            RecyclerView rc_recipes_foods = (RecyclerView) holder.getView(R.id.rc_recipes_foods);
            rc_recipes_foods.setLayoutManager(new LinearLayoutManager(Global.getInstance(), LinearLayoutManager.VERTICAL, false));

            RecipesAddFoodAdapter recipesAddFoodAdapter = new RecipesAddFoodAdapter(R.layout.item_reicpes_add_food, itemBean.getFood(), itemBean.getColor());
            recipesAddFoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtils.e("position=======", "" + holder.getLayoutPosition());

                    AddRecipesLabelActivity.startAddRecipesLabelActivity(mContext, holder.getLayoutPosition(), itemBean.getFood(), itemBean.getTimes_name());

                }
            });
            rc_recipes_foods.setAdapter(recipesAddFoodAdapter);

        }


    }
}
