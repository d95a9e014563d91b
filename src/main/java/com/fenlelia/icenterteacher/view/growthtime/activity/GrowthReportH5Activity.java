/*
 * Shows a growth report web page whose address is built from a base URL and ids passed in the
 * launching intent. startGrowthReportH5Activity packs these values as extras, and initView reads
 * them back into fields. initData then joins them into a query string, loads the page and exposes
 * a JavaScript object named android, whose back method closes the screen. The hardware back key
 * and the title back button step back through web history before finishing, and the error image
 * reloads the same address.
 */
package com.fenlelia.icenterteacher.view.growthtime.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class GrowthReportH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    private String url;
    private String base_url;
    private String account_id;
    private int student_id;
    private int growre_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_report_h5;
    }

    @Override
    protected void initData() {
        // Relies on initView having already read the extras. Example: base page.html, account a1,
        // student 5 and report 9 give page.html?account_id=a1&student_id=5&growre_id=9.
        url = base_url + "?account_id=" + account_id + "&student_id=" + student_id + "&growre_id=" + growre_id;
        LogUtils.e("growthreporturl=============", url);
        progressWebView.loadUrl(url);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "android");
    }

    public static void startGrowthReportH5Activity(Context context, String baseUrl, String account_id, int studentId, int growre_id) {
        Intent intent = new Intent(context, GrowthReportH5Activity.class);
        intent.putExtra("base_url", baseUrl);
        intent.putExtra("account_id", account_id);
        intent.putExtra("student_id", studentId);
        intent.putExtra("growre_id", growre_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitleText("成长报告");
        getIntentData();
    }

    private void getIntentData() {
        base_url = getIntent().getStringExtra("base_url");
        account_id = getIntent().getStringExtra("account_id");
        // A missing integer extra becomes 0 and a missing string extra becomes null, and both
        // values end up in the query string as they are.
        student_id = getIntent().getIntExtra("student_id", 0);
        growre_id = getIntent().getIntExtra("growre_id", 0);
    }

    @OnClick({R.id.title_click_back, R.id.error_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                if (progressWebView != null && progressWebView.canGoBack()) {
                    progressWebView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
            case R.id.error_iv:
                // Retry hides the error layout, shows the web view again and reloads the address
                // built in initData.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(url);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before the web view is destroyed, after the base class teardown
        // has run.
        progressWebView.removeAllViews();
        progressWebView.destroy();
    }

    /**
     * Only methods marked JavascriptInterface can be called from page scripts. back lets the page
     * close this activity.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }
}
