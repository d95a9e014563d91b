/*
 * Lists teaching-plan entries and binds each entry's header, teacher name and creation time into a
 * row inflated from item_teach_plan. An optional header view sits at position 0, and an optional
 * empty view appears when the list has no entries. getItemCount, getItemViewType and
 * getRealItemPosition place both through the same offset logic. Taps on any row go through the
 * holder to the OnItemClickListener it held when it was created.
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
import com.fenlelia.icenterteacher.bean.home.TeachPlanBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class TeachPlanRcAdapter extends RecyclerView.Adapter<TeachPlanRcAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Null until setData; getItemCount reads its size directly, so the data must be set before the
     * RecyclerView asks for a count.
     */
    private List<TeachPlanBean.DataBean.LessonPalnMsgBean>list;
    private View mHeaderView;
    private View mEmptyView;
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_EMPTY = 3;
    private OnItemClickListener itemListener;

    public TeachPlanRcAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 添加头布局
     */
    public void addHeaderView(View view) {
        mHeaderView = view;
        // The header takes position 0 and pushes every data row down by one.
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
    public void setData(List<TeachPlanBean.DataBean.LessonPalnMsgBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // The listener is copied into each holder here, so setOnItemClickListener only reaches
            // holders created after it is called.
            return new ItemViewHolder(mHeaderView, itemListener);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ItemViewHolder(mEmptyView, itemListener);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_plan, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_EMPTY) {

        } else {
            int realPosition = getRealItemPosition(position);

            // realPosition removes the header offset, so these reads index the data list, not
            // adapter positions.
            String header = list.get(realPosition).getHeader();                             //标题
            String time = list.get(realPosition).getView_created_at();                    //时间
            String name = list.get(realPosition).getTeacher_name();                          //老师名字

            holder.tv_name.setText(name);
            holder.tv_title.setText(header);
            holder.tv_time.setText(time);


            //仅最后一项显示底部视图
            if(realPosition==list.size()-1){
                // Example: with three entries, index 2 shows view_bottom and indices 0 and 1 hide
                // it; the else branch is needed because recycled holders keep their last
                // visibility.
                holder.view_bottom.setVisibility(View.VISIBLE);
            }else{
                holder.view_bottom.setVisibility(View.GONE);
            }

        }


    }

    private int getRealItemPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        int itemCount = list.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }
        // Example: three entries give 3 without a header and 4 with one; an empty list with an
        // empty view gives 1, plus 1 more for a header.
        return mHeaderView == null ? itemCount : itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // Reached only past the header check, so with both views set and no data, position 0 is
        // the header and position 1 the empty row.
        if (mEmptyView != null && list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_time;
        private RelativeLayout view_top;
        private RelativeLayout view_bottom;
        private OnItemClickListener itemListener;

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
        public void onClick(View view) {
            // getPosition counts the header too, so with a header set the first data entry is
            // reported as 1; header and empty rows also get this click handler.
            itemListener.onItemClick(view, getPosition());
        }
    }

}
