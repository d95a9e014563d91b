/*
 * Binds menu entries to an icon loaded from icon_url and a name, and forwards taps on each entry
 * to the host.
 */
package com.fenlelia.icenterteacher.view.newhome.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.newhome.IconDataBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<IconDataBean,BaseViewHolder> {
    public MenuAdapter(int layoutResId, List<IconDataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IconDataBean item) {
        // Glide is started from Global.getInstance(); the default icon covers both loading and
        // failure.
        Glide.with(Global.getInstance())
                .load(item.getIcon_url())
                .placeholder(R.mipmap.icon_menu_default)
                .error(R.mipmap.icon_menu_default)
                .into((ImageView)helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_menu_item_name,item.getName());
        // Taps on ll_menu_item arrive through the adapter's child-click listener along with the
        // row position.
        helper.addOnClickListener(R.id.ll_menu_item);
    }
}
