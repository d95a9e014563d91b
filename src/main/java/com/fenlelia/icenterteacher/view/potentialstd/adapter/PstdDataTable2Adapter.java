/*
 * Binds the follow-up table. A type-1 FollowUpBean fills three cells with its name, count and
 * ratio plus a percent sign, and a type-2 row fills the same cells from its total fields. The base
 * multi-item adapter chooses the layout registered for each item type.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpBean;
import com.fenlelia.icenterteacher.bean.potentialstd.FollowUpTotalBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PstdDataTable2Adapter extends BaseMultiItemQuickAdapter<FollowUpBean, BaseViewHolder> {

    public PstdDataTable2Adapter(List<FollowUpBean> data) {
        super(data);
        addItemType(1, R.layout.item_pstd_data_table2_1);
        addItemType(2, R.layout.item_pstd_data_table2_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_table_value1, item.getName());
                helper.setText(R.id.tv_table_value2, item.getCount() + "");
                helper.setText(R.id.tv_table_value3, item.getRatio() + "%");
                break;
            case 2:
                // Type-2 items must be FollowUpTotalBean instances or the cast throws. The first
                // cell gets a fixed label instead of a name.
                FollowUpTotalBean followUpTotalBean = (FollowUpTotalBean) item;
                helper.setText(R.id.tv_table_value1, "总计");
                helper.setText(R.id.tv_table_value2, followUpTotalBean.getFollow_up_total_count() + "");
                helper.setText(R.id.tv_table_value3, followUpTotalBean.getFollow_up_total_ratio() + "%");
                break;
        }
    }
}
