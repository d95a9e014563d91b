/*
 * Shows SemesterArrBean items as a single text view per row whose selected state and text come
 * from the item, with taps on that text passed to the adapter's child click listener.
 */
package com.fenlelia.icenterteacher.view.life_record_parent.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.life_record_parent.SemesterArrBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LifeRecordSemesterAdapter extends BaseQuickAdapter<SemesterArrBean, BaseViewHolder> {

    public LifeRecordSemesterAdapter(int layoutResId, List<SemesterArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SemesterArrBean item) {
        TextView tv = helper.getView(R.id.tv_item_name);

        // Any nonzero is_major counts as selected, and both branches set the state so a recycled
        // view drops an earlier selection.
        if (item.getIs_major() == 0) {// 0-non_major，1-major
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }
        tv.setText(item.getValue());

        helper.addOnClickListener(R.id.tv_item_name);
    }
}
