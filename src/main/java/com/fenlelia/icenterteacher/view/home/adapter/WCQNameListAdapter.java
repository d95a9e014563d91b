/*
 * Shows a list of names, one TextView per entry of the attendance data, using the same optional
 * header and empty-view layout as the other adapters in this package. Position 0 is the header
 * when one is set, and a single empty row stands in for an empty list. Row taps are passed to the
 * OnItemClickListener each holder received when it was created.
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

public class WCQNameListAdapter extends RecyclerView.Adapter<WCQNameListAdapter.ItemViewHolder> {
    /**
     * Null until setData; getItemCount and getItemViewType read its size, so setData must come
     * before the list is shown.
     */
    List<ClassAttendanceInfoBean.DataBean.WcqListBean> list;
    private Context mContext;
    private View mHeaderView;
    private View mEmptyView;
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public WCQNameListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 添加头布局
     */
    public void addHeaderView(View view) {
        mHeaderView = view;
        notifyItemInserted(0);
    }

    /**
     * 设置暂无数据
     */
    public void setEmptyView(View view) {
        mEmptyView = view;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<ClassAttendanceInfoBean.DataBean.WcqListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ItemViewHolder(mHeaderView, itemListener);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            // Header and empty rows reuse the supplied views and are never bound, but they still
            // register the click handler.
            return new ItemViewHolder(mEmptyView, itemListener);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cq_name_list, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {

        } else {
            // With a header, adapter position 1 is list index 0.
            int realPosition = getRealItemPosition(position);

            String name = list.get(realPosition).getName();

            holder.tv_name.setText(name);

        }


    }

    private int getRealItemPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // One empty row is added only when the list is empty and an empty view exists; a header
        // adds one more on top.
        int itemCount = list.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        return mHeaderView == null ? itemCount : itemCount + 1;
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
        // Only holders created after this call receive the listener, since each holder keeps its
        // own copy.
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
        public void onClick(View view) {
            // Reports the adapter position, which includes the header row when one is set.
            itemListener.onItemClick(view, getPosition());
        }
    }

}
