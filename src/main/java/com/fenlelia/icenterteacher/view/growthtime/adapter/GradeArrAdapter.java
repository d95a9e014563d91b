/*
 * Grade chooser list. Each row's label is marked selected when is_check is 1, so a selector in the
 * layout can style it, and taps on the label go to the adapter's child-click listener.
 */
package com.fenlelia.icenterteacher.view.growthtime.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.GradeArrBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GradeArrAdapter extends BaseQuickAdapter<GradeArrBean, BaseViewHolder> {

    public GradeArrAdapter(int resource, List<GradeArrBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeArrBean item) {

        TextView tv_item_name = helper.getView(R.id.tv_item_name);

        // Any value other than 1 clears the selection. This matters because a recycled view would
        // otherwise keep the selected state of an earlier grade.
        if (item.getIs_check() == 1) {
            tv_item_name.setSelected(true);
        } else {
            tv_item_name.setSelected(false);
        }

        tv_item_name.setText(item.getGrade_name());

        // The owner handles the click, typically by updating is_check and refreshing the list so
        // this bind redraws the selection.
        helper.addOnClickListener(R.id.tv_item_name);

    }
}
