/*
 * Lists InfoBean3 rows in a RecyclerView, inflating one of two layouts per row according to its
 * view type and filling that layout's title and value text views from the item.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.life_record_parent.InfoBean3;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 类描述：生活记录详情Adapter
 */
public class LifeRecordInfoAdapter3 extends BaseMultiItemQuickAdapter<InfoBean3, BaseViewHolder> {

    public LifeRecordInfoAdapter3(List<InfoBean3> data) {
        super(data);

        // Each registered type owns its layout and its own ID pair: type 1 uses tv_title1 and
        // tv_value1, type 2 uses tv_title2 and tv_value2.
        addItemType(1, R.layout.item_liferecord_info3_1);
        addItemType(2, R.layout.item_liferecord_info3_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean3 item) {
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
