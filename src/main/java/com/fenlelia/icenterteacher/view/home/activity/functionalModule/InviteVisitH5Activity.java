/*
 * Shows the invite-to-visit page in a web view and exposes a script bridge for saving a poster and
 * for sharing a web link to WeChat chat or Moments. The page address is built from the member id,
 * not from the user and school ids. The url field holds the loaded address and is loaded again
 * when the error image is tapped. The bridge is registered under bottom_navigate. savePoster
 * decodes the page's base64 image on the UI thread, inserts it into the gallery and reports the
 * result by toast.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.ImageToBase64Util;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteVisitH5Activity extends CommonActivity {

    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("邀请参观");
        setTitleBack();
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }

    @Override
    protected void initData() {
        // Example: member id 12 gives ...potentialsbill?account_id=12, appended without encoding.
        url = "https://saas.edu-platform.example/api/potentialsbill" + "?account_id=" + UserManager.getInstance().getMember_id();
        LogUtils.e("url======", url);
        progressWebView.loadUrl(url);
        progressWebView.addJavascriptInterface(new AndroidToJs(), "bottom_navigate");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry path: the error layout is hidden, the web view shown and the saved url loaded
            // again.
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(url);
                break;
            default:
        }
    }


    public class AndroidToJs {
        // 定义js调用安卓的方法
        @JavascriptInterface
        public void savePoster(final String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("js=====", base64);
                    startDialog();
                    // Expects text with a comma before the base64 payload; the piece after the
                    // first comma is decoded.
                    Bitmap bitmap = ImageToBase64Util.base64ToBitmap(base64.split(",")[1]);
                    if (bitmap == null) {
                        return;
                    }
                    // A null uri from insertImage means the gallery save failed, so the dialog is
                    // closed, a failure toast shown and no broadcast sent.
                    if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null) == null) {
                        stopDialog();
                        ToastUtil.getInstance().showToast("保存失败");
                        return;
                    }
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
                    // The success toast and the dialog dismissal come 1500 ms after the scan
                    // broadcast, run by a Handler created on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.getInstance().showToast("保存成功");
                            stopDialog();
                        }
                    }, 1500);
                }
            });
        }

        @JavascriptInterface// sdk17版本以上加上注解
        public void shareWeChat(String content, String link, String title) {
            LogUtils.e("js=====", "sharewexin");
            // Shares the link supplied by the page to WeChat chat, with content and title as its
            // text.
            ShareUtils.shareWeb(InviteVisitH5Activity.this, link, content, title, null, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        }

        @JavascriptInterface// sdk17版本以上加上注解
        public void shareCircle(String content, String link, String title) {
            LogUtils.e("js=====", "sharecircle");
            // The Moments share uses title in both text positions; content is only logged and goes
            // nowhere else.
            ShareUtils.shareWeb(InviteVisitH5Activity.this, link, title, title, null, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }
}
