/*
 * Binds a source-channel table into a RecyclerView. Each SourseBean reports item type 1 for a data
 * row or 2 for the total row, and the base multi-item adapter picks the matching layout before
 * convert fills five text cells. Counts are shown as plain numbers, and the ratio gets a percent
 * sign appended.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseBean;
import com.fenlelia.icenterteacher.bean.potentialstd.SourseTotalBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PstdDataTable1Adapter extends BaseMultiItemQuickAdapter<SourseBean, BaseViewHolder> {

    public PstdDataTable1Adapter(List<SourseBean> data) {
        super(data);
        addItemType(1, R.layout.item_pstd_data_table1_1);
        addItemType(2, R.layout.item_pstd_data_table1_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourseBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_table_value1, item.getName());
                helper.setText(R.id.tv_table_value2, item.getCount() + "");
                helper.setText(R.id.tv_table_value3, item.getCount_qzs() + "");
                helper.setText(R.id.tv_table_value4, item.getCount_zh() + "");
                // The ratio is not rescaled: a ratio of 12.5 is shown as "12.5%".
                helper.setText(R.id.tv_table_value5, item.getRatio() + "%");
                break;
            case 2:
                // A type-2 item must be a SourseTotalBean or this cast throws ClassCastException.
                // The row then shows its total fields, with a fixed label in place of a name.
                SourseTotalBean sourseTotalBean = (SourseTotalBean) item;
                helper.setText(R.id.tv_table_value1, "总计");
                helper.setText(R.id.tv_table_value2, sourseTotalBean.getSourse_total_count() + "");
                helper.setText(R.id.tv_table_value3, sourseTotalBean.getSourse_total_qzs() + "");
                helper.setText(R.id.tv_table_value4, sourseTotalBean.getSourse_total_zh() + "");
                helper.setText(R.id.tv_table_value5, sourseTotalBean.getSourse_total_ratio() + "%");
                break;
        }
    }
}
