/*
 * Shows a web page in a ProgressWebView. The page is the "url" extra when the intent carries a
 * non-empty one, and otherwise UrlConfig.kejianFenleliaUrl with the user's phone appended.
 * initView settles the address, finds the views and wires the retry image. initData uses
 * progressWebView, so it relies on initView having run first; it loads the address and registers
 * the "share" bridge.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.http.UrlConfig;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 电子课程: the courseware site, logged in with the user's phone, unless the "url" extra names
 * another page; the page's share.back() closes it.
 */
public class EleCourseActivity extends CommonActivity {

    private ProgressWebView progressWebView;
    /**
     * Kept in a field so the retry tap reloads exactly the address chosen in initView.
     */
    private String courseUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("电子课程");
        setTitleBack();
        courseUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(courseUrl)) {
            // Plain concatenation with no separator, so the base address must already end where a
            // "mobile=" parameter can start.
            courseUrl = UrlConfig.kejianFenleliaUrl + "mobile=" + UserManager.getInstance().getPhone();
        }
        progressWebView = findViewById(R.id.progressWebView);
        final View error = findViewById(R.id.load_error_layout);
        // Retry hides the error overlay, shows the web view again and reloads the same address.
        findViewById(R.id.error_iv).setOnClickListener(v -> {
            error.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(courseUrl);
        });
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(courseUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through the page's own history, and leaves the screen only
        // when there is none.
        if (progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
