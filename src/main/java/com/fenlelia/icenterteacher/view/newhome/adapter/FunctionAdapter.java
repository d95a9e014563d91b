/*
 * Shows function entries as an icon loaded from a URL next to a name, and reports taps on each
 * entry to the host.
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

public class FunctionAdapter extends BaseQuickAdapter<IconDataBean,BaseViewHolder> {
    public FunctionAdapter(int layoutResId, List<IconDataBean> list){
        super(layoutResId, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, IconDataBean item) {
        // The default menu icon shows while the image loads and takes its place if the URL fails
        // to load.
        Glide.with(Global.getInstance())
            .load(item.getIcon_url())
            .placeholder(R.mipmap.icon_menu_default)
            .error(R.mipmap.icon_menu_default)
            .into((ImageView)helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_menu_item_name,item.getName());
        // The whole ll_menu_item is registered as a child view, so the host's child-click listener
        // receives the tap together with its position.
        helper.addOnClickListener(R.id.ll_menu_item);
    }
}
