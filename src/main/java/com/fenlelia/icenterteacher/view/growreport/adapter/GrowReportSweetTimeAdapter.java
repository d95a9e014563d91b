/*
 * Binds a draggable list of photo items for a growth report. An item whose URL equals the marker
 * "add_photo" is drawn as an add-photo cell with no delete icon. Every other item has its URL
 * loaded by Glide, using the full disk cache, and shows the delete icon. For every cell, taps on
 * the thumbnail and on the delete icon are forwarded to the host's child-click listener, which
 * must handle the marker cell differently from real photos.
 */
package com.fenlelia.icenterteacher.view.growreport.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.growthtime.AlbumPhotosItemBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 成长报告 甜蜜时刻
 */

public class GrowReportSweetTimeAdapter extends BaseItemDraggableAdapter<AlbumPhotosItemBean, BaseViewHolder> {

    private List<AlbumPhotosItemBean> data;

    public GrowReportSweetTimeAdapter(int layoutResId, List<AlbumPhotosItemBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumPhotosItemBean item) {
        ImageView mIvImgSmall = helper.getView(R.id.img_small);
        // The constant-first comparison sends a null URL to the else branch instead of throwing.
        if ("add_photo".equals(item.getUrl())) {
            helper.setVisible(R.id.img_del, false);
            ((ImageView) helper.getView(R.id.img_small)).setBackgroundResource(R.mipmap.icon_add_photo_bg);   //相册添加照片图标
            // Loading into the view also replaces any picture left over from the item this
            // recycled cell showed before.
            Glide.with(Global.getInstance())
                    .load(R.mipmap.icon_add_photo_bg)
                    .placeholder(R.mipmap.icon_add_photo_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvImgSmall);
        } else {
            // Set in both branches because cells are reused; a cell that last showed the marker
            // must bring the delete icon back.
            helper.setVisible(R.id.img_del, true);
            LogUtils.e("GrowReportSweetTimeAdapter----->", "item---" + item.getUrl());
            Glide.with(Global.getInstance())
                    .load(item.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvImgSmall);
        }
        helper.addOnClickListener(R.id.img_small);
        helper.addOnClickListener(R.id.img_del);
    }
}
