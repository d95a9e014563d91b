/*
 * Shows a list of students in which several can be picked. The picked students are held in the
 * SelectChildMultiItemBean instance and keyed by student id. setData supplies the list and a grade
 * id. A tap toggles the student in or out of that selection, but for grade ids 12 and 13 only when
 * the student's month age is above 23. Each tap then rebinds every row, and binding maps
 * membership to a highlighted or plain row.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchChildItemBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildMultiItemBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectChildListMultiAdapter extends RecyclerView.Adapter<SelectChildListMultiAdapter.ItemViewHolder> {
    /**
     * Null until setData is called; getItemCount reports 0 rows in that case.
     */
    List<BatchCePingBean.DataBean.StudentListBean> student_list;
    private Context mContext;
    /**
     * Decides whether a tap checks the month age; the default 0 allows every tap to toggle.
     */
    int gradeId = 0;

    /**
     * Selection store; onBindViewHolder and the click handler both query it by student id.
     */
    SelectChildMultiItemBean selectBean = SelectChildMultiItemBean.getInstance();

    public SelectChildListMultiAdapter(Context context) {
        this.mContext = context;
    }

    public void notifyData() {
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list and grade id together and redraws, so the age rule in the click handler
     * always matches the list being shown.
     */
    public void setData(List<BatchCePingBean.DataBean.StudentListBean> list, int gRADEID) {
        student_list = list;
        gradeId = gRADEID;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ceping_select_child_multi, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final int student_id = student_list.get(position).getId();
        final String student_name = student_list.get(position).getName();
        String img_url = student_list.get(position).getImg_url();
        final int month_age = student_list.get(position).getMonth_age();
        holder.tv_name.setText(student_name);
        // Plain colours are set first because a recycled holder may still carry the look of a
        // selected row.
        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);
        if (!TextUtils.isEmpty(img_url)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, img_url, holder.headImg);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, holder.headImg);
        }
        if (selectBean.isContents(student_id)) {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.item_view.setBackgroundResource(R.drawable.growceping_select_child_false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.public_text3));
        }
        // A new listener is made on each bind and captures this row's id, name and month age as
        // finals.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtils.e("onClick-", "gradeId==" + gradeId);
                LogUtils.e("onClick-", "month_age==" + month_age);
                // Grade ids 12 and 13 apply the same age gate. Month age 24 or more may toggle;
                // month age 23 shows the toast "幼儿不符合当前测评年龄段" and leaves the selection unchanged.
                if (gradeId == 12) {
                    if (month_age > 23) {
                        // Toggle: an absent student is added as a new BatchChildItemBean carrying
                        // its id and name, and a present one is removed by id.
                        if (!selectBean.isContents(student_id)) {
                            BatchChildItemBean itemBean = new BatchChildItemBean();
                            itemBean.setStudentId(student_id);
                            itemBean.setStudentName(student_name);
                            selectBean.addSelectedItemBean(itemBean);
                        } else {
                            selectBean.removeSelectedItemBean(student_id);
                        }
                    } else {
                        ToastUtil.getInstance().showToast("幼儿不符合当前测评年龄段");
                    }
                } else if (gradeId == 13) {
                    if (month_age > 23) {
                        if (!selectBean.isContents(student_id)) {
                            BatchChildItemBean itemBean = new BatchChildItemBean();
                            itemBean.setStudentId(student_id);
                            itemBean.setStudentName(student_name);
                            selectBean.addSelectedItemBean(itemBean);
                        } else {
                            selectBean.removeSelectedItemBean(student_id);
                        }
                    } else {
                        ToastUtil.getInstance().showToast("幼儿不符合当前测评年龄段");
                    }
                } else {
                    // Other grades toggle without checking the age.
                    if (!selectBean.isContents(student_id)) {
                        BatchChildItemBean itemBean = new BatchChildItemBean();
                        itemBean.setStudentId(student_id);
                        itemBean.setStudentName(student_name);
                        selectBean.addSelectedItemBean(itemBean);
                    } else {
                        selectBean.removeSelectedItemBean(student_id);
                    }
                }
                Log.e("-选择幼儿-getCount--", "" + selectBean.getCount());
                // Every row is rebound because only onBindViewHolder turns selection membership
                // into the highlighted look.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        if (student_list != null) {
            return student_list.size();
        }
        return 0;
    }


    /**
     * Looks up the row's views once so binds can reuse them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RelativeLayout item_view;
        CircleImageView headImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            item_view = (RelativeLayout) itemView.findViewById(R.id.item_view);
            headImg = (CircleImageView) itemView.findViewById(R.id.headImg);
        }
    }

}
