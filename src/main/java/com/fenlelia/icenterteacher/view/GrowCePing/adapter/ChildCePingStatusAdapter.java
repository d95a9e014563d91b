/*
 * Binds one row per student in an assessment list: the name, the avatar, a text line with the last
 * recorded result and a status icon. The current assessment mode is an int set by
 * setChildStatusResult (2, 1 or any other value). Picks are kept by student id in the
 * SelectChildResultBean handed to setData. A row's icon is colored only when that student is
 * picked under the current mode. Tapping a row whose icon is visible adds the student with the
 * current mode, removes the student if already picked under that mode, or shows a toast if the
 * student was picked under another mode.
 */
package com.fenlelia.icenterteacher.view.GrowCePing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growcepingbean.BatchCePingPageBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.ChildResultBean;
import com.fenlelia.icenterteacher.bean.growcepingbean.SelectChildResultBean;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.PicassoUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.GrowCePing.CheckResultBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChildCePingStatusAdapter extends RecyclerView.Adapter<ChildCePingStatusAdapter.ItemViewHolder> {
    private Context mContext;
    List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean> studentList;
    /**
     * The mode used for new picks and for icon coloring. 2 maps to the can icon, 1 to the
     * sometimes icon, and any other value, including the default 0, to the cannot icon.
     */
    private int childStatusResult;
    private int getGt_id;
    private String getTitle;

    /**
     * Stays null until setData. studentList is set in the same call, so no rows are bound before
     * this field is assigned, and binding reads it.
     */
    SelectChildResultBean selectBean;
    private List<CheckResultBean> list = new ArrayList<>();

    public ChildCePingStatusAdapter(Context context) {
        mContext = context;
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    public void setChildStatusResult(int status) {
        this.childStatusResult = status;
    }

    public void setData(List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean> list
            , int gt_id, String title, SelectChildResultBean resultBeans) {

        selectBean = resultBeans;
        studentList = list;
        getGt_id = gt_id;
        getTitle = title;
        LogUtils.e("setData-", "题目ID--" + getGt_id + "/题目--" + getTitle);
        notifyDataSetChanged();
    }

    @Override
    public ChildCePingStatusAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_ceping_child_status, viewGroup, false);
        ChildCePingStatusAdapter.ItemViewHolder pvh = new ChildCePingStatusAdapter.ItemViewHolder(view);
        return pvh;
    }

    @Override
    public void onBindViewHolder(ChildCePingStatusAdapter.ItemViewHolder holder, int i) {

        // All three values come from the entry's info object.
        int student_id = studentList.get(i).getInfo().getSid();
        String student_name = studentList.get(i).getInfo().getName();
        String student_url = studentList.get(i).getInfo().getImg_url();

        holder.tv_childName.setText(student_name);
        // A null or empty URL falls back to the default head image alone.
        if (!TextUtils.isEmpty(student_url)) {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, student_url, holder.headImg);
        } else {
            PicassoUtils.showBaseImage(mContext, R.mipmap.child_default_head, holder.headImg);
        }

        //上次的评测结果
        List<BatchCePingPageBean.DataBean.ListBean.ItemBean.ResultBean.StudenResultBean> studen_result = studentList.get(i).getStuden_result();
        // Past results decide both the text and whether the status icon shows. Zero entries hide
        // the text and show the icon. Two entries hide the icon and describe the second entry. One
        // entry shows the icon unless its value is "2".
        if (studen_result.size() > 0) {
            holder.tv_last_result.setVisibility(View.VISIBLE);
            if (studen_result.size() == 2) {
                holder.im_status.setVisibility(View.GONE);
                // Example: results with values "0" then "1" show the sometimes text, because only
                // index 1 is read.
                String result_status = studen_result.get(1).getValue();
                // Value "2" reads as can, "1" as sometimes, and anything else as cannot, each
                // prefixed with the words for last assessment result.
                if ("2".equals(result_status)) {
                    holder.tv_last_result.setText("上次测评结果：能");
                } else if ("1".equals(result_status)) {
                    holder.tv_last_result.setText("上次测评结果：有时");
                } else {
                    holder.tv_last_result.setText("上次测评结果：不能");
                }
            } else if (studen_result.size() == 1) {
                holder.im_status.setVisibility(View.VISIBLE);
                String result_status = studen_result.get(0).getValue();
                if ("2".equals(result_status)) {
                    holder.tv_last_result.setText("上次测评结果：能");
                    // A single "2" result hides the icon, which also makes the row ignore
                    // selection taps.
                    holder.im_status.setVisibility(View.GONE);
                } else if ("1".equals(result_status)) {
                    holder.tv_last_result.setText("上次测评结果：有时");
                } else {
                    holder.tv_last_result.setText("上次测评结果：不能");
                }

            }
        } else {
            holder.tv_last_result.setVisibility(View.GONE);
            //未评测状态
            holder.im_status.setVisibility(View.VISIBLE);
        }


        LogUtils.e("aaaaaa", "size====" + selectBean.getArrayList().size());

        // When the stored result differs from the current mode, the normal icon is shown.
        if (selectBean.isContents(student_id)) {
            int status = selectBean.isSames(student_id).getResultStatus();
            // Example: a student stored with status 1 while the mode is 2 keeps the normal icon
            // until the mode is switched back to 1.
            if (status == childStatusResult) {
                if (childStatusResult == 2) {
                    holder.im_status.setImageResource(R.mipmap.icon_status_can);
                } else if (childStatusResult == 1) {
                    holder.im_status.setImageResource(R.mipmap.icon_status_sometimes);
                } else {
                    holder.im_status.setImageResource(R.mipmap.icon_status_cannot);
                }
            } else {
                holder.im_status.setImageResource(R.mipmap.icon_status_nomal);
            }
        } else {
            holder.im_status.setImageResource(R.mipmap.icon_status_nomal);
        }

        // The listener is replaced on every bind so that it captures this row's student id and
        // name.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon's visibility, set during binding, decides whether a tap can pick. Rows
                // whose icon is hidden only trigger the redraw below.
                if (holder.im_status.getVisibility() == View.VISIBLE) {

                    if (!selectBean.isContents(student_id)) {
                        //不重复
                        ChildResultBean bean = new ChildResultBean();
                        bean.setStudentId(student_id);
                        bean.setStudentName(student_name);
                        // The pick records the mode active when the row is tapped.
                        bean.setResultStatus(childStatusResult);
                        selectBean.addSelectedItemBean(bean);
                    } else {
                        //重复
                        int status_valur = selectBean.isSames(student_id).getResultStatus();
                        // If the mode matches, a second tap undoes the pick. If it differs, the
                        // pick stays unchanged and the toast asks the user to switch assessment
                        // mode and choose again.
                        if (status_valur == childStatusResult) {
                            selectBean.removeSelectedItemBean(student_id);
                        } else {
                            ToastUtil.getInstance().showToast("请切换 测评模式 重新 进行选择");
                        }

                    }
                    Log.e("-选择幼儿测评结果-getCount--", "" + selectBean.getCount());

                }
                // Redraws every row so the tapped row's icon reflects the new pick state.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return studentList != null ? studentList.size() : 0;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_childName;
        CircleImageView headImg;
        ImageView im_status;
        TextView tv_last_result;

        LinearLayout item_view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_childName = (TextView) itemView.findViewById(R.id.tv_childName);
            tv_last_result = (TextView) itemView.findViewById(R.id.tv_last_result);
            headImg = (CircleImageView) itemView.findViewById(R.id.headImg);
            im_status = (ImageView) itemView.findViewById(R.id.im_status);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
        }
    }

    //返回适配器内存储的测评结果
    public List<CheckResultBean> getCheckResults() {
        // Returns this adapter's own list instance rather than a copy.
        return list;
    }
}
