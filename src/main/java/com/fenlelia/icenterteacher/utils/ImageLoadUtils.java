/*
 * Static helpers that start Glide requests into an ImageView and differ only in options:
 * placeholder, error image, circle crop, rounded corners, or a blocking Bitmap fetch. Every helper
 * except getBitmap returns at once and finishes the load asynchronously. The Context passed to
 * Glide.with ties each request to that component's lifecycle, while getBitmap uses the
 * application-wide Global instance.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.view.classcircle.utils.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.concurrent.ExecutionException;

public class ImageLoadUtils {

    public static void loadImage(Context context, final ImageView target,
                                 String url) {
        // dontAnimate turns off Glide's default fade, so the image replaces the view content at
        // once.
        Glide.with(context).load(url)
                .dontAnimate()
                .into(target);
    }


    public static void loadImage(Context context, final ImageView target,
                                 int resourceId) {
        Glide.with(context)
                .load(resourceId)
                .dontAnimate()
                .into(target);
    }



    public static void loadImage(Context context, final ImageView target,
                                 String url, int placeholder) {
        // A placeholder of 0 means "no placeholder"; that branch also keeps Glide's default
        // animation, unlike the other branch.
        if (placeholder == 0) {
            Glide.with(context).load(url)
                    .into(target);
        } else {
            Glide.with(context).load(url)
                    .placeholder(placeholder)
                    .dontAnimate()
                    .into(target);
        }
    }




    /**
     * The two flags give four branches: placeholder 0 skips the placeholder, and isCircle adds
     * GlideCircleTransform. fail is always the error drawable and animation is always off; for
     * example (url, 0, errRes, true) loads a circle with an error image but no placeholder.
     */
    public static void loadImage(Context context, final ImageView target, String url, int placeholder, int fail, boolean isCircle) {
        if (placeholder == 0) {
            if (isCircle) {
                Glide.with(context).load(url)
                        .error(fail)  //加载失败显示
                        .transform(new GlideCircleTransform(context)) //圆形
                        .dontAnimate()
                        .into(target);
            } else {
                Glide.with(context).load(url)
                        .error(fail)//加载失败显示
                        .dontAnimate()
                        .into(target);
            }

        } else {
            if (isCircle) {
                Glide.with(context).load(url)
                        .placeholder(placeholder)
                        .error(fail)  //加载失败显示
                        .transform(new GlideCircleTransform(context)) //圆形
                        .dontAnimate()
                        .into(target);
            } else {
                Glide.with(context).load(url)
                        .placeholder(placeholder)
                        .error(fail)//加载失败显示
                        .dontAnimate()
                        .into(target);
            }
        }
    }


    /**
     * Loads as a Bitmap so the custom target can wrap it in a RoundedBitmapDrawable; corner is the
     * radius in pixels. A null imageView is rejected before any request is made, because the
     * target needs it.
     */
    public static void loadImage(final Context context, final ImageView imageView, String url, int placeHolder, int errorHolder, final int corner) throws IllegalArgumentException {
        if(imageView == null){
            throw new IllegalArgumentException("argument error");
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(placeHolder)
                .error(errorHolder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // super sets the plain bitmap first, and the lines below replace it with
                        // the rounded drawable, so the view ends up showing the rounded version.
                        super.setResource(resource);
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCornerRadius(corner);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }


    /**
     * 同步获取bitmap，会阻塞当前线程
     *
     * @param url
     * @return
     */
    public static Bitmap getBitmap(String url) {
        try {
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the bitmap is
            // decoded at source size; get() waits on the returned FutureTarget.
            return Glide.with(Global.getInstance()).asBitmap()
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached after an interruption or a failed load, so callers must handle null.
        return null;
    }
}
