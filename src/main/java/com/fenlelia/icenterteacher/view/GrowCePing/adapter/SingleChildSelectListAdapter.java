/*
 * Shows children for a single choice, each row with a head image and a grade tag.
 * checkItemPosition marks the chosen row and starts at -1, so no row is highlighted at first.
 * getCurrentData moves the mark and copies that child's id, name, grade text and grade id into the
 * SingleChildItemBean instance. Binding only reads the mark, so the bean changes only through
 * getCurrentData. Row taps are forwarded as positions to the OnItemClickListener.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleCePingChildBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SingleChildItemBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.PicassoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SingleChildSelectListAdapter extends RecyclerView.Adapter<SingleChildSelectListAdapter.ItemViewHolder> {
    List<SingleCePingChildBean.DataBean.ListBean> childList;
    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * -1 matches no adapter position, so every row binds as unselected until getCurrentData is
     * called.
     */
    private int checkItemPosition = -1;
    SingleChildItemBean selectBean = SingleChildItemBean.getInstance();

    public SingleChildSelectListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<SingleCePingChildBean.DataBean.ListBean> list) {
        childList = list;
        notifyDataSetChanged();
    }

    public void notifyData() {
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ceping_select_child_single, viewGroup, false);
        // A holder keeps the listener it got here, so setOnItemClickListener must be called before
        // holders are created.
        ItemViewHolder holder = new ItemViewHolder(view, itemListener);
        return holder;
    }

    /**
     * The position must be a valid index into childList. The grade text and grade id come from the
     * child's getGrade_info(). The returned object is selectBean itself, and the redraw moves the
     * highlight to this position.
     */
    public SingleChildItemBean getCurrentData(int position) {
        this.checkItemPosition=position;
        int student_id = childList.get(position).getId();
        String student_name = childList.get(position).getName();
        int grade = childList.get(position).getGrade_info().getGrade_id();
        String grade_info = childList.get(position).getGrade_info().getGrade();
        selectBean.setStudentId(student_id);
        selectBean.setStudentName(student_name);
        selectBean.setGrade(grade_info);
        selectBean.setGradeId(grade);
        this.notifyDataSetChanged();
        return selectBean;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int student_id = childList.get(position).getId();
        String student_name = childList.get(position).getName();
        String img_url = childList.get(position).getImg_url();
        holder.tv_name.setText(student_name);
        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        //显示年级
        String grade_info = childList.get(position).getGrade_info().getGrade();
        // An empty grade makes the tag INVISIBLE rather than GONE, so it still takes up its space
        // and rows keep the same layout.
        if (!TextUtils.isEmpty(grade_info)) {
            holder.tv_grade.setVisibility(View.VISIBLE);
            holder.tv_grade.setText(grade_info);
            holder.tv_grade.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_grade.setVisibility(View.INVISIBLE);
        }
        // Set to the unselected background first, because a recycled holder may still show the
        // selected look.
        holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);
        if (!TextUtils.isEmpty(img_url)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, img_url, holder.headImg);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, holder.headImg);
        }
        // A selected row gets white name text and a grade tag with red text on the selected tag
        // background. An unselected row gets plain name text and white grade text on the
        // unselected tag. Both branches set every style, so a recycled holder never keeps the old
        // state.
        if (checkItemPosition == position) {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_grade.setTextColor(mContext.getResources().getColor(R.color.red_login_990000));
            holder.tv_grade.setBackgroundResource(R.drawable.child_level_tag_true);

        } else {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
            holder.tv_grade.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_grade.setBackgroundResource(R.drawable.child_level_tag_false);
        }

    }

    @Override
    public int getItemCount() {
        if (childList != null) {
            return childList.size();
        }
        return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        TextView tv_name, tv_grade;
        RelativeLayout item_view;
        CircleImageView headImg;


        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
            item_view = (RelativeLayout) itemView.findViewById(R.id.item_view);
            headImg = (CircleImageView) itemView.findViewById(R.id.headImg);

        }

        @Override
        public void onClick(View v) {
            // Forwards the holder's position; the listener decides what a tap does, for example
            // calling getCurrentData.
            itemListener.onItemClick(v, getPosition());
        }
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

}
