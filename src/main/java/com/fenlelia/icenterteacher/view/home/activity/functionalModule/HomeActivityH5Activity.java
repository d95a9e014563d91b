/*
 * Follows the same flow as the other web screens. initView reads both extras and finds views by
 * id, initData loads the address and adds the "share" bridge, and the retry image reloads the
 * address stored in activityUrl. The back key pops page history before leaving.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * A home banner's activity page: loads the "activityUrl" extra under the "activityName" title;
 * the page's share.back() closes it.
 */
public class HomeActivityH5Activity extends CommonActivity {

    private ProgressWebView progressWebView;
    private String activityUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText(getIntent().getStringExtra("activityName"));
        setTitleBack();
        // There is no default address here, so callers must always supply the "activityUrl" extra.
        activityUrl = getIntent().getStringExtra("activityUrl");
        progressWebView = findViewById(R.id.progressWebView);
        final View error = findViewById(R.id.load_error_layout);
        // Retry hides the error overlay, shows the web view and reloads the same activity address.
        findViewById(R.id.error_iv).setOnClickListener(v -> {
            error.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(activityUrl);
        });
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(activityUrl);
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
        // Walks back through the page history first; the default back handling runs only when no
        // history is left.
        if (progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
