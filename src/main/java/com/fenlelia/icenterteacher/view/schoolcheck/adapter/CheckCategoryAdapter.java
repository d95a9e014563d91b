/*
 * Binds one check category per row by writing its name, total score, awarded score and progress
 * ratio into four text views of the supplied row layout.
 */
package com.fenlelia.icenterteacher.view.schoolcheck.adapter;

import android.content.Context;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.schoolcheck.CheckCateGoryItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckCategoryAdapter extends BaseQuickAdapter<CheckCateGoryItemBean, BaseViewHolder> {
    private Context mContext;

    public CheckCategoryAdapter(Context mContext, int layoutResId, List<CheckCateGoryItemBean> checkCateGoryItemBean) {
        super(layoutResId, checkCateGoryItemBean);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCateGoryItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Concatenating with an empty string turns the score into a String, so it is shown as text
        // instead of possibly being taken as a string resource id; the same holds for the next
        // line.
        helper.setText(R.id.tv_total_score, "" + item.getScore_all());
        helper.setText(R.id.tv_final_score, "" + item.getScore());
        helper.setText(R.id.tv_check_progress, item.getRatio());
    }

}
