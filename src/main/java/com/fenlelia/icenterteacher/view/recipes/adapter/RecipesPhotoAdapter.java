/*
 * Shows recipe photo cells. Each cell loads its img_url through Glide into img_photo, with
 * icon_photo_default_bg while loading and on failure. It also shows the photo's tag name and
 * reports taps on the photo through the base adapter's child click listener.
 */
package com.fenlelia.icenterteacher.view.recipes.adapter;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.recipes.RecipesIndexPhotoBean;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 食谱照片
 */
public class RecipesPhotoAdapter extends BaseQuickAdapter<RecipesIndexPhotoBean, BaseViewHolder> {
    public RecipesPhotoAdapter(int layoutResId, List<RecipesIndexPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecipesIndexPhotoBean indexPhotoBean) {
        // Glide is given the application-wide Global instance rather than the cell's own context.
        Glide.with(Global.getInstance()).load(indexPhotoBean.getImg_url())
                .placeholder(R.mipmap.icon_photo_default_bg)
                .error(R.mipmap.icon_photo_default_bg)
                .into((ImageView) baseViewHolder.getView(R.id.img_photo));
        baseViewHolder.addOnClickListener(R.id.img_photo);
        baseViewHolder.setText(R.id.tv_tag, indexPhotoBean.getTag_name());
    }
}
