/*
 * Shows a camera list page in the X5-based ProgressWebView and lets embedded video play full
 * screen. initView installs a WebViewClient that hands some links to other apps, and a chrome
 * client whose custom-view callbacks swap the web view for flVideoContainer and flip the
 * orientation. initData builds cameraClassUrl from user data and loads it. The activity starts in
 * portrait, becomes full screen on turning landscape, forwards pause, resume and destroy to the
 * web view, and uses back to step through web history.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class VideoSurveillanceH5Activity extends CommonActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;

    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    /**
     * The base address already ends with "?", so initData appends the query string directly.
     */
    String host = "https://platform.example/api/getCameraApiList?";
    String urlParam = "";
    String cameraClassUrl = "";

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Portrait is requested before the layout id is returned, so the page first appears
        // upright; fullScreen switches away from this state.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.activity_video_surveillance;
    }

    @Override
    protected void initView() {
        setTitleText("视频监控");
        setTitleBack();
        initWebView();
    }

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                LogUtils.d("视频监控->shouldOverrideUrlLoading=url", s);
                if (s.startsWith("weixin://wap/pay?")||s.startsWith("alipay")||s.startsWith("wechat")) {
                    try {
                        Uri uri = Uri.parse(s);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d("视频监控->shouldOverrideUrlLoading=printStackTrace", e.getMessage());
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                LogUtils.d("视频监控->onPageStarted=s", s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.d("视频监控->onPageFinished=url=", s);
            }

        });
        //设置WebChromeClient，支持网页全屏播放视频
        webView.setWebChromeClient(new MyWebChromeClient());
    }


    @Override
    protected void initData() {
        String phone = UserManager.getInstance().getPhone();
        // user_id carries the member id and member_id carries the user id. With member id 5, phone
        // 555 and user id 9, the query becomes "user_id=5&phone=555&member_id=9".
        urlParam = "user_id=" + UserManager.getInstance().getMember_id() + "&phone="
                + phone + "&member_id=" + UserManager.getInstance().getUserId();
        cameraClassUrl = host + urlParam;
        LogUtils.d("视频监控->initData=", cameraClassUrl);
        // Loading comes after initView has set both clients, so the first page already uses the
        // link and video handling.
        webView.loadUrl(cameraClassUrl);
    }


    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", webView.canGoBack() + "");
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 横屏时设置为全屏显示。
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On turning landscape, the force-not-fullscreen flag is cleared and the fullscreen flag
        // added, so the video fills the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 点击视频全屏播放视频，进行强制转屏
     */
    private void fullScreen() {
        // Each call flips the current orientation. Since showing and hiding the custom view each
        // call it once, entering video goes from portrait to landscape and leaving goes back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * WebChromeClient主要帮助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等。
     *
     */
    private class MyWebChromeClient extends WebChromeClient {
        IX5WebChromeClient.CustomViewCallback mCallback;

        /**
         * 播放网络视频时全屏会被调用的方法
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            Log.i("ToVmp", "onShowCustomView");
            fullScreen();
            webView.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.addView(view);//将其增加到view建立的布局
            mCallback = customViewCallback;
            super.onShowCustomView(view, customViewCallback);
        }

        /**
         * 视频播放退出全屏会被调用的
         * 影藏之前的view，把全屏关闭
         */
        @Override
        public void onHideCustomView() {
            Log.i("ToVmp", "onHideCustomView");
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            // Clearing the container drops the old player view, so the next full-screen session
            // starts with an empty container.
            flVideoContainer.removeAllViews();//移除之前的播放器的window
            super.onHideCustomView();
        }

    }




    @Override
    public void onPause() {
        super.onPause();
        // The pause and resume calls are forwarded only when the view field is set, so a missing
        // binding does not throw here.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // The same history walk as onKeyDown; the activity closes only when the web view cannot go
        // back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the activity's own teardown so its resources are
        // released first.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
