/*
 * A Glide bitmap transformation that crops images into a circle with
 * TransformationUtils.circleCrop, sized to the requested output width and height.
 */
package com.fenlelia.icenterteacher.view.classcircle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a picture to the circle inside its centre square.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * Fixed bytes fed into the disk cache key, so circled images are cached apart from other
     * transformations of the same source. Changing them makes earlier cached results miss.
     */
    private static final byte[] ID = "com.fenlelia.icenterteacher.GlideCircleTransform".getBytes(Charset.forName("UTF-8"));

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    /**
     * All instances compare equal and share one hash, so Glide treats any two of them as the same
     * transformation when it builds cache keys. This must stay consistent with the fixed ID bytes.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.hashCode();
    }
}
