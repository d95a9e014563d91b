/*
 * Shows topic names as single-choice chips that use the same row layout as the grade list, and
 * highlights only the row at checkItemPosition. setData resets that index to -1, so a newly
 * supplied topic list starts with nothing highlighted. getCurrentData(position) moves the
 * highlight, copies the topic's id and name into the object from TopicListItemBean.getInstance()
 * and returns that object. Row taps only report their position to the listener set through
 * setOnItemClickListener, and each holder keeps the listener that existed when it was created.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.TopicListItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class BatchTopicListSingleAdapter extends RecyclerView.Adapter<BatchTopicListSingleAdapter.ItemViewHolder> {

    private int checkItemPosition = -1;
    private Context mContext;
    List<BatchCePingBean.DataBean.GradeListBean.TopicListBean> topic_list;

    TopicListItemBean selectBean = TopicListItemBean.getInstance();

    public BatchTopicListSingleAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<BatchCePingBean.DataBean.GradeListBean.TopicListBean> list) {
        topic_list = list;
        // Clearing the index here stops an index from the previous topic list from highlighting an
        // unrelated topic. selectBean still holds the values that getCurrentData last wrote.
        checkItemPosition = -1;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    private OnItemClickListener itemListener;

    @Override
    public BatchTopicListSingleAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_batch_content, viewGroup, false);
        BatchTopicListSingleAdapter.ItemViewHolder pvh = new BatchTopicListSingleAdapter.ItemViewHolder(view, itemListener);
        return pvh;
    }

    /**
     * Example: with three topics, position 1 sets checkItemPosition to 1, writes the id and name
     * of topic_list[1] into selectBean and redraws. A position outside 0 to size-1 makes get
     * throw.
     */
    public TopicListItemBean getCurrentData(int position) {
        checkItemPosition = position;
        int topic_id = topic_list.get(position).getId();
        String topic_name = topic_list.get(position).getName();
        selectBean.setTopicId(topic_id);
        selectBean.setTopicName(topic_name);

        notifyDataSetChanged();

        return selectBean;
    }

    @Override
    public void onBindViewHolder(BatchTopicListSingleAdapter.ItemViewHolder viewHolder, int i) {

        int topic_id = topic_list.get(i).getId();
        String topic_name = topic_list.get(i).getName();

        viewHolder.tv_selected.setText(topic_name);

        // The text color and the background are set in both branches because a recycled holder may
        // still carry the highlighted style.
        if (checkItemPosition == i) {
            viewHolder.tv_selected.setBackgroundResource(R.drawable.growceping_item_select);
            viewHolder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_selected.setBackgroundResource(R.drawable.growceping_item_nomal);
            viewHolder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding waits for setData.
        return topic_list != null ? topic_list.size() : 0;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_selected;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_selected = (TextView) itemView.findViewById(R.id.tv_selected);
        }

        @Override
        public void onClick(View v) {
            itemListener.onItemClick(v, getPosition());
        }

    }
}
