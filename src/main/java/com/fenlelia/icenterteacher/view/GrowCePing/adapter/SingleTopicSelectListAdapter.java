/*
 * Lists topics with their evaluation progress and lets at most one topic be checked. setData
 * supplies the topics, and a tap reaches the OnItemClickListener captured by the holder. The
 * caller passes the position to getCurrentData, which checks that row and copies its id, name and
 * both counts into selectBean; calling clearData instead unchecks every row and blanks the id and
 * name. Both methods rebind all rows. onBindViewHolder formats count out of count_topic as a
 * percentage with at most one decimal place and paints the checked row with the selected
 * background and icon.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleTopicItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.text.NumberFormat;
import java.util.List;

public class SingleTopicSelectListAdapter extends RecyclerView.Adapter<SingleTopicSelectListAdapter.ItemViewHolder> {
    List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean> topic_list;
    private OnItemClickListener itemListener;
    private Context mContext;
    /**
     * -1 means no topic is checked and matches no row.
     */
    private int checkItemPosition = -1;
    /**
     * Name written into selectBean when clearData resets the selection.
     */
    private String clearData = "";
    /**
     * Shared by getCurrentData and clearData, both of which return this same reference, so earlier
     * holders of it see later changes.
     */
    SingleTopicItemBean selectBean = SingleTopicItemBean.getInstance();

    public SingleTopicSelectListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<SingleCePingTopicBean.DataBean.ListBean.TopicListBean> typeList) {
        this.topic_list = typeList;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ceping_select_topic_single, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }

    /**
     * Position must be a valid index into topic_list; after the rebind only that row shows the
     * selected artwork.
     */
    public SingleTopicItemBean getCurrentData(int position) {
        checkItemPosition = position;
        int topicId = topic_list.get(position).getId();
        String topic = topic_list.get(position).getName();
        int count_topic = topic_list.get(position).getCount_topic();
        int count = topic_list.get(position).getCount();

        selectBean.setTopicId(topicId);
        selectBean.setTopicName(topic);
        selectBean.setCount(count);
        selectBean.setCount_topic(count_topic);
        notifyDataSetChanged();
        return selectBean;
    }

    /**
     * Resets only the topic id (to 0) and the name; count and count_topic keep the values from the
     * last getCurrentData call.
     */
    public SingleTopicItemBean clearData() {
        checkItemPosition = -1;
        selectBean.setTopicId(0);
        selectBean.setTopicName(clearData);
        notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int topic_id = topic_list.get(position).getId();
        String topic_name = topic_list.get(position).getName();

        int count_topic = topic_list.get(position).getCount_topic();
        int count = topic_list.get(position).getCount();

        // A fresh formatter in the device's default locale, so the decimal separator and grouping
        // follow that locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);
        // The float casts keep the fraction that integer division would drop: count 3 of
        // count_topic 7 gives 42.857…, shown as "42.9", and 2 of 4 gives "50" because no trailing
        // zeros are forced.
        String progress = numberFormat.format((float) count / (float) count_topic * 100);

        holder.tv_topic.setText(topic_name);
        holder.topic_count.setText("测评进度：" + progress + "%");

        holder.item_view.setBackgroundResource(R.mipmap.single_topic_nomal);
        // Both branches set background and icon because recycled holders would otherwise keep a
        // previous row's look.
        if (checkItemPosition == position) {
            holder.item_view.setBackgroundResource(R.mipmap.single_topic_select);
            holder.im_status.setImageResource(R.mipmap.single_topic_select_icon);

        } else {
            holder.item_view.setBackgroundResource(R.mipmap.single_topic_nomal);
            holder.im_status.setImageResource(R.mipmap.single_topic_nomal_icon);
        }
    }


    @Override
    public int getItemCount() {
        // The list is null until setData runs, and that counts as zero rows.
        if (topic_list != null) {
            return topic_list.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemListener;
        TextView topic_count;
        TextView tv_topic;
        RelativeLayout item_view;
        ImageView im_status;

        public ItemViewHolder(View itemView, OnItemClickListener itemListener) {
            super(itemView);
            this.itemListener = itemListener;
            itemView.setOnClickListener(this);
            tv_topic = (TextView) itemView.findViewById(R.id.tv_topic);
            item_view = (RelativeLayout) itemView.findViewById(R.id.item_view);
            im_status = (ImageView) itemView.findViewById(R.id.im_status);
            topic_count = (TextView) itemView.findViewById(R.id.topic_count);

        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current position so the caller can hand it to getCurrentData.
            this.itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
