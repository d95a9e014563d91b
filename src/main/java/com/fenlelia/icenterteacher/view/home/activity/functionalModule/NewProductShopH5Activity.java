/*
 * Shows a product shop web page in a ProgressWebView and lets page scripts ask the app to share a
 * link or go back. initView hides the title bar, tags the WebView user agent with a teacher
 * identity and reads the address from the "shopUrl" intent extra. initData then loads that address
 * and exposes an AndroidtoJs object to page scripts under the name "share". The hardware back key
 * and the script back() call both walk the WebView history first, and only close the activity when
 * there is nothing left to go back to.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @Description: 新产品商城页面
 */

public class NewProductShopH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    @BindView(R.id.title_click_back)
    RelativeLayout title_click_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    /**
     * The initial load in initData and the retry tap both use this field, so initView must fill it
     * before initData loads the page.
     */
    String shopUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_child_teacher_world;
    }

    @Override
    protected void initView() {
        title_layout.setVisibility(View.GONE);
        // The tag is appended to the existing user agent, so the page still gets the normal
        // browser string, for example "<default agent> identityType：teacherKids". It is set before
        // initData calls loadUrl, so the first request already carries it.
        String useragent = progressWebView.getSettings().getUserAgentString();
        LogUtils.e("useragent======", useragent);
        // 在UserAgent后追加老师端身份标识
        progressWebView.getSettings().setUserAgentString(useragent + " " + "identityType：teacherKids");
        LogUtils.e("useragent======", progressWebView.getSettings().getUserAgentString());
        // getStringExtra returns null when the intent has no "shopUrl" extra, and that replaces
        // the empty default.
        shopUrl = getIntent().getStringExtra("shopUrl");
    }

    @OnClick({R.id.error_iv, R.id.title_click_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                //重新加载
                layoutLoadError.setVisibility(View.GONE);
                // The error layer is hidden and the WebView shown again before the reload, so the
                // page is visible while it loads.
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
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // Returning true consumes the back key while the WebView has history, so each press goes
        // back one page. The activity only reaches the default handling, and finishes, once
        // canGoBack() is false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        LogUtils.d("产品商城->URL=", shopUrl);
        progressWebView.loadUrl(shopUrl);
        // The bridge is registered after loadUrl is called. Page scripts reach it as the global
        // object share, for example share.shareAndroid(...) or share.back().
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (progressWebView.canGoBack()) {

        }
    }

    public class AndroidtoJs {
        /**
         * @param shareUrl   分享链接
         * @param shareTitle 分享的标题
         * @param shareDesc  分享的描述
         * @param shareImg   分享的图片
         * @param shareType  分享类型：0，微信好友；其他,微信朋友圈
         */
        @JavascriptInterface
        public void shareAndroid(String shareUrl, String shareTitle, String shareDesc, String shareImg, int shareType) {
            LogUtils.e("---shareAndroid--", "shareUrl=" + shareUrl + " /shareTitle=" + shareTitle + " /shareDesc=" + shareDesc + " /shareImg=" + shareImg + " /shareType=" + shareType);
            // A shareType of 1 or -1 also takes the else branch and goes to
            // SHARE_MEDIA.WEIXIN_CIRCLE. Both branches pass the same R.mipmap.um_wx_share resource
            // together with the page-supplied image address.
            if (shareType == 0) {
                //分享到微信好友
                ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
            } else {
                ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void back() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check covers a call that arrives after unbind has cleared the
                    // field. With no history left the activity finishes, the same as the hardware
                    // back key.
                    if (progressWebView != null && progressWebView.canGoBack()) {
                        progressWebView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }
    }
}
