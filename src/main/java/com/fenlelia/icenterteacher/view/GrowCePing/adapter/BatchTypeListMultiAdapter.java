/*
 * Shows type names as multi-choice chips. The selection lives in the object returned by
 * SelectBatchMultiTypeItemBean.getInstance(), not in the adapter. Each bound row looks up its type
 * id in that object to choose between the selected and the normal look. A tap on a row toggles its
 * id in or out of that object and then redraws all rows. Because the adapter keeps no selection of
 * its own, changes made to that object elsewhere appear at the next notifyData or setData call.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectBatchMultiTypeItemBean;

import java.util.List;

public class BatchTypeListMultiAdapter extends RecyclerView.Adapter<BatchTypeListMultiAdapter.ItemViewHolder> {

    private Context mContext;
    List<BatchCePingBean.DataBean.GradeListBean.TopicListBean.TypeListBean> typeList;
    /**
     * Selected type ids are looked up and changed through isContents, addSelectedItemBean and
     * removeSelectedItemBean on this object.
     */
    SelectBatchMultiTypeItemBean selectBean = SelectBatchMultiTypeItemBean.getInstance();

    public BatchTypeListMultiAdapter(Context context) {
        mContext = context;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    public void setData(List<BatchCePingBean.DataBean.GradeListBean.TopicListBean.TypeListBean> list) {
        typeList = list;
        notifyDataSetChanged();
    }

    @Override
    public BatchTypeListMultiAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_batch_content, viewGroup, false);
        ItemViewHolder ivh = new BatchTypeListMultiAdapter.ItemViewHolder(view);
        return ivh;
    }

    @Override
    public void onBindViewHolder(BatchTypeListMultiAdapter.ItemViewHolder viewHolder, int i) {

        int type_id = typeList.get(i).getType_id();
        String type_name = typeList.get(i).getType_name();
        viewHolder.tv_selected.setText(type_name);
        viewHolder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        viewHolder.tv_selected.setBackgroundResource(R.drawable.growceping_item_nomal);
        // Membership is checked by type id, so rows that share an id show and toggle together.
        if (selectBean.isContents(type_id)) {
            viewHolder.tv_selected.setBackgroundResource(R.drawable.growceping_item_select);
            viewHolder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_selected.setBackgroundResource(R.drawable.growceping_item_nomal);
            viewHolder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }

        // A new listener is set on each bind so that a recycled view acts on the type id and name
        // of the row it now shows.
        viewHolder.tv_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tapping unselected id 7 adds a BatchItemBean holding id 7 and its name;
                // tapping it again removes id 7.
                if (!selectBean.isContents(type_id)) {
                    BatchItemBean bean = new BatchItemBean();
                    bean.setId(type_id);
                    bean.setName(type_name);
                    selectBean.addSelectedItemBean(bean);
                } else {
                    selectBean.removeSelectedItemBean(type_id);
                }
                Log.e("-选择测评项目-getCount--", "" + selectBean.getCount());
                // Redraws all rows so the tapped chip switches its look.
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public int getItemCount() {
        return typeList != null ? typeList.size() : 0;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_selected;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_selected = (TextView) itemView.findViewById(R.id.tv_selected);
        }

    }
}
