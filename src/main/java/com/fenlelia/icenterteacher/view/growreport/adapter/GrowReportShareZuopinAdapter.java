/*
 * Fills a draggable grid of photo items in which any item whose URL equals the marker "add_photo"
 * becomes an add-photo cell. That cell shows the add-photo image and hides the delete icon. Every
 * other item loads its URL into the thumbnail with Glide and shows the delete icon. Taps on the
 * thumbnail and on the delete icon of each cell go to the host's child-click listener, which has
 * to tell the marker item apart from real photos.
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

public class GrowReportShareZuopinAdapter extends BaseItemDraggableAdapter<AlbumPhotosItemBean, BaseViewHolder> {


    public GrowReportShareZuopinAdapter(int layoutResId, List<AlbumPhotosItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumPhotosItemBean item) {
        ImageView mIvImgSmall = helper.getView(R.id.img_small);
        // Putting the constant first means a null URL goes to the else branch instead of throwing.
        if ("add_photo".equals(item.getUrl())) {
            helper.setVisible(R.id.img_del, false);
            ((ImageView) helper.getView(R.id.img_small)).setBackgroundResource(R.mipmap.icon_add_photo_bg);   //相册添加照片图标
            // Loading into the view also replaces whatever picture a recycled cell held from an
            // earlier item.
            Glide.with(Global.getInstance())
                    .load(R.mipmap.icon_add_photo_bg)
                    .placeholder(R.mipmap.icon_add_photo_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvImgSmall);
        } else {
            // Visibility is set in both branches because cells are recycled; a cell that last held
            // the marker must show the delete icon again.
            helper.setVisible(R.id.img_del, true);
            LogUtils.e("GrowReportShareZuopinAdapter----->", "item---" + item);
            Glide.with(Global.getInstance())
                    .load(item.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvImgSmall);
        }
        helper.addOnClickListener(R.id.img_small);
        helper.addOnClickListener(R.id.img_del);
    }
}
