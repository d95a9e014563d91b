/*
 * Shows a list of children as selectable cards with name and head image, highlighting at most one
 * chosen card. getCurrentData is the selection step: it checks that the child has a parent
 * account, stores the child's id and name in the SelectStudentArchivesBean instance fetched once
 * in the constructor, records the position, and redraws so onBindViewHolder moves the highlight.
 * Clicks reach the caller through OnItemClickListener with the row position, which here equals the
 * list index since there is no header.
 */
package com.fenlelia.icenterteacher.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.home.ChildArchivesListBean;
import com.fenlelia.icenterteacher.bean.home.SelectStudentArchivesBean;
import com.fenlelia.icenterteacher.listener.OnItemClickListener;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChildArchivesListAdapter extends RecyclerView.Adapter<ChildArchivesListAdapter.ItemViewHolder> {
    List<ChildArchivesListBean.DataBean.ListBean> childList;
    SelectStudentArchivesBean selectBean;
    private Context mContext;
    private OnItemClickListener itemListener;
    /**
     * Index of the highlighted card; -1 means none, since no position matches it.
     */
    private int checkItemPosition = -1;

    public ChildArchivesListAdapter(Context mContext) {
        this.mContext = mContext;
        selectBean = SelectStudentArchivesBean.getInstance();
    }

    public void setData(List<ChildArchivesListBean.DataBean.ListBean> childList) {
        this.childList = childList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows, for example after the caller changed the list it passed to setData.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ceping_select_child_single, parent, false);
        return new ItemViewHolder(view, itemListener);
    }

    /**
     * A parent_account_id of 0 counts as unregistered: a toast is shown and the previous selection
     * stays. Either way the same bean is returned, so on refusal it still holds the last accepted
     * child's id and name.
     */
    public SelectStudentArchivesBean getCurrentData(int position) {
        int account_id = childList.get(position).getParent_account_id();
        if (account_id == 0) {
            ToastUtil.getInstance().showToast("该幼儿未注册，无法查看成长时光");
        } else {
            checkItemPosition = position;
            int student_id = childList.get(position).getSid();
            String student_name = childList.get(position).getName();
            selectBean.setStudentId(student_id);
            selectBean.setStudentName(student_name);

            // A full refresh is needed because both the old and the new highlighted cards must be
            // redrawn.
            notifyDataSetChanged();
        }
        return selectBean;
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        int id = childList.get(position).getSid();
        String name = childList.get(position).getName();

        int parent_id = childList.get(position).getParent_account_id();
        String img_url = childList.get(position).getImg_url();
        // Every bind resets grade, colour and background, because recycled holders keep state from
        // their previous row.
        holder.tv_grade.setVisibility(View.GONE);
        holder.tv_name.setText(name);
        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);


        // A null or empty URL loads only the default head resource.
        if (!TextUtils.isEmpty(img_url)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, img_url, holder.headImg);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, holder.headImg);
        }


        // This branch overrides the defaults set above; e.g. after getCurrentData(2) only row 2 is
        // drawn with the selected background and white text.
        if (checkItemPosition == position) {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }


    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        if (childList != null) {
            return childList.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemListener;
        TextView tv_name, tv_grade;
        CircleImageView headImg;
        RelativeLayout item_view;


        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.itemListener = listener;
            itemView.setOnClickListener(this);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            item_view = itemView.findViewById(R.id.item_view);
            headImg = itemView.findViewById(R.id.headImg);
        }

        @Override
        public void onClick(View v) {
            // The listener from construction is used, so set it before holders are made.
            itemListener.onItemClick(v, getPosition());
        }

    }
}
