/*
 * Binds the list of notification-type choices through BaseQuickAdapter: each item's name goes into
 * tv_class_name, whose selected state follows the bean.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newclasscircle.NotificationTypeItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotificationTypeAdapter extends BaseQuickAdapter<NotificationTypeItemBean, BaseViewHolder> {


    public NotificationTypeAdapter(int layoutResId, List<NotificationTypeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationTypeItemBean item) {


        TextView tv_class_name = helper.getView(R.id.tv_class_name);
        tv_class_name.setSelected(item.isSelected());
        tv_class_name.setText(item.getTypeName());
        // Registers tv_class_name as a child click, so taps reach the host's item-child-click
        // listener rather than the item click listener.
        helper.addOnClickListener(R.id.tv_class_name);

    }
}
