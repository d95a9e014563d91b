/*
 * Binds one check table per row: its title, total score, progress ratio, awarded score, end time,
 * and the check source. The source label is shown for every type except 2.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.adapter;

import android.content.Context;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckTableItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChecktableAdapter extends BaseQuickAdapter<CheckTableItemBean, BaseViewHolder> {
    private Context mContext;

    public ChecktableAdapter(Context mContext, int layoutResId, List<CheckTableItemBean> checkTableItemBeans) {
        super(layoutResId, checkTableItemBeans);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckTableItemBean item) {
        helper.setText(R.id.tv_name, item.getDir_title());
        // The total score is prefixed with a label, while the awarded score on tv_total_score is
        // shown bare.
        helper.setText(R.id.tv_score, "总分值：" + item.getScore_all());
        helper.setText(R.id.tv_total_progress, item.getRatio());
        helper.setText(R.id.tv_total_score, "" + item.getScore());
        helper.setText(R.id.tv_check_time, item.getEnd_time());
        helper.setVisible(R.id.tv_check_from, item.getType() != 2);
        // The text is set even when the view is hidden, so a recycled row has correct content if
        // it becomes visible again.
        helper.setText(R.id.tv_check_from, item.getCheck_type());
    }

}
