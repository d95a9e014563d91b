/*
 * Binds each TeachPlanMessageBean to one row of the layout passed to the constructor, which must
 * contain tv_title and tv_time. The header fills the title, and view_created_at is shown exactly
 * as delivered, with no date formatting here.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A teaching plan row: its title and the day it was published.
 */
public class TeachPlanListAdapter extends BaseQuickAdapter<TeachPlanMessageBean, BaseViewHolder> {

    public TeachPlanListAdapter(int layoutResId, List<TeachPlanMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachPlanMessageBean item) {
        helper.setText(R.id.tv_title, item.getHeader());
        helper.setText(R.id.tv_time, item.getView_created_at());
    }
}
