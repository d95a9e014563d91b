/*
 * Shows a list of grades as single-choice rows in a RecyclerView, with at most one row
 * highlighted. setData supplies the list. Row taps go to the OnItemClickListener that each holder
 * captured when it was created. The caller then passes the tapped position to getCurrentData,
 * which marks that row as checked, copies its grade id and title into selectBean and rebinds every
 * row so onBindViewHolder repaints the highlight. Until getCurrentData is called no row is
 * highlighted.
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
import com.fenlelia.icenterteacher.bean.growcepingbean.GradeItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SingleSelectChildAdapter extends RecyclerView.Adapter<SingleSelectChildAdapter.ItemViewHolder> {
    List<BatchCePingBean.DataBean.GradeListBean> grade_list;
    private OnItemClickListener itemListener;
    private Context mContext;
    /**
     * -1 matches no adapter position, so every row renders unselected until getCurrentData sets a
     * real index.
     */
    private int checkItemPosition = -1;
    /**
     * Filled by getCurrentData and returned from it; the same object is handed back on every call,
     * so a reference kept from an earlier call sees later selections.
     */
    GradeItemBean selectBean = GradeItemBean.getInstance();

    public SingleSelectChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<BatchCePingBean.DataBean.GradeListBean> gradeList) {
        this.grade_list = gradeList;
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ceping_select_child_multi, parent, false);
        // The holder stores whatever listener is set at this moment, so setOnItemClickListener
        // must run before the RecyclerView creates its rows.
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }

    /**
     * Marks position as checked and publishes that row's data; position must be a valid index into
     * grade_list or get throws IndexOutOfBoundsException.
     */
    public GradeItemBean getCurrentData(int position) {
        checkItemPosition = position;
        int grade_id = grade_list.get(position).getGrade_id();
        String title = grade_list.get(position).getTitle();
        selectBean.setGradeId(grade_id);
        selectBean.setGradeName(title);
        // A full rebind is needed so the previously checked row loses its highlight as well as the
        // new row gaining it.
        notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int grade_id = grade_list.get(position).getGrade_id();
        String title = grade_list.get(position).getTitle();

        holder.tv_selected.setText(title);
        // Both branches set background and text colour because recycled holders keep whatever the
        // last bound row left on them.
        if (checkItemPosition == position) {
            holder.tv_selected.setBackgroundResource(R.drawable.growceping_item_select);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_selected.setBackgroundResource(R.drawable.growceping_item_nomal);
            holder.tv_selected.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }
    }


    @Override
    public int getItemCount() {
        // The list is null until setData runs, and that is reported as zero rows.
        if (grade_list != null) {
            return grade_list.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemListener;
        TextView tv_selected;

        public ItemViewHolder(View itemView, OnItemClickListener itemListener) {
            super(itemView);
            this.itemListener = itemListener;
            itemView.setOnClickListener(this);
            tv_selected = (TextView) itemView.findViewById(R.id.tv_selected);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current position, which the caller can pass to getCurrentData.
            this.itemListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
