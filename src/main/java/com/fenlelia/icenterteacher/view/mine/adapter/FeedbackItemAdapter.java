/*
 * Shows feedback options as toggle labels. The picked options are kept in the SelectFeedBackBean
 * from getInstant, keyed by each option's id as text. Each bind reads that object to style its
 * label. Each tap adds or removes the id there and redraws all rows, so the labels always follow
 * the stored selection. Options arrive through setData and are read in place.
 */
package com.fenlelia.icenterteacher.view.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.mine.FeedBackItemBean;
import com.fenlelia.icenterteacher.bean.mine.FeedBackItemData;
import com.fenlelia.icenterteacher.bean.mine.SelectFeedBackBean;
import com.fenlelia.icenterteacher.utils.LogUtils;

import java.util.ArrayList;

public class FeedbackItemAdapter extends RecyclerView.Adapter<FeedbackItemAdapter.ItemViewHolder> {

    private Context mContext;
    ArrayList<FeedBackItemData> dataList;
    private int checkItemPosition = 0;
    /**
     * Selection state lives in this object rather than in the adapter, and rows read it again on
     * every bind.
     */
    SelectFeedBackBean selectBean = SelectFeedBackBean.getInstant();


    public FeedbackItemAdapter(Context activity) {
        mContext = activity;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }


    public void setData(ArrayList<FeedBackItemData> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Appending an empty string turns the id into text, e.g. id 7 becomes "7". That string is
        // the key checked, added and removed in selectBean.
        final String id = dataList.get(position).getId() + "";
        String name = dataList.get(position).getItemName() + "";
        LogUtils.d("id",id+"/name"+name);
        holder.tv_selected.setText(name);


        // Sets a default look first so a recycled label never keeps its previous row's styling.
        // The branch below then replaces it in both cases.
        holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text9));//默认未选样式
        holder.tv_selected.setBackgroundResource(R.drawable.feedback_unselected);


        if (selectBean.isContents(id)) {//包含在选中的集合中时，选中状态
            holder.tv_selected.setBackgroundResource(R.drawable.feedback_false_select);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {//没有包含在选中的集合中时，未选状态
            holder.tv_selected.setBackgroundResource(R.drawable.feedback_true_select);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text9));
        }

        holder.tv_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the first tap on id "7" stores a new bean with id "7", and the next tap
                // removes "7". The refresh afterwards restyles every label from the new state.
                if (!selectBean.isContents(id)) {//未选中时，加入选中集合
                    FeedBackItemBean itemBean = new FeedBackItemBean();
                    itemBean.setId(id);
                    selectBean.addSelectedItemBean(itemBean);
                } else {//已选中时，移出选中集合

                    selectBean.removeSelectedItemBean(id);
                }

                Log.e("----",selectBean.getCount()+"");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), this reports zero rows, so onBindViewHolder is
        // never reached with a null list.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * 数据适配
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_selected;


        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_selected = itemView.findViewById(R.id.tv_selected);


        }
    }
}
