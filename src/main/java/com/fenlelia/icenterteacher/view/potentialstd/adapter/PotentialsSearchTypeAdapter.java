/*
 * Shows search type options as a list of labels whose selected state follows each item's is_major
 * flag, and reports label taps to the host.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.PotentialsSearchTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PotentialsSearchTypeAdapter extends BaseQuickAdapter<PotentialsSearchTypeBean,BaseViewHolder> {

    public PotentialsSearchTypeAdapter(int layoutResId, List<PotentialsSearchTypeBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialsSearchTypeBean item) {
        TextView tv = helper.getView(R.id.tv_item_name) ;
        // is_major 0 clears the selection; any other value, such as 1 or 2, selects the label.
        if (item.getIs_major() == 0) {
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }

        tv.setText(item.getItem());
        helper.addOnClickListener(R.id.tv_item_name);
    }
}
