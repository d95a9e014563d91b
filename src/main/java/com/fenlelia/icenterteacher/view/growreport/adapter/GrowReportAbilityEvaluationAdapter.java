/*
 * Binds each ability topic of a student's growth report into one list row: its name, its count and
 * three further counts, each with a unit suffix. The row divider is hidden only on the row whose
 * layout position equals the last index of beanList. Taps on the row's click area are passed on to
 * the child-click listener the host registers on this adapter.
 */
package com.fenlelia.icenterteacher.view.growreport.adapter;

import android.content.Context;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentDetails;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GrowReportAbilityEvaluationAdapter extends BaseQuickAdapter<GrowReportStudentDetails.DataBean.TopicArrBean, BaseViewHolder> {


    /**
     * List given to the constructor; only its size is read, to find the last row.
     */
    List<GrowReportStudentDetails.DataBean.TopicArrBean> beanList;

    public GrowReportAbilityEvaluationAdapter(Context context, int layoutResId, List<GrowReportStudentDetails.DataBean.TopicArrBean> data) {
        super(layoutResId, data);
        this.beanList = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, GrowReportStudentDetails.DataBean.TopicArrBean itemBean) {
        // Layout position is compared with beanList.size() - 1: with 4 topics, row 3 hides the
        // divider and rows 0 to 2 show it.
        int position = holder.getLayoutPosition();
        LogUtils.e("convert---------------",itemBean.getName());
        holder.setText(R.id.tv_ability_name, itemBean.getName());
        holder.setText(R.id.tv_ability_name_term, itemBean.getCount() + "项");
        holder.setText(R.id.tv_ability_can_term, itemBean.getNeng() + "项");
        holder.setText(R.id.tv_ability_sometimes_term, itemBean.getYou_shi() + "项");
        holder.setText(R.id.tv_ability_cannot_term, itemBean.getBu_neng() + "项");
        holder.setVisible(R.id.view_line, position != this.beanList.size() - 1);

        holder.addOnClickListener(R.id.rl_click_view);
    }

}
