/*
 * Fills one row of the type popup per TeachPlanTypeBean, showing the type's name in tv_class_name.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.TeachPlanTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A teaching plan type in the type popup; a tap is reported through the child-click listener.
 */
public class TeachPlanTypeListAdapter extends BaseQuickAdapter<TeachPlanTypeBean, BaseViewHolder> {

    public TeachPlanTypeListAdapter(int layoutResId, List<TeachPlanTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachPlanTypeBean item) {
        helper.setText(R.id.tv_class_name, item.getName());
        // Registering the name view as a child click target sends taps to the host through the
        // adapter's item-child-click listener, not the plain item-click listener.
        helper.addOnClickListener(R.id.tv_class_name);
    }
}
