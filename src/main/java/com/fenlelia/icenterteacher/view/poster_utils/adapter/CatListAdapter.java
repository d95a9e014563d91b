/*
 * Binds each CatListBean into a menu cell showing its category image and name, with thumbnail taps
 * passed to the adapter's item-child click listener.
 */
package com.fenlelia.icenterteacher.view.poster_utils.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.poster_utils.CatListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CatListAdapter extends BaseQuickAdapter<CatListBean, BaseViewHolder> {
    public CatListAdapter(int layoutResId, List<CatListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatListBean item) {
        // The same bundled menu icon is shown while the image loads and stays if loading fails, so
        // the cell has an icon in both cases.
        Glide.with(Global.getInstance()).load(item.getCat_img_url())
                .placeholder(R.mipmap.icon_admissions_index_menu)
                .error(R.mipmap.icon_admissions_index_menu)
                .into((ImageView) helper.getView(R.id.img_menu));
        helper.setText(R.id.tv_menu_item_name, item.getCat_name());

        helper.addOnClickListener(R.id.img_menu);
    }
}
