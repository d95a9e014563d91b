/*
 * Shows notice rows in a RecyclerView, with an optional header view at position 0 and an optional
 * empty view shown when the data list has no entries. getItemCount and getItemViewType decide how
 * many rows exist and which kind each one is. onCreateViewHolder wraps the header or empty view as
 * given and inflates item_notice_list for data rows. onBindViewHolder fills only data rows, after
 * shifting the position past the header. setData must supply a list before the RecyclerView lays
 * out, because the counting methods read list.size().
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.NewNoticeListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.util.List;

/**
 * 功能说明：公告列表
 */

public class NewNoticeListRcAdapter extends RecyclerView.Adapter<NewNoticeListRcAdapter.ItemViewHolder> {
    /**
     * Row type codes. Header and empty rows reuse the supplied views, so their codes have to
     * differ from the data code for RecyclerView to keep their holders apart.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    private View mHeaderView;
    private View mEmptyView;
    private Context mContext;
    private List<NewNoticeListBean.DataBean.ListBean> list;
    private OnItemClickListener itemListener;


    public NewNoticeListRcAdapter(Context context) {
        this.mContext = context;
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // Inserting at 0 moves every data row down one place, which getRealItemPosition undoes
        // when binding.
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setData(List<NewNoticeListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER)
            return new ItemViewHolder(mHeaderView, itemListener);

        if (viewType == ITEM_TYPE_EMPTY)
            return new ItemViewHolder(mEmptyView, itemListener);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Header and empty holders are built on views that may lack the row's child views, so
        // binding stops before touching any of them.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) return;
        if (viewType == ITEM_TYPE_EMPTY) return;

        int realPosition = getRealItemPosition(position);

        String title = list.get(realPosition).getTitle();
        long published_at = list.get(realPosition).getCreated_at();
        holder.tv_title.setText(title);

        String date = "yyyy-MM-dd";
        // created_at is multiplied by 1000 before formatting, seconds to milliseconds; the operand
        // is a long, so the product is computed in long arithmetic.
        String formatTime = TimeUtil.formatData(date, published_at * 1000);
        holder.tv_time.setText(formatTime);

        // The bottom view shows only under the last data entry: with five entries only
        // realPosition 4 gets VISIBLE, and every other row is set GONE so a recycled holder does
        // not keep it.
        if (realPosition == list.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // With a header and an empty list the count is 0 + 1 + 1 = 2 (header at 0, empty view at
        // 1); without a header it is 1.
        int begin = mHeaderView == null ? 0 : 1;
        int empty = (mEmptyView != null && list.size() == 0) ? 1 : 0;
        return list.size() + begin + empty;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title, tv_name, tv_time;
        private OnItemClickListener itemListener;
        private RelativeLayout view_bottom;
        private RelativeLayout view_top;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            view_bottom = (RelativeLayout) itemView.findViewById(R.id.view_bottom);
            view_top = (RelativeLayout) itemView.findViewById(R.id.view_top);
        }

        @Override
        public void onClick(View v) {
            // The reported position is the adapter position, so it still includes the header; a
            // listener indexing the data list must subtract one when a header is set.
            itemListener.onItemClick(v, getPosition());
        }
    }

}
