/*
 * Lists sheets, each with its name and a completion percentage that combines the sheet's own
 * check_ratio_num with records stored locally. On every bind, it queries LiteOrm for distinct
 * checked_id/postTime records matching the current user, the sheet id and the current year-month,
 * and turns the count into a percent of checkedItemCount * 10. Row clicks go to the listener from
 * setOnItemClickListener; each holder copies that listener when it is created, so it must be set
 * before rows are created.
 */
package com.fenlelia.icenterteacher.view.achievement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.AllSheetsBean;
import com.fenlelia.icenterteacher.db.AchievementInfoDb;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.LiteOrmDBUtil;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.TimeUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OfflineAchievementHomeListAdapter extends RecyclerView.Adapter<OfflineAchievementHomeListAdapter.ItemViewHolder> {

    List<AllSheetsBean.DataBean.SheetListBean> list;
    private Context mContext;
    /**
     * Shared by all binds and recomputed in each one, so it holds the value for the sheet bound
     * last.
     */
    int checkedItemCount=1;
    private OnItemClickListener itemListener;


    public OfflineAchievementHomeListAdapter(Context context) {
        this.mContext=context;
    }

    public void setData(List<AllSheetsBean.DataBean.SheetListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_achievement_homelist, parent, false);
        return new ItemViewHolder(itemView,itemListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Distinct over the two columns, so one record counts once per checked_id/postTime pair.
        QueryBuilder queryBuilder = new QueryBuilder<AchievementInfoDb>(AchievementInfoDb.class)
                .whereEquals("examer_id", UserManager.getInstance().getUserId()).whereAppendAnd()
                .whereEquals("sheet_id", list.get(position).getSheet_id()).whereAppendAnd()
                .whereEquals("postTimeYM", TimeUtil.getCurrentDay(TimeUtil.dateFormatYM)).columns(new String[]{"checked_id","postTime"}).distinct(true);

        ArrayList dbs = LiteOrmDBUtil.getLiteOrm().query(queryBuilder);
        // Falls back to 1 when checked_item is null or empty, which keeps the divisor below at 10
        // or more.
        if (list.get(position).getChecked_item() != null&&list.get(position).getChecked_item().size()!=0) {
            checkedItemCount = list.get(position).getChecked_item().size();
        } else {
            checkedItemCount = 1;
        }
        // Example: 3 matching records and 2 checked items give 3 * 100 / (2 * 10) = 15.0.
        double localPercent = ((double) dbs.size()) * 100 / (checkedItemCount * 10);
        LogUtils.e("sqliteaaaa", "localPercent-->" + localPercent);
        // Keeps only the digits before the decimal point, truncating: "15.0" becomes "15" and
        // "7.5" becomes "7".
        String checkRationum = String.valueOf(localPercent).substring(0, String.valueOf(localPercent).indexOf("."));
        String sheet_name = list.get(position).getSheet_name() + "";
        // Adds the local percent to the sheet's check_ratio_num and caps the sum, e.g. 90 + 15 =
        // 105 becomes 100.
        int check_ratio = list.get(position).getCheck_ratio_num() + Integer.parseInt(checkRationum);
        if (check_ratio > 100) {
            check_ratio = 100;
        }
        LogUtils.e("offlin", "checkedItemCount-->" + checkedItemCount + ",dbs-->" + dbs.size() + ",checkRationum->" + checkRationum + ",check_ratio-->" + check_ratio+",dateFormatYMD--->"+TimeUtil.getCurrentDay(TimeUtil.dateFormatYMD));
        holder.tv_sheet_name.setText(sheet_name);
        holder.tv_check_ratio.setText(check_ratio + "");
        // Only an exact 100 switches both texts to green_deep.
        if (Integer.valueOf(check_ratio) == 100) {
            holder.tv_check_ratio.setTextColor(mContext.getResources().getColor(R.color.green_deep));
            holder.tv_sheet_name.setTextColor(mContext.getResources().getColor(R.color.green_deep));
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_sheet_name,tv_check_ratio;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener=listener;
            // The holder itself handles clicks for the whole row view.
            itemView.setOnClickListener(this);
            tv_sheet_name = (TextView) itemView.findViewById(R.id.tv_sheet_name);
            tv_check_ratio = (TextView) itemView.findViewById(R.id.tv_check_ratio);

        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view and the row's adapter position from getPosition.
            itemListener.onItemClick(view, getPosition());
        }
    }
}
