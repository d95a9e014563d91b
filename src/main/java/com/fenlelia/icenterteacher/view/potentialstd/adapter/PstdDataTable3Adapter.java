/*
 * Binds the intention-level table using the same three-column layouts as the follow-up table.
 * Type-1 ImportantBean rows show name, count and ratio, and a type-2 row shows the totals.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantBean;
import com.fenlelia.icenterteacher.bean.potentialstd.ImportantTotalBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PstdDataTable3Adapter extends BaseMultiItemQuickAdapter<ImportantBean, BaseViewHolder> {

    public PstdDataTable3Adapter(List<ImportantBean> data) {
        super(data);
        // This reuses the table2 layouts, so those layouts must keep the ids tv_table_value1 to
        // tv_table_value3 that convert writes to.
        addItemType(1, R.layout.item_pstd_data_table2_1);
        addItemType(2, R.layout.item_pstd_data_table2_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportantBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_table_value1, item.getName());
                helper.setText(R.id.tv_table_value2, item.getCount() + "");
                helper.setText(R.id.tv_table_value3, item.getRatio() + "%");
                break;
            case 2:
                // A type-2 item must be an ImportantTotalBean or this cast throws
                // ClassCastException.
                ImportantTotalBean importantTotalBean = (ImportantTotalBean) item;
                helper.setText(R.id.tv_table_value1, "总计");
                helper.setText(R.id.tv_table_value2, importantTotalBean.getImportant_total_count() + "");
                helper.setText(R.id.tv_table_value3, importantTotalBean.getImportant_total_ratio() + "%");
                break;
        }
    }
}
