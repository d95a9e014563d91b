/*
 * Opens a web page named by page(), passing the member id, class id, device code and app version
 * as query parameters. It exposes a "share" bridge whose back() closes the screen. The back key
 * first steps back through the page history.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.webkit.JavascriptInterface;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * The class circle as a web page (the old circle's "班级圈" entry); the page's "share.back()" closes it.
 */
public class ClassCircleH5Activity extends CommonActivity {

    protected ProgressWebView progressWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("班级圈");
        setTitleBack();
        progressWebView = findViewById(R.id.progressWebView);
        // Registered in initView, before initData loads the page, so the bridge exists when the
        // page first runs.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl("https://portal.example/" + page() + "?account_id=" + UserManager.getInstance().getMember_id()
                + "&class_id=" + UserManager.getInstance().getClass_id() + "&system=android&equipment_NO="
                + Global.getInstance().getDeviceCode() + "&version=" + Global.getInstance().versionName);
    }

    /**
     * Path segment that subclasses override to open another page with the same parameters and
     * bridge.
     */
    protected String page() {
        return "classCircle";
    }

    @Override
    public void onBackPressed() {
        if (progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }
}
