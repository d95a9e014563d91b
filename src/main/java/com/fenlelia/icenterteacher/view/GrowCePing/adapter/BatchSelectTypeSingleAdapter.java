/*
 * Shows named types as a single-choice list in which each row's background and status image switch
 * between a selected look and a normal look. The selected index starts at 0, so the first row
 * shows as selected as soon as data arrives. Both getCurrentData and onBindViewHolder write the
 * chosen row's id and name into the object from BatchItemBean.getInstance(), so that object also
 * follows the highlighted row whenever that row is bound. Row taps go as positions to the listener
 * set with setOnItemClickListener, which must be set before holders are created.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class BatchSelectTypeSingleAdapter extends RecyclerView.Adapter<BatchSelectTypeSingleAdapter.ItemViewHolder> {

    /**
     * Starts at 0 rather than -1, so row 0 is selected by default; setData keeps whatever index is
     * stored.
     */
    private int checkItemPosition = 0;
    private Context mContext;
    List<BatchCePingPageBean.DataBean.ListBean> typeList;

    BatchItemBean selectBean = BatchItemBean.getInstance();

    public BatchSelectTypeSingleAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<BatchCePingPageBean.DataBean.ListBean> type_list) {
        typeList = type_list;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    private OnItemClickListener itemListener;

    @Override
    public BatchSelectTypeSingleAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_batch_selecttype, viewGroup, false);
        // Each holder keeps the listener that is present when it is created.
        BatchSelectTypeSingleAdapter.ItemViewHolder pvh = new BatchSelectTypeSingleAdapter.ItemViewHolder(view, itemListener);
        return pvh;
    }

    public BatchItemBean getCurrentData(int position) {
        checkItemPosition = position;
        // The id and the name both come from the nested object that getName() returns on the list
        // entry.
        int id = typeList.get(position).getName().getId();
        String name = typeList.get(position).getName().getName();
        selectBean.setId(id);
        selectBean.setName(name);

        // Redraws every row so the old row goes back to the normal look and the new row takes the
        // selected look.
        notifyDataSetChanged();

        return selectBean;
    }

    @Override
    public void onBindViewHolder(BatchSelectTypeSingleAdapter.ItemViewHolder viewHolder, int i) {
        int id = typeList.get(i).getName().getId();
        String name = typeList.get(i).getName().getName();

        viewHolder.tv_type.setText(name);
        if (checkItemPosition == i) {
            viewHolder.item_view.setBackgroundResource(R.drawable.batch_select_type_select_state);
            viewHolder.im_select_status.setBackgroundResource(R.mipmap.batch_select_type);

            // Rebinding the selected row refreshes selectBean. With the default index 0, the bean
            // holds the first row's id and name after the first bind, even if getCurrentData was
            // never called.
            selectBean.setId(id);
            selectBean.setName(name);
        } else {
            // The normal look is set explicitly because a recycled holder may still show the
            // selected background and image.
            viewHolder.item_view.setBackgroundResource(R.drawable.batch_select_type_nomal_state);
            viewHolder.im_select_status.setBackgroundResource(R.mipmap.batch_nomal_type);
        }
    }


    @Override
    public int getItemCount() {
        return typeList != null ? typeList.size() : 0;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_type;
        LinearLayout item_view;
        private ImageView im_select_status;
        private OnItemClickListener itemListener;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            im_select_status = (ImageView) itemView.findViewById(R.id.im_select_status);
        }

        @Override
        public void onClick(View v) {
            itemListener.onItemClick(v, getPosition());
        }

    }
}
