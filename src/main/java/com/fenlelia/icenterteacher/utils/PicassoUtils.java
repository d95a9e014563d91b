/*
 * Loads images through Glide, with one resource serving as both placeholder and error image. The
 * overload without a url only sets that resource and loads nothing.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an image from a URL, with a default picture while it loads or when it fails.
 */
public class PicassoUtils {

    public static void showBaseImage(Context context, int defaultRes, ImageView imageView) {
        imageView.setImageResource(defaultRes);
    }

    public static void showBaseImage(Context context, int defaultRes, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
