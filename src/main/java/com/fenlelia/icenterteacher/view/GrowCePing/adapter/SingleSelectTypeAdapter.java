/*
 * Displays a list of type entries in which one row is highlighted, starting with the first.
 * setData supplies the list, and taps reach the OnItemClickListener captured by each holder. The
 * caller passes the tapped position to getCurrentData, which moves the checked row, copies that
 * entry's name id and name text into selectBean and rebinds all rows. onBindViewHolder also writes
 * into selectBean whenever it binds the checked row. As a result, the first row's values land
 * there as soon as that row is displayed, even without a tap.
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

public class SingleSelectTypeAdapter extends RecyclerView.Adapter<SingleSelectTypeAdapter.ItemViewHolder> {
    List<BatchCePingPageBean.DataBean.ListBean> typeList;
    private OnItemClickListener itemListener;
    private Context mContext;
    /**
     * Starting at 0 makes the first row count as selected from the start; with an empty list no
     * row matches and binding leaves selectBean unchanged.
     */
    private int checkItemPosition = 0;
    /**
     * Written both by getCurrentData and by onBindViewHolder for the checked row; getCurrentData
     * returns this same reference each time.
     */
    BatchItemBean selectBean = BatchItemBean.getInstance();

    public SingleSelectTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<BatchCePingPageBean.DataBean.ListBean> gradeList) {
        this.typeList = gradeList;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batch_selecttype, parent, false);
        // Holders keep the listener present at creation, so it must be registered before rows are
        // created.
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }

    /**
     * Position must index into typeList; the row at that position becomes the only highlighted one
     * after the rebind.
     */
    public BatchItemBean getCurrentData(int position) {
        checkItemPosition = position;
        // Both id and label come from the nested name object of each entry, not from the entry
        // itself.
        int grade_id = typeList.get(position).getName().getId();
        String title = typeList.get(position).getName().getName();
        selectBean.setId(grade_id);
        selectBean.setName(title);
        notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int grade_id = typeList.get(position).getName().getId();
        String title = typeList.get(position).getName().getName();

        holder.tv_type.setText(title);
        // Example: after getCurrentData(2), rows 0 and 1 get the normal background and icon, while
        // row 2 gets the selected ones and rewrites selectBean with its id and name.
        if (checkItemPosition == position) {
            holder.item_view.setBackgroundResource(R.drawable.batch_select_type_select_state);
            holder.im_select_status.setBackgroundResource(R.mipmap.batch_select_type);
            // Keeps selectBean in step with the row drawn as selected, which covers the initial
            // row 0 that was never tapped.
            selectBean.setId(grade_id);
            selectBean.setName(title);
        } else {
            holder.item_view.setBackgroundResource(R.drawable.batch_select_type_nomal_state);
            holder.im_select_status.setBackgroundResource(R.mipmap.batch_nomal_type);
        }
    }


    @Override
    public int getItemCount() {
        // The list is null before setData runs and is then treated as empty.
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

        public ItemViewHolder(View itemView, OnItemClickListener itemListener) {
            super(itemView);
            this.itemListener = itemListener;
            itemView.setOnClickListener(this);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            im_select_status = (ImageView) itemView.findViewById(R.id.im_select_status);
        }

        @Override
        public void onClick(View v) {
            // Forwards the holder's current position to the listener.
            this.itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
