/*
 * Shows a list of grade titles as single-choice text chips and highlights at most one row, the one
 * whose index is in checkItemPosition. A row tap only reports the view and adapter position to the
 * OnItemClickListener set on the adapter. The highlight moves only when getCurrentData is called
 * with a position; that call also copies the grade's id and title into the object from
 * GradeItemBean.getInstance() and returns it. setOnItemClickListener must be called before rows
 * are created, because each holder keeps the listener it was built with.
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

public class BatchGradeListSingleAdapter extends RecyclerView.Adapter<BatchGradeListSingleAdapter.ItemViewHolder> {

    /**
     * -1 highlights no row. setData does not reset it, so the same index stays highlighted when a
     * new list arrives.
     */
    private int checkItemPosition = -1;
    private Context mContext;
    List<BatchCePingBean.DataBean.GradeListBean> grade_list;

    /**
     * getCurrentData writes into and returns this same object on every call rather than building a
     * new bean.
     */
    GradeItemBean selectBean = GradeItemBean.getInstance();

    public BatchGradeListSingleAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<BatchCePingBean.DataBean.GradeListBean> list) {
        grade_list = list;
        notifyDataSetChanged();
    }
    public void notifyData() {
        notifyDataSetChanged();
    }

    private OnItemClickListener itemListener;

    @Override
    public BatchGradeListSingleAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_batch_content, viewGroup, false);
        // The holder copies itemListener at this moment, so a listener set later reaches only
        // holders created after that.
        BatchGradeListSingleAdapter.ItemViewHolder pvh = new BatchGradeListSingleAdapter.ItemViewHolder(view, itemListener);
        return pvh;
    }

    /**
     * Example: position 2 sets checkItemPosition to 2, stores the grade_id and title of
     * grade_list[2] in selectBean, then a full redraw moves the highlight. position must be from 0
     * to size-1, or get throws IndexOutOfBoundsException.
     */
    public GradeItemBean getCurrentData(int position) {
        checkItemPosition = position;
        int grade_id = grade_list.get(position).getGrade_id();
        String grade_name = grade_list.get(position).getTitle();
        selectBean.setGradeId(grade_id);
        selectBean.setGradeName(grade_name);

        notifyDataSetChanged();

        return selectBean;
    }

    @Override
    public void onBindViewHolder(BatchGradeListSingleAdapter.ItemViewHolder viewHolder, int i) {

        int grade_id = grade_list.get(i).getGrade_id();
        String grade_name = grade_list.get(i).getTitle();

        viewHolder.tv_selected.setText(grade_name);

        // Both branches set the background and the text color because holders are recycled and may
        // still carry the selected look.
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
        // A null list counts as zero rows, so onBindViewHolder is not reached before setData.
        return grade_list != null ? grade_list.size() : 0;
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
            // Sends the holder's current adapter position; the listener decides what to do with
            // it.
            itemListener.onItemClick(v, getPosition());
        }

    }
}
