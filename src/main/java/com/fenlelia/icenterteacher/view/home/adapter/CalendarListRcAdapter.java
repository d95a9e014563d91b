/*
 * Lists calendar entries with title and creation time in a RecyclerView, with an optional header
 * at position 0 and a placeholder row shown only while the list is empty. getItemCount and
 * getItemViewType set the rows and their kinds, onCreateViewHolder picks the given header or
 * placeholder view or inflates an entry row, and onBindViewHolder fills entry rows after removing
 * the header offset.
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
import com.fenlelia.icenterteacher.bean.home.CalendarListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class CalendarListRcAdapter extends RecyclerView.Adapter<CalendarListRcAdapter.ItemViewHolder> {

    private Context mContext;
    private List<CalendarListBean.DataBean.ListBean> list;

    private View mHeaderView;
    private View mEmptyView;

    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public CalendarListRcAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Existing rows shift down one, matching the offset subtracted in getRealItemPosition.
        notifyItemInserted(0);
    }

    public void setEmptyView(View view) {
        this.mEmptyView = view;
        notifyDataSetChanged();
    }

    public void setData(List<CalendarListBean.DataBean.ListBean> list) {
        // Stores the caller's list itself; later edits to it appear only after a notify call.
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
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_list, parent, false);
            return new ItemViewHolder(view, itemListener);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            // From here position is the list index, not the adapter position.
            position = getRealItemPosition(position);
            String title = list.get(position).getTitle();
            String content = list.get(position).getCreated_at();


            holder.tv_title.setText(title);
            holder.tv_time.setText(content);

            // Only the last entry shows view_bottom; e.g. with 5 entries, index 4 shows it and 0
            // to 3 hide it. Both branches are needed because recycled holders keep the visibility
            // of their previous row.
            if (position == list.size() - 1) {
                holder.view_bottom.setVisibility(View.VISIBLE);
            } else {
                holder.view_bottom.setVisibility(View.GONE);
            }
        }


    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Needs setData first, as list is not null-checked. With 2 entries and a header this
        // returns 3.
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

        // Reached only past the header, so with an empty list every remaining position is the
        // placeholder.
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
        private TextView tv_title, tv_name, tv_time;
        private RelativeLayout view_bottom, view_top;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            // The listener in use when the holder was built is kept, so set it before the list is
            // first shown.
            itemView.setOnClickListener(this);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);

            view_bottom = itemView.findViewById(R.id.view_bottom);
            view_top = itemView.findViewById(R.id.view_top);


        }

        @Override
        public void onClick(View v) {
            // The position reported counts the header row, so it is one above the list index when
            // a header is set.
            itemListener.onItemClick(v, getPosition());
        }
    }
}
