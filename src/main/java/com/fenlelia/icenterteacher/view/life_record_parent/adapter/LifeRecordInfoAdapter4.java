/*
 * Binds ListBean rows, each a title and a value, for the nested list inside type 1 rows of
 * LifeRecordInfoAdapter2.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.life_record_parent.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 类描述：生活记录详情Adapter
 */
public class LifeRecordInfoAdapter4 extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public LifeRecordInfoAdapter4(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getValue());
        // The divider shows under every row but the last: with three items, positions 0 and 1 show
        // it and position 2 hides it.
        helper.setVisible(R.id.view_divider, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
