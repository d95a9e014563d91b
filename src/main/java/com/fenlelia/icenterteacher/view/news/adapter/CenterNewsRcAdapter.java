/*
 * Feeds a RecyclerView with news rows, optionally preceded by one header view and, when the list
 * is empty, one placeholder view. setData, addHeaderView and setEmptyView store their argument and
 * notify the view. getItemCount and getItemViewType then decide how many rows exist and which kind
 * each is, and onBindViewHolder maps a row position back to a list index by removing the header
 * offset. Each holder copies the click listener when it is created, so setOnItemClickListener must
 * run before rows are built.
 */
package com.fenlelia.icenterteacher.view.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.news.CenterNewsListBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class CenterNewsRcAdapter extends RecyclerView.Adapter<CenterNewsRcAdapter.ItemViewHolder> {

    private OnItemClickListener itemListener;

    /**
     * Holds one row's views. For the header and empty holders, any of these ids missing from the
     * given view leaves its field null; onBindViewHolder returns before touching them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_time;
        private RelativeLayout view_bottom;
        private RelativeLayout view_top;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View view, OnItemClickListener itemListener) {
            super(view);
            //每个子View都要注册点击事件
            this.itemListener = itemListener;
            view.setOnClickListener(this);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_name= (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            view_bottom = (RelativeLayout) view.findViewById(R.id.view_bottom);
            view_top = (RelativeLayout) view.findViewById(R.id.view_top);
        }

        @Override
        public void onClick(View view) {
            // Reports the adapter position, which counts the header: with a header, the first news
            // row arrives as 1, so a listener indexing the list must subtract one.
            itemListener.onItemClick(view, getPosition());
        }
    }

    private List<CenterNewsListBean.DataBean.ListBean> list;
    private Context mContext;
    private View mHeaderView;
    /**
     * Distinct view type ids compared in onCreateViewHolder and onBindViewHolder; only their being
     * different matters.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;

    private View mEmptyView;

    public CenterNewsRcAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setData(List<CenterNewsListBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ItemViewHolder(mHeaderView, itemListener);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_plan, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }


    @Override
    public void onBindViewHolder(final CenterNewsRcAdapter.ItemViewHolder holder, final int pos) {
        int viewType = getItemViewType(pos);
        //HeaderView和EmptyView的item不需要显示数据
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {
            return;
        }
        // Example: with a header and three news items, positions 1 to 3 map to list indices 0 to
        // 2.
        int realPos = getRealItemPosition(pos);

        String title = list.get(realPos).getTitle();
        String created_at=list.get(realPos).getCreated_at();
        String czrm=list.get(realPos).getCzrm();

        holder.tv_name.setText(czrm);
        holder.tv_title.setText(title);
        holder.tv_time.setText(created_at);



        // Shows the bottom block only under the last list item. The else branch is needed because
        // a recycled holder keeps the visibility set for its previous row.
        if(realPos == list.size()-1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.view_bottom.setVisibility(View.GONE);
        }



    }

    private int getRealItemPosition(int pos) {
        return mHeaderView != null ? pos - 1 : pos;
    }

    //如果有HeaderView或EmptyView，则数量+1
    @Override
    public int getItemCount() {
        int itemCount = list.size();
        // Example: header set, empty view set and an empty list give 0 + 1 + 1 = 2 rows, the
        // header then the placeholder; once items exist the empty view adds nothing.
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        if (mHeaderView != null) {
            itemCount++;
        }
        return itemCount;
    }


    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // With an empty list and an empty view, every position other than the header is the
        // placeholder; getItemCount makes that exactly one row.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

}
