/*
 * Adapts NoticeListBean notice entries to a RecyclerView, each row showing a title and a
 * yyyy-MM-dd creation date from item_notice_list. A header view, if added, occupies position 0; an
 * empty view, if set, becomes one extra row while the list has no entries. getItemViewType decides
 * the row kind, onCreateViewHolder uses the supplied header or empty view directly for those
 * kinds, and onBindViewHolder fills only data rows after subtracting the header offset. Because
 * getItemCount reads list.size(), setData has to come before the first layout.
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
import com.fenlelia.icenterteacher.bean.home.NoticeListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.util.List;

/**
 * 功能说明：公告列表
 */

public class NoticeListRcAdapter extends RecyclerView.Adapter<NoticeListRcAdapter.ItemViewHolder> {
    /**
     * Type codes 0, 1 and 3 only need to be distinct; RecyclerView pools holders by these values.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    private View mHeaderView;
    private View mEmptyView;
    private Context mContext;
    private List<NoticeListBean.DataBean.ListBean> list;
    private OnItemClickListener itemListener;


    public NoticeListRcAdapter(Context context) {
        this.mContext = context;
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces one new row at the top; data rows then sit one place lower, which
        // getRealItemPosition accounts for.
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setData(List<NoticeListBean.DataBean.ListBean> list) {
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

        int viewType = getItemViewType(position);
        // Header and empty rows carry their own caller-supplied content and are left unbound.
        if (viewType == ITEM_TYPE_HEADER) return;
        if (viewType == ITEM_TYPE_EMPTY) return;

        int realPosition = getRealItemPosition(position);

        String title = list.get(realPosition).getTitle();
        long published_at = list.get(realPosition).getCreated_at();
        holder.tv_title.setText(title);

        String date = "yyyy-MM-dd";
        // The stored creation time is scaled by 1000 to milliseconds before TimeUtil formats it
        // with the yyyy-MM-dd pattern.
        String formatTime = TimeUtil.formatData(date, published_at * 1000);
        holder.tv_time.setText(formatTime);

        // Only the final entry shows view_bottom: for a three-entry list, index 2 is VISIBLE and
        // indices 0 and 1 are GONE, which also resets recycled holders.
        if (realPosition == list.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else {
            holder.view_bottom.setVisibility(View.GONE);
        }
    }

    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        int begin = mHeaderView == null ? 0 : 1;
        int empty = (mEmptyView != null && list.size() == 0) ? 1 : 0;
        return list.size() + begin + empty;
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first, so with both views set and no data the rows are the header,
        // then the empty row.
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
            // Passes the adapter position, header included; setOnItemClickListener has to be
            // called before any row is tapped, since onClick calls the stored listener directly.
            itemListener.onItemClick(v, getPosition());
        }
    }

}
