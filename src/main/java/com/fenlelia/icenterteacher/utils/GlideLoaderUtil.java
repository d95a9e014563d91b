/*
 * Implements the image picker library's ImageLoader with Glide. Thumbnails are center-cropped with
 * a default placeholder, previews skip the memory cache, and clearMemoryCache empties Glide's
 * in-memory cache for the whole app.
 */
package com.fenlelia.icenterteacher.utils;

import android.widget.ImageView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.global.Global;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片加载工具类
 */


public class GlideLoaderUtil implements ImageLoader {
    /**
     * image的加载业务
     *
     * @param imageView 展示image的控件
     * @param path      被加载的图片路径
     */
    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .centerCrop()
                .placeholder(R.mipmap.icon_image_default)
                .into(imageView);


    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        //加载原图，不使用内存缓存
        Glide.with(imageView.getContext()).load(path)
                .skipMemoryCache(true)
                .into(imageView);

    }

    @Override
    public void clearMemoryCache() {
        // Glide.get is built from the application-wide Global instance, so this clears the shared
        // cache; Glide requires clearMemory to run on the main thread.
        Glide.get(Global.getInstance()).clearMemory();
    }
}
