/*
 * Shows a web page in a ProgressWebView inside a titled screen and lets the page close the screen
 * through a JavaScript bridge. Callers open it with startBaseH5Activity, which passes the address
 * and title as the extras url and name. initView reads them and initData loads the address, so
 * initData depends on initView having run first. Back presses from the title bar or the hardware
 * key step back through the page history before leaving, and resources are pinned to the default
 * font scale.
 */
package com.fenlelia.icenterteacher.view.base_h5;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class BaseH5Activity extends CommonActivity {

    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;

    private String url, name;


    public static void startBaseH5Activity(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_h5;
    }

    @Override
    protected void initView() {
        setTitleText("j");
        getIntentData();
    }

    private void getIntentData() {
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        setTitleText(name);
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(url);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "android");//添加js监听 这样html就能调用客户端
    }


    /**
     * Tapping the error image hides the error layout, shows the web view again and reloads the
     * same address.
     */
    @OnClick({R.id.error_iv, R.id.title_click_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(url);
                break;
            case R.id.title_click_back:
                if (progressWebView != null && progressWebView.canGoBack()) {
                    progressWebView.goBack();// 返回前一个页面
                } else {
                    finish();
                }

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // A back key is consumed here only when there is page history; otherwise the default key
        // handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Js 交互类
     */
    public class AndroidtoJs {
        @JavascriptInterface          // 必须有该注解，否则js无法调用
        public void back() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressWebView.removeAllViews();
        progressWebView.destroy();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the new configuration carries a non-default font scale, getResources is called to
        // reset it to 1 before the superclass handles the change.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Forces fontScale back to 1 on every lookup, so a larger system font setting such as 1.3
        // does not enlarge text here; the configuration is changed in place and pushed with
        // updateConfiguration.
        Resources res = super.getResources();
        if (null != res && res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1; //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
