/*
 * Shows evaluation types for a single choice, with checkItemPosition marking the one highlighted
 * row. The id and name of the highlighted type are written into the SingleTypeItemBean instance in
 * two places: by getCurrentData and by onBindViewHolder when it binds the checked row. Row taps
 * are only forwarded as positions to the OnItemClickListener; moving the highlight is left to
 * setClickPositon or getCurrentData.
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
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingPageListBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleTypeItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SelectTypeSingleAdapter extends RecyclerView.Adapter<SelectTypeSingleAdapter.ItemViewHolder> {
    List<SingleCePingPageListBean.DataBean.ListBean> typeList;
    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * Starts at 0, so the first type is highlighted, and its id and name are stored once that row
     * is bound.
     */
    private int checkItemPosition = 0;

    SingleTypeItemBean selectBean = SingleTypeItemBean.getInstance();

    public SelectTypeSingleAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<SingleCePingPageListBean.DataBean.ListBean> list) {
        typeList = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight only; selectBean picks up the new row's id and name when that row is
     * rebound.
     */
    public void setClickPositon(int position) {
        checkItemPosition = position;
        this.notifyDataSetChanged();
    }

    public void notifyData() {
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_batch_selecttype, viewGroup, false);
        // A holder keeps the listener it got here, so setOnItemClickListener must be called before
        // holders are created.
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }

    /**
     * The position must be a valid index into typeList. This method records it, copies the type's
     * id and name from getName() into selectBean, redraws, and returns selectBean itself.
     */
    public SingleTypeItemBean getCurrentData(int position) {
        this.checkItemPosition=position;
        int ids = typeList.get(position).getName().getId();
        String name = typeList.get(position).getName().getName();
        selectBean.setId(ids);
        selectBean.setName(name);
        this.notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final int ids = typeList.get(position).getName().getId();
        final String name = typeList.get(position).getName().getName();
        holder.tv_type.setText(name);
        // The checked row also writes its id and name into selectBean on each bind, so the bean
        // follows the highlighted row.
        if (checkItemPosition == position) {
            holder.item_view.setBackgroundResource(R.drawable.batch_select_type_select_state);
            holder.im_select_status.setBackgroundResource(R.mipmap.batch_select_type);
            selectBean.setId(ids);
            selectBean.setName(name);
        } else {
            holder.item_view.setBackgroundResource(R.drawable.batch_select_type_nomal_state);
            holder.im_select_status.setBackgroundResource(R.mipmap.batch_nomal_type);
        }

    }

    @Override
    public int getItemCount() {
        if (typeList != null) {
            return typeList.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        TextView tv_type;
        LinearLayout item_view;
        private ImageView im_select_status;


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
            // Forwards the holder's position; the listener decides what a tap does.
            itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

}
