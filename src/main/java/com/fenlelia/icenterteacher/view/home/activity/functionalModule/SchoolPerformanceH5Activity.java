/*
 * Shows a performance review page whose full URL the starting intent passes under the extra
 * "schoolPerformanceUrl". initView shows the title bar and reads that URL, and initData loads it
 * and registers the JavaScript bridge. The error image retries the same URL. Both the title back
 * area and the hardware back key step back through page history first and close the screen only
 * when there is none.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SchoolPerformanceH5Activity extends CommonActivity {
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    View titleView;
    String schoolPerformanceUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        titleView.setVisibility(View.VISIBLE);
        setTitleText("绩效考核");
        setTitleBack();
        // getStringExtra returns null when the starter did not put this extra, and that null is
        // then what initData and retries pass to loadUrl.
        schoolPerformanceUrl = getIntent().getStringExtra("schoolPerformanceUrl");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                 progressWebView.loadUrl(schoolPerformanceUrl);
                break;
            case R.id.title_click_back:
                // Because of the null check, a click while the WebView field is null simply
                // finishes the screen.
                if (progressWebView != null && progressWebView.canGoBack()) {
                    progressWebView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        LogUtils.d("绩效考核->initData=", schoolPerformanceUrl);
        progressWebView.loadUrl(schoolPerformanceUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();// 返回前一个页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    /**
     * Registered as "share"; script calling share.back() finishes the activity.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }


    }

}
