/*
 * Lists names from QjListBean entries, inflating item_cq_name_list for each and setting only its
 * name text. An optional header view takes position 0, and an optional empty view stands alone
 * when the list is empty. getItemCount, getItemViewType and getRealItemPosition keep those extra
 * rows from being bound as data. Clicks on any row, header and empty ones included, go to the
 * listener set through setOnItemClickListener.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.ClassAttendanceInfoBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class QJNameListAdapter extends RecyclerView.Adapter<QJNameListAdapter.ItemViewHolder> {
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    private View mHeaderView;
    private View mEmptyView;
    private Context mContext;
    /**
     * Package-private, unlike the other fields; setData replaces it and triggers a full refresh.
     * getItemCount reads its size, so it must be set before layout.
     */
    List<ClassAttendanceInfoBean.DataBean.QjListBean> list;
    private OnItemClickListener itemListener;


    public QJNameListAdapter(Context context) {
        this.mContext = context;
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setData(List<ClassAttendanceInfoBean.DataBean.QjListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER)
            return new ItemViewHolder(mHeaderView, itemListener);

        // The empty row's holder is built on the caller's view; tv_name is looked up there too but
        // goes unused, because binding returns early.
        if (viewType == ITEM_TYPE_EMPTY)
            return new ItemViewHolder(mEmptyView, itemListener);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cq_name_list, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) return;
        if (viewType == ITEM_TYPE_EMPTY) return;

        // With a header, adapter position 3 maps to list index 2.
        int realPosition = getRealItemPosition(position);
        String name = list.get(realPosition).getName();
        holder.tv_name.setText(name);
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
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // Checked after the header test, so with a header and no data, position 0 is still the
        // header and position 1 is the empty row.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onClick(View v) {
            // getPosition gives the adapter position, header included, so list index 0 arrives as
            // 1 when a header is present.
            itemListener.onItemClick(v, getPosition());
        }
    }

}
