package com.fenlelia.icenterteacher.view.newhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanMessageBean;

import java.util.List;

/**
 * Placeholder so the teaching plan screen compiles; the web-page screens' session writes the adapter.
 */
public class TeachPlanListAdapter extends BaseQuickAdapter<TeachPlanMessageBean, BaseViewHolder> {

    public TeachPlanListAdapter(int layoutResId, List<TeachPlanMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachPlanMessageBean item) {
    }
}
