/*
 * Opens an H5 page for the current member and student, with ButterKnife injecting the web view and
 * the error views. title() and page() are hooks a subclass overrides to reuse the screen
 * unchanged. initView builds the address, initData loads it and registers the "share" bridge, and
 * the error image reloads the same address.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 微信成长时光 (H5) of the current child.
 */
public class GrowTimeH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    /**
     * Starts empty and is filled in initView. initData and the retry tap both read it.
     */
    String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    protected String title() {
        return "成长时光";
    }

    protected String page() {
        return "https://platform.example/growtime";
    }

    @Override
    protected void initView() {
        setTitleText(title());
        setTitleBack();
        // Given a member id of 12 and a student id of 34, this produces page() +
        // "?account_id=12&sid=34". The values are not URL-encoded.
        url = page() + "?account_id=" + UserManager.getInstance().getMember_id() + "&sid=" + UserManager.getInstance().getStudent_id();
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(url);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    /**
     * Reached through the binding's debouncing listener on error_iv.
     */
    @OnClick(R.id.error_iv)
    public void onViewClicked(View view) {
        layoutLoadError.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(url);
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the page has history to go back to. Otherwise the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
