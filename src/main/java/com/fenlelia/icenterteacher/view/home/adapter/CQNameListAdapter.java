/*
 * Lists attendance names in a RecyclerView, with an optional header row at position 0 and an
 * optional placeholder row shown only while the list is empty. getItemCount and getItemViewType
 * decide the rows and their kinds, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills only name rows after removing the header offset.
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

public class CQNameListAdapter extends RecyclerView.Adapter<CQNameListAdapter.ItemViewHolder> {

    private Context mContext;
    List<ClassAttendanceInfoBean.DataBean.CqListBean> list;


    private View mHeaderView;
    private View mEmptyView;

    /**
     * Row type codes; only their being distinct matters.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public CQNameListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Reporting an insert at 0 shifts existing rows down one, matching the offset
        // getRealItemPosition removes.
        notifyItemInserted(0);
    }

    public void setEmptyView(View view) {
        this.mEmptyView = view;
        notifyDataSetChanged();
    }

    public void setData(List<ClassAttendanceInfoBean.DataBean.CqListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header and placeholder rows reuse the given views instead of inflating; binding
            // skips them, so they need no tv_name.
            return new ItemViewHolder(mHeaderView, itemListener);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cq_name_list, parent, false);
            return new ItemViewHolder(view, itemListener);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        } else {
            position = getRealItemPosition(position);
            String name = list.get(position).getName();

            holder.tv_name.setText(name);
        }


    }

    private int getRealItemPosition(int position) {
        // With a header, adapter position 3 maps to list index 2.
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // list is read without a null check, so setData must run first. Example: 3 names plus a
        // header give 4 rows; no names with header and placeholder give 2.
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
        private TextView tv_name;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            // The listener is captured here, so setOnItemClickListener must be called before
            // holders are created.
            itemView.setOnClickListener(this);

            tv_name = itemView.findViewById(R.id.tv_name);

        }

        @Override
        public void onClick(View v) {
            // Passes the RecyclerView position, which counts the header row.
            itemListener.onItemClick(v, getPosition());
        }
    }
}
