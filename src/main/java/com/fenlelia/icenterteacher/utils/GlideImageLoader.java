/*
 * Adapts Glide to the banner library's ImageLoader, so each banner slide is fetched by Glide from
 * whatever model path holds, such as a URL string or resource id.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        /*
           Glide 加载图片简单用法
         */
        Log.e("--displayImage-", "" + path.toString());
        // The application context ties the request to the app's lifetime rather than to the
        // hosting activity.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);

    }

}
