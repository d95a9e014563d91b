/*
 * Shows a fixed web page in a ProgressWebView with a title bar and a load-error view. initView
 * sets the title and, on API 23 and above, asks for a set of runtime permissions with request code
 * 123. initData loads the page and exposes a script object named share whose back() closes the
 * screen. The title back area and the hardware back key step back through page history before
 * closing, and tapping the error image reloads. Audio focus is requested in onPause and released
 * in onResume and onDestroy, and onDestroy also tears down the WebView.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.Manifest;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class ParentWebActivity extends CommonActivity {
    /**
     * Filled by ParentWebActivity_ViewBinding; the title back area has no field of its own and is
     * wired only for clicks.
     */
    View titleView;
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    String host = "";
    String url = "";
    String parentWebUrl = "https://edufumu.com/jiazhang/list/index?catid=10";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_web;
    }

    @Override
    protected void initView() {
        setTitleText("中国家长网");
        // The result arrives in onRequestPermissionsResult, which only passes it to the
        // superclass, so nothing here depends on the user's answer.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        }
    }

    @Override
    protected void initData() {
        LogUtils.d("家长网站->=", parentWebUrl);
        progressWebView.loadUrl(parentWebUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void back() {
            finish();
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                goBack();
                break;
            // Hides the error layout, shows the WebView again and reloads the same URL from the
            // start.
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(parentWebUrl);
                break;
        }
    }

    private void goBack() {
        // The null check lets this run even after unbind has cleared the field; in that case the
        // screen simply closes.
        if (progressWebView != null && progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /////////////////////////////////////////////////////////////声音///////////////////////////////////////////////
    private AudioManager audioManager;

    @Override
    protected void onResume() {
        super.onResume();
        // Releases the focus taken in onPause with the same listener object and clears the
        // manager, so a later resume without a pause does nothing.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * A new manager and listener are created on every pause. Focus is requested as
     * AUDIOFOCUS_GAIN_TRANSIENT on the music stream, so the current focus holder is told of a
     * temporary loss. The listener ignores every focus change.
     */
    @Override
    protected void onPause() {
        audioManager = (AudioManager) activity.getSystemService(activity.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        if (progressWebView != null) {
            // A blank page is loaded before destroy so the current page stops before the WebView
            // is released.
            progressWebView.loadUrl("about:blank");
            progressWebView.destroy();
        }
    }
}
