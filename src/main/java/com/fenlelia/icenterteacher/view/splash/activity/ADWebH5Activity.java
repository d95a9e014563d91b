/*
 * Shows an advertisement web page in a ProgressWebView, using the URL and next-screen choice
 * passed in the launching Intent under "adWebUrl" and "intoType". getLayoutId reads those extras
 * before returning the layout, initView hides the title bar, and initData loads the page and
 * registers the "share" JavaScript bridge. The back key first walks the web history; once none is
 * left it starts LoginActivity when intoType is "Login" and MainActivity otherwise, then finishes.
 * Tapping the error image hides the error layout and reloads the same URL, and a page calling
 * share.back() just closes the activity.
 */
package com.fenlelia.icenterteacher.view.splash.activity;

import android.content.Intent;
import android.util.Log;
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
import com.fenlelia.icenterteacher.view.MainActivity;
import com.fenlelia.icenterteacher.view.login.activity.LoginActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class ADWebH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    @BindView(R.id.title)
    View viewTitle;


    public static final int REQUEST_CODE = 111;
    private Intent intent;

    String adWebUrl = "";
    String intoType = "";

    @Override
    protected int getLayoutId() {
        // The extras are filled in as a side effect of asking for the layout; getStringExtra gives
        // null for a missing extra, replacing the empty-string defaults.
        getIntentMessage();
        return R.layout.activity_grow_time;
    }

    private void getIntentMessage() {
        intent = getIntent();
        adWebUrl = intent.getStringExtra("adWebUrl");
        intoType = intent.getStringExtra("intoType");
        LogUtils.d("getIntentMessage-adWebUrl-",adWebUrl);
        LogUtils.d("getIntentMessage-intoType-",intoType);
    }

    @Override
    protected void initView() {
        viewTitle.setVisibility(View.GONE);
    }

    @OnClick(R.id.error_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv://HTML页面加载出现错误，点击重新加载网页
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(adWebUrl);
                LogUtils.d("【广告网站链接】-url-->", adWebUrl );
                break;
        }
    }

    //跳转页面
    private void intoActivity() {

        // Only the exact value "Login" leads to login; any other value, such as "Main" from the
        // splash screen, leads to MainActivity.
        if (intoType.equals("Login")) {
            startActivity(new Intent(activity, LoginActivity.class));
            Log.e("->>into-intoType",intoType);
            finish();
        } else {
            startActivity(new Intent(activity, MainActivity.class));
            Log.e("->>intentActivity","MainActivity");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //keyCode==4 手机物理按键中的返回按钮
        LogUtils.d("onKeyDown", ""+progressWebView.canGoBack());
        // Back is consumed while the WebView has history, so pressing it on the third page of a
        // visit returns to the second page instead of leaving the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            //当返回键被按下，并且网页可以返回上一页时，返回上一级网页
            progressWebView.goBack();
            return true;
        }

        // With no web history left, the next screen is started and this activity finished, and the
        // key event still goes on to the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intoActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(adWebUrl);
        LogUtils.d("【广告网站链接】-url-->", adWebUrl);
        // Page scripts reach AndroidtoJs under the name "share"; its back() finishes this activity
        // without opening any next screen.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    public class AndroidtoJs{
        @JavascriptInterface
        public void back() {
            finish();
        }
    }

}
