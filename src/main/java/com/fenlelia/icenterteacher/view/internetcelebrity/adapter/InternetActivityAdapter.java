/*
 * Binds each ActivityDataItem to the row layout given to the constructor, setting only the
 * tv_activity_name text to the item's name. The adapter shows the list passed in, so the caller's
 * later changes appear after a notify.
 */
package com.fenlelia.icenterteacher.view.internetcelebrity.adapter;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.internetcelebrity.ActivityDataItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InternetActivityAdapter extends BaseQuickAdapter<ActivityDataItem, BaseViewHolder> {

    public InternetActivityAdapter(int layoutResId, List<ActivityDataItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityDataItem item) {
        helper.setText(R.id.tv_activity_name, item.getName());
    }
}
