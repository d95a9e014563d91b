/*
 * Feeds a RecyclerView of messages: setData supplies the list, and each row shows the title,
 * message text and creation date of one MessageListBean entry. An optional header view can take
 * position 0, and an optional empty view stands in when the list holds nothing. getItemViewType
 * decides which of the three row kinds a position is, onCreateViewHolder picks the view for that
 * kind, and onBindViewHolder fills only normal rows after shifting the position past the header.
 * Clicks on any row go to the listener that each holder received when it was created.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.MessageListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.util.List;

public class MessageListRcAdapter extends RecyclerView.Adapter<MessageListRcAdapter.ItemViewHolder> {
    /**
     * Each holder copies this field when it is constructed, so setOnItemClickListener has to be
     * called before rows are created for those rows to report clicks to it.
     */
    private OnItemClickListener itemListener;
    private List<MessageListBean.DataBean.ListBean> list;
    private View mHeaderView;
    private Context mContext;
    private View mEmptyView;
    /**
     * These are the row kinds returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; the values only need to differ from one another.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    public MessageListRcAdapter(Context context) {
        this.mContext = context;
    }

    // 添加头布局
    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Announces one new row at position 0, which shifts every existing row down by one,
        // because getItemCount now counts the header as well.
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        // A full refresh is needed because the empty row appears or disappears depending on
        // whether the list is empty.
        notifyDataSetChanged();
    }

    public void setData(List<MessageListBean.DataBean.ListBean> listMessages) {
        this.list = listMessages;
        // Stores the given list reference, and getItemCount reads its size on every call.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header and empty views are wrapped as they are. The text lookups in the holder find
            // nothing to use in them, and they are never touched because onBindViewHolder returns
            // early for these kinds.
            return new ItemViewHolder(mHeaderView, itemListener);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        }

        View holder = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false);
        return new ItemViewHolder(holder, itemListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            return;
        }
        if (type == ITEM_TYPE_EMPTY) {
            return;
        }

        // Converts the adapter position into a list index by skipping the header row.
        final int pos = getRealItemPosition(position);
        String title = list.get(pos).getTitle();
        String message = list.get(pos).getMessage();
        // created_at is multiplied by 1000L, which makes the product a long, so 1 second becomes
        // 1000 milliseconds before it is formatted with the year-month-day pattern.
        String time = TimeUtil.formatData("yyyy-MM-dd", list.get(pos).getCreated_at() * 1000L);

        holder.tv_time.setText(time);
        holder.tv_title.setText(title);
        holder.tv_content.setText(message);
    }

    private int getRealItemPosition(int position) {
        // With a header, adapter position 1 maps to list index 0; without a header, positions and
        // indexes are equal.
        return (mHeaderView != null) ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list with both an empty view and a header gives 0 + 1 + 1 = 2 rows,
        // while three messages with a header give 4, because the empty row is counted only while
        // the list is empty.
        int count = list.size();
        if (mEmptyView != null && count == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // Once the header check has passed, an empty list with an empty view makes the remaining
        // position the empty row. Given the count above, that position is 1 with a header and 0
        // without one.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    //在内部维护一个内部类
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_time;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View view, OnItemClickListener itemListener) {
            super(view);
            this.itemListener = itemListener;
            // The whole row view is the click target, and this includes header and empty rows.
            view.setOnClickListener(this);

            tv_title = ((TextView) view.findViewById(R.id.tv_title));
            tv_content = ((TextView) view.findViewById(R.id.tv_content));
            tv_time = ((TextView) view.findViewById(R.id.tv_time));
        }

        @Override
        public void onClick(View v) {
            // The reported position counts the header row, so with a header set the list index is
            // this value minus one.
            itemListener.onItemClick(v, getPosition());
        }
    }
}
