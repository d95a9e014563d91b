/*
 * Binds each of the user's own posters into a row with its image, name and category name. The row
 * has edit, delete and share buttons whose taps reach the adapter's item-child click listener,
 * where the view id tells the actions apart.
 */
package com.fenlelia.icenterteacher.view.poster_utils.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.poster_utils.OwnListBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPosterListAdapter extends BaseQuickAdapter<OwnListBean.ListBean, BaseViewHolder> {
    public MyPosterListAdapter(int layoutResId, List<OwnListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnListBean.ListBean item) {
        Glide.with(Global.getInstance()).load(item.getImg_url()).into((ImageView) helper.getView(R.id.img_poster_thumb));
        // The empty-string prefix turns the value into text, so a null name or category name shows
        // as the word null.
        helper.setText(R.id.tv_poster_name, ""+item.getName());
        helper.setText(R.id.tv_poster_cat_name, ""+item.getCat_name());

        helper.addOnClickListener(R.id.img_ownlist_edit);
        helper.addOnClickListener(R.id.img_ownlist_delete);
        helper.addOnClickListener(R.id.img_ownlist_share);
    }
}
