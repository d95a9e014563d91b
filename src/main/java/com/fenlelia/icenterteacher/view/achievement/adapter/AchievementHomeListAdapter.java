/*
 * Lists sheets by name and check ratio, coloring both texts green_deep when the ratio is exactly
 * 100 and otherwise restoring the colors the layout started with. Row taps go to an
 * OnItemClickListener that each holder captures when it is created.
 */
package com.fenlelia.icenterteacher.view.achievement.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.AchievementHomeListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class AchievementHomeListAdapter extends RecyclerView.Adapter<AchievementHomeListAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Null until setData is called, giving zero rows.
     */
    List<AchievementHomeListBean.DataBean.SheetListBean> list;
    private OnItemClickListener itemListener;

    public AchievementHomeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<AchievementHomeListBean.DataBean.SheetListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_homelist, parent, false);
        // The listener is copied into the holder here, so setOnItemClickListener must be called
        // before rows are created; a later call does not reach existing holders.
        return new ItemViewHolder(v, itemListener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        String sheet_name = list.get(position).getSheet_name();
        String check_ratio = list.get(position).getCheck_ratio_num();

        holder.tv_sheet_name.setText(sheet_name);
        holder.tv_check_ratio.setText(check_ratio);

        // check_ratio must parse as an int, since Integer.valueOf throws NumberFormatException on
        // anything else. "100" turns the row green, while "85" restores the default colors.
        if (Integer.valueOf(check_ratio) == 100) {
            // Other ratios restore the layout's original colours, so a recycled row does not stay green.
            holder.tv_check_ratio.setTextColor(mContext.getResources().getColor(R.color.green_deep));
            holder.tv_sheet_name.setTextColor(mContext.getResources().getColor(R.color.green_deep));
        } else {
            holder.tv_check_ratio.setTextColor(holder.defaultRatioColors);
            holder.tv_sheet_name.setTextColor(holder.defaultNameColors);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        private TextView tv_sheet_name;
        private TextView tv_check_ratio;
        /**
         * Captured from the freshly inflated layout before any bind recolors the texts, so they
         * hold the original colors.
         */
        private ColorStateList defaultNameColors;
        private ColorStateList defaultRatioColors;

        public ItemViewHolder(View view, OnItemClickListener itemListener) {
            super(view);
            this.itemListener = itemListener;
            view.setOnClickListener(this);
            tv_sheet_name = view.findViewById(R.id.tv_sheet_name);
            tv_check_ratio = view.findViewById(R.id.tv_check_ratio);
            defaultNameColors = tv_sheet_name.getTextColors();
            defaultRatioColors = tv_check_ratio.getTextColors();
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's position at tap time, not the position it was bound with.
            itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }
}
