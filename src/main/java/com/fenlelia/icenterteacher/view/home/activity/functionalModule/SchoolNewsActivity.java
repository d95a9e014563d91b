/*
 * Shows school news in a WebView at a URL built from a fixed host plus the user's old id and
 * phone, read from UserManager. initView sets the title and back handling, builds the URL and
 * loads it. initData rebuilds and loads it again and registers the JavaScript bridge. The error
 * image rebuilds it a third time before retrying, so each load uses the user values current at
 * that moment. The hardware back key steps back through page history while there is any, and page
 * script can close the screen through the bridge.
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
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SchoolNewsActivity extends CommonActivity {
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    String host = "http://i.kids-portal.example/gongxue/app/news/";
    String user_phone = "";
    String schoolNews = "";
    int oldId ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("校园新闻");
        setTitleBack();
        oldId =UserManager.getInstance().getOld_id();
        user_phone = UserManager.getInstance().getPhone();
        // The host is followed by oldId and then the phone as path segments; for oldId 7 and phone
        // "123" the tail is "/7/123".
        schoolNews = this.host + "/" + oldId + "/" + user_phone;
        LogUtils.d("校园新闻->schoolNews-->", schoolNews);
        progressWebView.loadUrl(schoolNews);


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                oldId =UserManager.getInstance().getOld_id();
                user_phone = UserManager.getInstance().getPhone();
                schoolNews = this.host  + "/" + oldId + "/" + user_phone;
                LogUtils.d("校园新闻->schoolNews-->", schoolNews);
                progressWebView.loadUrl(schoolNews);

                break;
        }
    }

    @Override
    protected void initData() {
        oldId =UserManager.getInstance().getOld_id();
        user_phone = UserManager.getInstance().getPhone();
        schoolNews = this.host  + "/" + oldId + "/" + user_phone;
        LogUtils.d("校园新闻->schoolNews-->", schoolNews);
        progressWebView.loadUrl(schoolNews);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // Returning true consumes the key while the WebView has history, which keeps the activity
        // open; only when there is no history does the superclass handle the key.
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
     * Registered under the name "share"; page script calling share.back() finishes this activity.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }

    }
}
