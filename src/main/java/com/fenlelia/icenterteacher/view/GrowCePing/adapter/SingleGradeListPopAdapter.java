/*
 * Lists grade entries for a popup as clickable rows that show each entry's title. setData supplies
 * the list, and setOnItemClickListener supplies the listener that each row reports its position
 * to. getCurrentData turns a position into the SinglePopGradeItemBean object by copying that
 * entry's grade id and title into it, remembering the position and redrawing all rows. Binding
 * sets only the title text of each row.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingTopicBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SinglePopGradeItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;

import java.util.List;

public class SingleGradeListPopAdapter extends RecyclerView.Adapter<SingleGradeListPopAdapter.ItemViewHolder> {
    private Context mContext;
 /**
  * Null until setData is called; getItemCount reports 0 in that case.
  */
 List<SingleCePingTopicBean.DataBean.ListBean> gradeList;
    private OnItemClickListener itemListener;
    private int checkItemPosition = -1;
    /**
     * Result object fetched once, updated in place by getCurrentData and returned to the caller.
     */
    SinglePopGradeItemBean selectBean=SinglePopGradeItemBean.getInstance();

    public SingleGradeListPopAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setData(List<SingleCePingTopicBean.DataBean.ListBean> gradeList) {
        this.gradeList = gradeList;
        this.notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public SingleGradeListPopAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_pop_change_gradelist, parent, false);
       ItemViewHolder holder=new ItemViewHolder(itemView, itemListener);
        return holder;
    }

    /**
     * Example: getCurrentData(1) stores 1 as the checked position, copies the grade_id and title
     * of gradeList entry 1 into selectBean and refreshes the list; a position outside the list
     * throws from List.get.
     */
    public SinglePopGradeItemBean getCurrentData(int mResId) {
        this.checkItemPosition = mResId;
        int gradeId=gradeList.get(mResId).getGrade_id();
        String gradeName=gradeList.get(mResId).getTitle();
        selectBean.setGradeId(gradeId);
        selectBean.setGradeName(gradeName);
        notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(SingleGradeListPopAdapter.ItemViewHolder holder, final int position) {
        int gradeId= gradeList.get(position).getGrade_id();
        String gradeName= gradeList.get(position).getTitle();
        holder.tv_selected.setText(gradeName);
    }

    @Override
    public int getItemCount() {
        if (gradeList!=null) {
            return gradeList.size();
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
         * The listener is taken at creation, so call setOnItemClickListener before the
         * RecyclerView creates rows.
         */
        public ItemViewHolder(View itemView, OnItemClickListener listener) {

            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_selected = (TextView) itemView.findViewById(R.id.tv_selected);

        }

        @Override
        public void onClick(View view) {
          // Reports the clicked row's position so the host can pass it to getCurrentData.
          itemListener.onItemClick(view,getPosition());
        }
    }
}
