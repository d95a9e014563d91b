/*
 * Shows InfoBean1 rows in a RecyclerView, each as one of two layouts picked by its view type, with
 * the item's title and value written into that layout's own pair of text views.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean1;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 类描述：生活记录详情Adapter
 */
public class LifeRecordInfoAdapter1 extends BaseMultiItemQuickAdapter<InfoBean1, BaseViewHolder> {

    public LifeRecordInfoAdapter1(List<InfoBean1> data) {
        super(data);

        // Types 1 and 2 are the only registered layouts, and convert below must use the text view
        // IDs that belong to each one; any other type gets no binding.
        addItemType(1, R.layout.item_liferecord_info1_1);
        addItemType(2, R.layout.item_liferecord_info1_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean1 item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title1, item.getTitle());
                helper.setText(R.id.tv_value1, item.getValue());
                break;
            case 2:
                helper.setText(R.id.tv_title2, item.getTitle());
                helper.setText(R.id.tv_value2, item.getValue());
                break;
            default:
                break;
        }
    }
}
