/*
 * Shows a fixed web page in a titled screen with a back button. initView sets up the title bar and
 * initData starts loading the page.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 关于我们: the app maker's page (UrlConfig.ABOUT_US).
 */
public class AboutUsActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        // The layout must contain a ProgressWebView with the id progressWebView, which initData
        // looks up.
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("关于我们");
        setTitleBack();
    }

    @Override
    protected void initData() {
        ((ProgressWebView) findViewById(R.id.progressWebView)).loadUrl("http://home.nurseryapp.example/");
    }
}
