/*
 * Shows a fixed web page in a WebView under a title bar with a share action. initView sets the
 * title texts, enables JavaScript, turns off caching and hands downloads to an external app.
 * initData loads the page and exposes a script object named share, whose back() closes the screen.
 * The title back area and the hardware back key step back through the WebView history and close
 * the screen only when there is none. The share action opens a dialog whose buttons pass a label
 * to shareType.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public  class OpenWormholeH5Activity extends CommonActivity {
    /**
     * These view fields are filled by OpenWormholeH5Activity_ViewBinding and cleared again by its
     * unbind.
     */
    ImageView ivError;
    WebView progressWebView;
    RelativeLayout layoutLoadError;
    RelativeLayout title_click_back;
    TextView title_text;
    TextView tv_custom;

    /**
     * Loaded by initData and also sent as the shared link, so changing it changes both.
     */
    String WormholeURL = "https://service.wormhoo.com/special?id=4";
    String shareTitle = "虫洞-孩子在家上的幼儿园";
    String shareDesc = "虫洞-为2-8岁儿童提供中英双语课程";

    /**
     * Receives clicks from the title back area and the custom title text, both wired by the
     * binding class; any other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
            case R.id.tv_custom:
                shareDialog();
                break;
        }
    }

    @Override
    protected void initView() {
        title_text.setText("家庭学习");
        tv_custom.setText("分享");

        WebSettings settings = progressWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // On API 19 and above images load with the page; below that, automatic image loading is
        // switched off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // 下载链接交给浏览器打开
        progressWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                // The download URL goes to whatever app handles ACTION_VIEW with the browsable
                // category; if no app matches, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                LogUtils.e("setDownloadListener-url-->", url);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        LogUtils.d("虫洞->=", WormholeURL);
        progressWebView.loadUrl(WormholeURL);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_wormhole;
    }

    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void back() {
            finish();
        }

    }


    /**
     * 分享弹窗
     */
    private void shareDialog() {
        final View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_share, null);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Integer division runs first. A 1080-pixel display gives 1080 / 3 = 360, then 720; a
        // 1000-pixel display gives 333, then 666, so the dialog is about two thirds of the screen
        // width.
        params.width = width / 3 * 2;
        dialogView.setLayoutParams(params);

        final Dialog dialog = new Dialog(activity,
                R.style.custom_dialog);
        dialog.setContentView(dialogView);
        // The dialog is not cancelable, so back and outside touches leave it open; only the three
        // buttons below dismiss it.
        dialog.setCancelable(false);
        dialog.show();

        TextView texttitles = (TextView) dialogView
                .findViewById(R.id.texttitles);
        texttitles.setText("分享到：");

        TextView wx = (TextView) dialogView.findViewById(R.id.wx);
        TextView wxcircle = (TextView) dialogView.findViewById(R.id.wx_circle);

        TextView cancle = (TextView) dialogView.findViewById(R.id.cancle);

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button closes the dialog before starting the share, so the dialog is
                // gone whatever the share call does.
                dialog.cancel();
                shareType("微信好友");
            }
        });

        wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信朋友圈");
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * SHARE_MEDIA.WEIXIN is chosen only on an exact match with the label passed by the wx button.
     * Every other string, including the wx_circle label, goes to WEIXIN_CIRCLE. A null str throws
     * NullPointerException at equals.
     */
    private void shareType(String str) {
        if (str.equals("微信好友")) {
            ShareUtils.shareWeb(activity, WormholeURL, shareTitle, shareDesc, null, R.mipmap.iv_logo_wormhole, SHARE_MEDIA.WEIXIN);

        } else {
            ShareUtils.shareWeb(activity, WormholeURL, shareTitle, shareDesc, null, R.mipmap.iv_logo_wormhole, SHARE_MEDIA.WEIXIN_CIRCLE);

        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // When there is page history, the key is consumed after going back one page; without
        // history, the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }
}
