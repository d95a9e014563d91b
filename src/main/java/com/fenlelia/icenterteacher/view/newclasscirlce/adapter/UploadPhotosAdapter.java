/*
 * Shows the photos picked for a new post as thumbnails, plus an add tile. The item "add_photo"
 * marks the add tile, and every other item is read as a local file path. Taps on the thumbnail and
 * on the delete icon both go to the adapter's child-click listener. There, the owner tells adding
 * from deleting by the view id and the item.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class UploadPhotosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadPhotosAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView img_small=  helper.getView(R.id.img_small);
        // The literal is compared first so that a null item falls to the else branch instead of
        // throwing.
        if("add_photo".equals(item)){

            //隐藏删除按钮
            helper.setVisible(R.id.img_del,false);
            ((ImageView) helper.getView(R.id.img_small)).setBackgroundResource(R.mipmap.icon_add_photo_bg);
            // The add tile shows no delete button. Its drawable is set both as the background and
            // through Glide.
            Glide.with(Global.getInstance())
                    .load(R.mipmap.icon_add_photo_bg)
                    .placeholder(R.mipmap.icon_add_photo_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_small);
        }else{
            // Visibility is set in both branches because holders are reused between the add tile
            // and photos.
            helper.setVisible(R.id.img_del,true);
            LogUtils.e("UploadPhotosAdapter----->","item---"+item);

            // Uri.fromFile expects a path on the device's file system.
            Glide.with(Global.getInstance())
                    .load(Uri.fromFile(new File(item)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_small);
        }
        //用于点击删除和添加时的操作
        helper.addOnClickListener(R.id.img_small);
        helper.addOnClickListener(R.id.img_del);

    }
}
