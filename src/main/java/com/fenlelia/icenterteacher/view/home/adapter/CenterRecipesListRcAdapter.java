/*
 * Lists recipes with their name and a begin-to-end date range in a RecyclerView, with an optional
 * header at position 0 and a placeholder row shown only while the list is empty. getItemCount and
 * getItemViewType decide the rows and their kinds, onCreateViewHolder supplies the given header or
 * placeholder view or inflates a recipe row, and onBindViewHolder fills recipe rows after removing
 * the header offset.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.RecipesListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.util.List;

public class CenterRecipesListRcAdapter extends RecyclerView.Adapter<CenterRecipesListRcAdapter.ItemViewHolder> {

    private Context mContext;
    private List<RecipesListBean.DataBean.ListBean> list;

    private View mHeaderView;
    private View mEmptyView;

    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public CenterRecipesListRcAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Existing rows move down one, matching getRealItemPosition's minus one.
        notifyItemInserted(0);
    }

    public void setEmptyView(View view) {
        this.mEmptyView = view;
        notifyDataSetChanged();
    }

    public void setData(List<RecipesListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ItemViewHolder(mHeaderView, itemListener);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recipeslist, parent, false);
            return new ItemViewHolder(view, itemListener);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            // Converts the adapter position to a list index; with a header, position 1 is the
            // first recipe.
            position = getRealItemPosition(position);
            String name = list.get(position).getName();//食谱名称
            long time_begin = list.get(position).getTime_begin();
            long time_over = list.get(position).getTime_over();

            // The stored times are multiplied by 1000 before formatting, so they are taken as
            // seconds and passed on as milliseconds; the pattern gives year, month and day.
            String time_beginStr = TimeUtil.formatData("yyyy年MM月dd日", time_begin * 1000);
            String time_overStr = TimeUtil.formatData("yyyy年MM月dd日", time_over * 1000);


            holder.tv_name.setText(name);
            // Both dates are joined by a double dash into one text.
            holder.tv_time.setText(time_beginStr + "--" + time_overStr);


        }


    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Requires setData beforehand, as list is not null-checked; an empty list with header and
        // placeholder gives 2 rows.
        int itemCount = list.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        return mHeaderView != null ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        // Only reached after the header check, so an empty list turns every other position into
        // the placeholder.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        private TextView tv_name, tv_time;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            // Holders keep the listener current at their creation, so register it before the first
            // layout.
            itemView.setOnClickListener(this);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);


        }

        @Override
        public void onClick(View v) {
            // The position counts the header row, if any.
            itemListener.onItemClick(v, getPosition());
        }
    }
}
