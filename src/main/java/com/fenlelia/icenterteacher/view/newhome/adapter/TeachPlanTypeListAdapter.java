package com.fenlelia.icenterteacher.view.newhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanTypeBean;

import java.util.List;

/**
 * Placeholder so the teaching plan screen compiles; the web-page screens' session writes the adapter.
 */
public class TeachPlanTypeListAdapter extends BaseQuickAdapter<TeachPlanTypeBean, BaseViewHolder> {

    public TeachPlanTypeListAdapter(int layoutResId, List<TeachPlanTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachPlanTypeBean item) {
    }
}
