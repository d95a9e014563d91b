/*
 * Lists classes by name in the same row layout as the child switcher, marks the major class, and
 * sends row taps with their position to an OnItemClickListener. setData stores the caller's list,
 * and notifyData or setData redraws it. The listener is fixed into each holder at creation, so it
 * has to be set before the RecyclerView creates holders.
 */
package com.fenlelia.icenterteacher.view.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.mine.AllClassBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SwitchClassItemAdapter extends RecyclerView.Adapter<SwitchClassItemAdapter.ItemViewHolder> {

    private Context mContext;
    List<AllClassBean.DataBean.ListBean> dataList;
    private OnItemClickListener itemListener;
    private int checkItemPosition = 0;

    public SwitchClassItemAdapter(Context activity) {
        mContext = activity;
    }


    public void setData(List<AllClassBean.DataBean.ListBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_switch_child row, so each row still has an avatar view. Bind here sets
        // only the name, tick and background.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch_child, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        String name = dataList.get(position).getName();
        int is_major = dataList.get(position).getIs_major();

        holder.tv_child_name.setText(name);

        // Only is_major equal to 1 shows the tick and the selected background, and every other
        // value gets the normal look. Both branches reset both views so recycled rows start clean.
        if (is_major == 1) {
            holder.im_selected.setVisibility(View.VISIBLE);
            holder.tv_child_name.setBackground(mContext.getResources().getDrawable(R.drawable.child_name_selected));
        } else {
            holder.im_selected.setVisibility(View.GONE);
            holder.tv_child_name.setBackground(mContext.getResources().getDrawable(R.drawable.child_name_nomal));
        }

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Holders that already exist keep the listener they received in onCreateViewHolder, and only
     * new holders get this one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
    }
    /**
     * 数据适配
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        FrameLayout switch_click;
        TextView tv_child_name;
        ImageView im_selected;
        ImageView child_head;


        /**
         * The holder is the item view's own click handler. onClick forwards getPosition() to the
         * stored listener without checking it, so the listener must be set before this holder is
         * built.
         */
        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            //接口类
            this.itemListener = listener;
            itemView.setOnClickListener(this);

            switch_click = itemView.findViewById(R.id.switch_click);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
            im_selected = itemView.findViewById(R.id.im_selected);
            child_head = itemView.findViewById(R.id.child_head);

        }

        /**
         * 这个是点击事件
         * @param v
         */
        @Override
        public void onClick(View v) {
            //把当前的位置回调给监听器
            itemListener.onItemClick(v,getPosition());
        }
    }
}
