/*
 * Shares a web link straight to one platform through a UMeng ShareAction, leaving every result
 * callback to the caller's listener instead of showing built-in toasts.
 */
package com.fenlelia.icenterteacher.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtilsCustom {
    public static void shareWeb(final Activity activity, String web_url, String title,
                                String description, String thumb_url, int thumb_url_local,
                                SHARE_MEDIA share_media, UMShareListener umShareListener) {
        UMWeb web = new UMWeb(web_url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        // thumb_url is used when it is non-empty; otherwise the drawable resource id
        // thumb_url_local becomes the thumbnail.
        if (TextUtils.isEmpty(thumb_url)) {
            web.setThumb(new UMImage(activity, thumb_url_local));
        } else {
            web.setThumb(new UMImage(activity, thumb_url));
        }



        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(umShareListener).share();
    }
}
