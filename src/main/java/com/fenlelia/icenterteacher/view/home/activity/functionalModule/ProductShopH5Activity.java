/*
 * Shows the product shop page in a WebView. initView tags the WebView's user agent and builds
 * shopUrl from the signed-in user's phone and school id, and initData loads that URL and exposes a
 * JavaScript bridge. The error image retries the same shopUrl, and the title back area closes the
 * screen. The hardware back key walks the web history before leaving the activity. The view fields
 * are package-private so the binding class in this package can assign them.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class ProductShopH5Activity extends CommonActivity {
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    RelativeLayout title_click_back;
    TextView title_text;
    /**
     * The host already ends with '?', so the query built in initView is appended directly.
     */
    String host = "https://shop.college-portal.example/client/login/index?";
    String url = "";
    String user_phone = "";
    String shopUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_h5;
    }

    @Override
    protected void initView() {
        title_text.setText("产品商城");


        String ua = progressWebView.getSettings().getUserAgentString();
        LogUtils.e("useragent======", ua);
        // Appends a marker to the existing agent string instead of replacing it, so every request
        // from this WebView carries both; the log calls around it print the value before and
        // after.
        progressWebView.getSettings().setUserAgentString(ua + " identityType：teacherKids");
        ua = progressWebView.getSettings().getUserAgentString();
        LogUtils.e("useragent======", ua);

        // For example, phone "123" and school id 45 give "phone=123&school=45&apptype=2", which is
        // then joined to host to form shopUrl.
        url = "phone=" + UserManager.getInstance().getPhone() + "&school=" + UserManager.getInstance().getSchool_id() + "&apptype=2";
        shopUrl = host + url;


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(shopUrl);
                break;
            case R.id.title_click_back:
                finish();
                break;
        }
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
    protected void initData() {
        LogUtils.d("产品商城->URL=", shopUrl);
        progressWebView.loadUrl(shopUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }

    }
}
