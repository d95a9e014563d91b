/*
 * Binds physical-examination records to list rows. Age, date, height, weight, left and right
 * vision, and remark are copied straight into text views.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.ExaminationItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExaminationListAdapter extends BaseQuickAdapter<ExaminationItemBean, BaseViewHolder> {
    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row and calls convert
     * with that row's item.
     */
    public ExaminationListAdapter(int resource, List<ExaminationItemBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationItemBean item) {
        // Values are shown exactly as the bean returns them, with no units or formatting added
        // here.
        helper.setText(R.id.tv_age, item.getAge());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_height, item.getHeight());
        helper.setText(R.id.tv_weight, item.getWeight());
        helper.setText(R.id.tv_left_vision, item.getLeft_vision());
        helper.setText(R.id.tv_right_vision, item.getRight_vision());
        helper.setText(R.id.tv_remark, item.getRemark());
    }
}
