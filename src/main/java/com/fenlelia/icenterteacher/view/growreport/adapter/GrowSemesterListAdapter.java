/*
 * Shows one row per semester with its text value and highlights only the row whose layout position
 * equals the index held by the shared CheckSemesterItemBean instance. A negative index highlights
 * nothing. The index is read only at bind time, so after it changes the host must call a notify
 * method for the rows to redraw.
 */
package com.fenlelia.icenterteacher.view.growreport.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growreport.CheckSemesterItemBean;
import com.fenlelia.icenterteacher.bean.growreport.GrowReportStudentList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GrowSemesterListAdapter extends BaseQuickAdapter<GrowReportStudentList.DataBean.SemesterArrBean, BaseViewHolder> {


    public GrowSemesterListAdapter(Context context, int layoutResId, List<GrowReportStudentList.DataBean.SemesterArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GrowReportStudentList.DataBean.SemesterArrBean itemBean) {
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_semester_title, itemBean.getValue());
        RelativeLayout clickView = holder.getView(R.id.click_view);
        // With index 2, row 2 gets the drawable background and rows 0, 1 and 3 get white; with
        // index -1, every row is white.
        if (CheckSemesterItemBean.getInstance().getCheckIndex() < 0) {
            clickView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else if (CheckSemesterItemBean.getInstance().getCheckIndex() == position) {
            clickView.setBackground(mContext.getDrawable(R.drawable.bg_semester_item_view));
        } else {
            clickView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Semester taps reach the host's child-click listener, which is where the stored index can
        // be changed.
        holder.addOnClickListener(R.id.click_view);
    }

}
