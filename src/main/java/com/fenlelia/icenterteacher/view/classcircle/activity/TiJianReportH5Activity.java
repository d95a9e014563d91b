/*
 * Shows a report page in a progress web view, built from the current member id, device code and
 * version name. initView composes the address, and initData loads it and registers a JavaScript
 * bridge named "share" whose back method closes the screen. When the page fails, the error image
 * reloads the same address. The back key steps through the web view's history before leaving the
 * screen.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 体检报告
 */
public class TiJianReportH5Activity extends CommonActivity {
    ImageView ivError;
    RelativeLayout layoutLoadError;
    ProgressWebView progressWebView;

    String host = "https://portal.example/";
    String url = "tijianReport?";
    String tiJianReportUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }


    @Override
    protected void initView() {
        // The query carries account, platform, device code and version. The same string is reused
        // by the retry click, so a retry requests identical parameters.
        tiJianReportUrl = host + url + "account_id=" + UserManager.getInstance().getMember_id()
                + "&system=android&equipment_NO=" + Global.getInstance().getDeviceCode() + "&version="
                + Global.getInstance().versionName;
        LogUtils.d("体检报告->tiJianReportUrl-", tiJianReportUrl);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                // For a retry, the error overlay is hidden and the web view shown again before
                // reloading, so the new page appears while it loads.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(tiJianReportUrl);
                break;
        }
    }


    @Override
    protected void initData() {
        LogUtils.d("体检报告->tiJianReportUrl-", tiJianReportUrl);
        progressWebView.loadUrl(tiJianReportUrl);
        // Page script reaches AndroidtoJs as the object "share".
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {   //攔截返回鍵時，判斷Webview是否可以回退
            progressWebView.goBack();   //当有上一頁時，Webview返回上一頁
            return true;
        }
        // Any other key, or back with no web history left, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }


    /**
     * html调用android
     */
    public class AndroidtoJs {
        /**
         * Called from page script, not by Java code here; it ends this activity.
         */
        @JavascriptInterface
        public void back() {
            TiJianReportH5Activity.this.finish();
        }
    }


}
