/*
 * Shows a read-only list of types, each with its name and a completion percentage of sid_count out
 * of type_count. setData supplies the list, and onBindViewHolder formats the percentage with at
 * most one decimal place. Each holder forwards taps to the OnItemClickListener that was set before
 * it was created. No method here changes checkItemPosition or selectBean.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SinglePopGradeItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.text.NumberFormat;
import java.util.List;

public class SingleTypeProgressListPopAdapter extends RecyclerView.Adapter<SingleTypeProgressListPopAdapter.ItemViewHolder> {
    List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean.TypeListBean> typeList;
    private OnItemClickListener itemListener;
    private Context mContext;
    private int checkItemPosition = -1;
    SinglePopGradeItemBean selectBean = SinglePopGradeItemBean.getInstance();

    public SingleTypeProgressListPopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list reference and rebinds every row; a null list shows as empty through
     * getItemCount.
     */
    public void setData(List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean.TypeListBean> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_pop_progress_view, parent, false);
        // The holder captures the listener present now, so setOnItemClickListener has to be called
        // before rows are created.
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int id = typeList.get(position).getId();
        String name = typeList.get(position).getName();
        holder.tv_title.setText(name);


        int sid_count = typeList.get(position).getSid_count();
        int type_count = typeList.get(position).getType_count();
        // Default-locale formatter capped at one fraction digit, so separators follow the device
        // locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);

        // A zero numerator is written directly as "0%" without going through the formatter.
        if (sid_count == 0) {
            holder.tv_progress.setText("0%");
        } else {
            // Float casts keep the fraction: sid_count 1 of type_count 3 gives 33.333…, shown as
            // "33.3%", while 3 of 3 gives "100%".
            String result = numberFormat.format((float) sid_count / (float) type_count * 100);
            holder.tv_progress.setText(result + "%");
        }
    }


    @Override
    public int getItemCount() {
        // The list is null before setData runs and then reports zero rows.
        if (typeList != null) {
            return typeList.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemListener;
        TextView tv_title;
        TextView tv_progress;

        public ItemViewHolder(View itemView, OnItemClickListener itemListener) {
            super(itemView);
            this.itemListener = itemListener;
            itemView.setOnClickListener(this);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_progress = (TextView) itemView.findViewById(R.id.tv_progress);
        }

        @Override
        public void onClick(View v) {
            // Forwards the holder's current position to the registered listener.
            this.itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
