/*
 * Shows a list of topics as selectable rows and tracks which one the user picked. The host
 * supplies the list with setData and a click listener with setOnItemClickListener. Each row's
 * click reports its position to that listener. The host then passes that position to
 * getCurrentData, which marks it as highlighted, copies that topic's id and title into the
 * GradeItemBean object and redraws the list, so that onBindViewHolder paints the chosen row
 * differently.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.GradeItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SingleGradeListAdapter extends RecyclerView.Adapter<SingleGradeListAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Null until setData is called, and getItemCount then reports 0, so no row is bound.
     */
    List<SingleCePingChildBean.DataBean.TopicListBean>topic_list;
    private OnItemClickListener itemListener;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * getCurrentData is called.
     */
    private int checkItemPosition = -1;
    /**
     * Fetched once when the adapter is built and updated in place by every getCurrentData call, so
     * a caller holding the returned object also sees later selections.
     */
    GradeItemBean selectBean=GradeItemBean.getInstance();

    public SingleGradeListAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setData(List<SingleCePingChildBean.DataBean.TopicListBean>topic_list) {
        this.topic_list = topic_list;
        this.notifyDataSetChanged();
    }



    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public SingleGradeListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batch_content, parent, false);
       ItemViewHolder holder=new ItemViewHolder(itemView, itemListener);
        return holder;
    }

    /**
     * Takes a row position such as 2, marks it highlighted, writes the id and title of topic_list
     * entry 2 into selectBean and rebinds every row; a position outside the list throws from
     * List.get.
     */
    public GradeItemBean getCurrentData(int mResId) {
        this.checkItemPosition = mResId;
        int gradeId=topic_list.get(mResId).getId();
        String gradeName=topic_list.get(mResId).getTitle();
        selectBean.setGradeId(gradeId);
        selectBean.setGradeName(gradeName);
        notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(SingleGradeListAdapter.ItemViewHolder holder, final int position) {
        int gradeId=topic_list.get(position).getId();
        String gradeName=topic_list.get(position).getTitle();
        holder.tv_selected.setText(gradeName);

        // Both branches set the background and the text colour because holders are recycled, so a
        // row that was highlighted before must be reset when it is bound at another position.
        if (checkItemPosition == position) {
            holder.tv_selected.setBackgroundResource(R.drawable.growceping_item_select);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.tv_selected.setBackgroundResource(R.drawable.growceping_item_nomal);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }

    }

    @Override
    public int getItemCount() {
        if (topic_list!=null) {
            return topic_list.size();
        } else{
            return 0;}
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.itemListener = listener;
    }

    //rv 的vh类
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_selected;
        private OnItemClickListener itemListener;
        /**
         * The listener is captured here, so setOnItemClickListener must run before the
         * RecyclerView creates rows for their clicks to reach it.
         */
        public ItemViewHolder(View itemView, OnItemClickListener listener) {

            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);

            tv_selected = (TextView) itemView.findViewById(R.id.tv_selected);

        }

        @Override
        public void onClick(View view) {
          // Passes the clicked row's position to the listener that was set when this holder was
          // created, so the host can hand it to getCurrentData.
          itemListener.onItemClick(view,getPosition());
        }
    }
}
