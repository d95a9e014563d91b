/*
 * Shows the invite-to-class page in a web view, and lets that page's script save a poster image to
 * the gallery and share a WeChat mini-program invitation. initData builds the page address from
 * the current user id and school id and keeps it in url. onViewClicked loads that same address
 * again when the error image is tapped. The page's script reaches the native side through an
 * AndroidToJs object registered under bottom_navigate. savePoster moves its work to the UI thread,
 * while the two share calls run on the thread that calls them.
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteToClassH5Activity extends CommonActivity {

    /**
     * These three view fields are filled by InviteToClassH5Activity_ViewBinding.
     */
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    /**
     * Empty until initData builds it; the retry in onViewClicked reloads this same value.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("邀请入班");
        setTitleBack();
        // Runtime permission requests apply only from API 23, and request code 123 marks this
        // batch in the permission result callback.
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
        // Example: user id 57 and school id 3 give ...invitePage?account_id=57&sId=3; the values
        // are appended as returned, without URL encoding.
        url = "https://saas.edu-platform.example/api/invitePage" + "?account_id=" + UserManager.getInstance().getUserId() + "&sId=" + UserManager.getInstance().getSchool_id();
        LogUtils.e("url======", url);
        progressWebView.loadUrl(url);
        // Page script calls the AndroidToJs methods through the global name bottom_navigate.
        progressWebView.addJavascriptInterface(new AndroidToJs(), "bottom_navigate");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry hides the error layout, shows the web view again and reloads the saved url;
            // any other view id falls to the empty default.
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(url);
                break;
            default:
        }
    }


    /**
     * Bridge object whose annotated methods the page script can call; it uses the enclosing
     * activity for the dialog, the content resolver and sharing.
     */
    public class AndroidToJs {
        // 定义js调用安卓的方法
        @JavascriptInterface
        public void savePoster(final String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("js=====", base64);
                    startDialog();
                    // The string must contain a comma, as in a data URL
                    // 'data:image/png;base64,<payload>'; only the text after the first comma, up
                    // to any second comma, is decoded.
                    Bitmap bitmap = ImageToBase64Util.base64ToBitmap(base64.split(",")[1]);
                    if (bitmap == null) {
                        return;
                    }
                    // insertImage returns null when the gallery insert fails; the dialog is then
                    // closed and a failure toast shown instead of the success path.
                    if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null) == null) {
                        stopDialog();
                        ToastUtil.getInstance().showToast("保存失败");
                        return;
                    }
                    // Asks the media scanner to scan a fixed folder path, which does not depend on
                    // where insertImage stored the picture.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
                    // The toast and dialog dismissal run 1500 ms later on a Handler of the main looper:
                    // JavaScript interface methods are called on another thread, so the save is posted
                    // to the UI thread above.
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
            LogUtils.e("js=====", "sharecircle" + content + link + title);
            // Mini-program page opened by the share; sId carries the school id and tId the user
            // id, for example sId=3&tId=57.
            String path = "pages/signUp/register/register?sId=" + UserManager.getInstance().getSchool_id()
                    + "&tId=" + UserManager.getInstance().getUserId() ;
            // content and link from the page are only logged; title fills two text arguments, and
            // the share target is WEIXIN.
            ShareUtils.shareMiniPrograme(InviteToClassH5Activity.this, "http://app.share-portal.example/", title,title, path, "YOUR_MINI_PROGRAM_ID",
                    R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        }

        @JavascriptInterface// sdk17版本以上加上注解
        public void shareCircle(String content, String link, String title) {
            // Builds the same path and makes the same WEIXIN mini-program share as shareWeChat, so
            // both page buttons behave alike.
            LogUtils.e("js=====", "sharecircle" + content + link + title);
            String path = "pages/signUp/register/register?sId=" + UserManager.getInstance().getSchool_id()
                    + "&tId=" + UserManager.getInstance().getUserId() ;
            ShareUtils.shareMiniPrograme(InviteToClassH5Activity.this, "http://app.share-portal.example/", title,title, path, "YOUR_MINI_PROGRAM_ID",
                    R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the Umeng share SDK so it can finish the share flows it
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
