/*
 * Wraps the UMeng social SDK to share web pages, WeChat mini-program cards and bitmaps. Each
 * method builds a media object (UMWeb, UMMin or UMImage) and gives it a thumbnail from a URL, or
 * from a drawable resource when the URL is empty. A ShareAction then either goes straight to one
 * platform with share() or opens the SDK share board limited to WEIXIN and WEIXIN_CIRCLE. Built-in
 * listeners post toasts on the activity's UI thread. One mini-program variant drives the static
 * mLoadingDialog through startDialog and stopDialog, with a delayed stop as a fallback.
 */
package com.fenlelia.icenterteacher.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.AppTools;
import com.fenlelia.icenterteacher.weight.LoadingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareUtils {

    /**
     * Shared by every call. startDialog creates it only when it is null, and stopDialog dismisses
     * and nulls it, so at most one dialog is tracked at a time.
     */
    public static LoadingDialog mLoadingDialog;

    /**
     * 打开web链接,指定分享平台
     *
     * @param activity
     * @param thumb_url
     */
    public static void shareWeb(final Activity activity, String web_url, String title,
                                String description, String thumb_url, int thumb_url_local,
                                SHARE_MEDIA share_media) {
        // Shares to share_media without showing a board. The thumbnail is the thumb_url image when
        // that string is non-empty, and otherwise the drawable thumb_url_local.
        UMWeb web = new UMWeb(web_url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        if (TextUtils.isEmpty(thumb_url)) {
            web.setThumb(new UMImage(activity, thumb_url_local));
        } else {
            web.setThumb(new UMImage(activity, thumb_url));
        }


        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(final SHARE_MEDIA share_media) {
                // runOnUiThread lets the toast be shown from whatever thread delivers the
                // callback; if that thread is already the UI thread, the Runnable runs
                // immediately.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Compares the enum constant's name, so a save to WeChat favourites gets
                        // the collected message and every other platform, for example
                        // WEIXIN_CIRCLE, gets the shared message.
                        if (share_media.name().equals("WEIXIN_FAVORITE")){
                            Toast.makeText(activity, " 收藏成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The Throwable may be null, so the message is logged only when one is present;
                // the failure toast is shown either way.
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        }).share();
    }

    /**
     * 打开web链接,展示共享面板
     *
     * @param activity
     * @param web_url
     * @param title
     * @param description
     * @param thumb_url
     * @param thumb_url_local
     */
    public static void shareWeb(final Activity activity, final String web_url, String title,
                                String description, final String thumb_url, final int thumb_url_local) {
        // Uses the same media and thumbnail setup as the direct overload, but opens a
        // default-configured share board offering only WEIXIN and WEIXIN_CIRCLE and lets the user
        // pick; the toasts that follow match the direct overload.
        UMWeb web = new UMWeb(web_url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述

        if (TextUtils.isEmpty(thumb_url)) {
            web.setThumb(new UMImage(activity, thumb_url_local));
        } else {
            web.setThumb(new UMImage(activity, thumb_url));
        }

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (share_media.name().equals("WEIXIN_FAVORITE")){
                                    Toast.makeText(activity, " 收藏成功", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (t != null) {
                            Log.d("throw", "throw:" + t.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }).open(new ShareBoardConfig());


    }

    /**
     * 微信小程序分享
     *
     * @param activity
     * @param webUrl             低版本网页链接
     * @param title              标题
     * @param description        描述
     * @param path               小程序页面路径
     * @param user_name          小程序原始id
     * @param thumb_url_local    图片资源id
     * @param share_media        分享类型
     */
    public static void shareMiniPrograme(final Activity activity, String webUrl, String title, String description, String path, String user_name, int thumb_url_local, SHARE_MEDIA share_media) {
        // Builds a mini-program card whose thumbnail always comes from the drawable resource.
        // Every listener method is empty, so success, failure and cancel give no feedback, and
        // WeChat installation is not checked.
        UMMin umMin = new UMMin(webUrl);
        umMin.setThumb(new UMImage(activity, thumb_url_local));  // 提升低版本网页打开->小程序打开
        // 适应机型
        umMin.setTitle(title);  // 小程序消息title
        umMin.setDescription(description);  // 小程序消息描述
        //路径
        umMin.setPath(path);
        //原始id,在微信平台查询
        umMin.setUserName(user_name);

        new ShareAction(activity).withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();  // 分享
    }

    /**
     * 微信小程序分享
     *
     * @param activity
     * @param webUrl        低版本网页链接
     * @param description   描述
     * @param path          小程序页面路径
     * @param user_name     小程序原始id
     * @param thumb_url     图片地址
     * @param share_media   分享类型
     */
    public static void shareMiniPrograme(final Activity activity, String webUrl, String title, String description, String path, String user_name, String thumb_url, SHARE_MEDIA share_media) {

        // Returns after a toast when AppTools reports that WeChat is missing, so no ShareAction is
        // built and no dialog is started.
        if (!AppTools.isWeixinAvilible(activity)) {
            ToastUtil.getInstance().showToast("请先安装微信");
            return;
        }

        final UMMin umMin = new UMMin(webUrl);
        //兼容低版本的网页链接
        // 适应机型
        if (!TextUtils.isEmpty(thumb_url)) {
            umMin.setThumb(new UMImage(activity, thumb_url));  // 提升低版本网页打开->小程序打开
        } else {
            umMin.setThumb(new UMImage(activity, R.mipmap.um_wx_share));  // 提升低版本网页打开->小程序打开
        }
        //小程序消息标题
        umMin.setTitle(title);
        //小程序消息描述
        umMin.setDescription(description);
        //路径
        umMin.setPath(path);
        //原始id,在微信平台查询
        umMin.setUserName(user_name);


        new ShareAction(activity).withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The dialog follows the share lifecycle: it is shown on onStart and
                        // dismissed by whichever of the three end callbacks arrives.
                        startDialog(activity);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        stopDialog();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        stopDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        stopDialog();
                    }
                }).share();  // 分享
        // Scheduled right after share() returns, this dismisses the dialog 4000 ms later even if
        // no end callback arrives; if a callback already dismissed it, stopDialog finds the field
        // null and does nothing.
        handlerStopDialog();
    }

    /**
     * Opens the WEIXIN and WEIXIN_CIRCLE share board for an image built from the bitmap, plus a
     * fixed text. Result handling and board appearance are left entirely to the caller's listener
     * and config.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap, UMShareListener umShareListener, ShareBoardConfig shareBoardConfig) {
        new ShareAction(activity)
                .withText("爱中心教师")
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withMedia(new UMImage(activity,
                        bitmap))
                .open(shareBoardConfig);
    }

    /**
     * dialog
     */

    public static void startDialog(Activity activity) {
        // An existing dialog is reused rather than replaced, so it stays bound to the activity it
        // was first created with until stopDialog clears it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.show();
    }

    public static void stopDialog() {
        // The null check makes repeated calls harmless, which lets the delayed fallback and an end
        // callback both call this; nulling the field lets the next startDialog build a new dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private static void handlerStopDialog() {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one, normally the main thread; the stop then runs on that same thread after
        // 4000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 取消
                stopDialog();
            }
        }, 4000);
    }

}
