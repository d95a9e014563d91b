/*
 * Shows a web page inside a progress web view, with a share action in the title bar. The static
 * starter packs the title, url, school name and logo into the intent. initView copies them back
 * into fields and labels the custom title button, and initData loads the stored url. Clicks from
 * the binding arrive in onViewClicked, which retries after a load error, steps back through web
 * history or closes the screen, or shares the page. The hardware back key also walks web history
 * before closing.
 */
package com.fenlelia.icenterteacher.view.potentialstd.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class PotentialsH5Activity extends CommonActivity{

    TextView tv_custom;
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    private String title;
    private String url;
    private String school_name;
    private String school_logo;

    public static void startPotentialsH5Activity(Context context, String title, String url, String school_name, String school_logo) {
        Intent intent = new Intent(context, PotentialsH5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("school_name", school_name);
        intent.putExtra("school_logo", school_logo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pstd_h5;
    }

    @Override
    protected void initView() {
        getIntentMsg();
        setTitleText("" + title);
        tv_custom.setText("分享");
    }

    /**
     * This must run before initData, because loadUrl reads the url filled in here; a missing extra
     * leaves its field null.
     */
    private void getIntentMsg(){
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        school_name = getIntent().getStringExtra("school_name");
        school_logo = getIntent().getStringExtra("school_logo");
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(url);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retrying swaps the error layout back for the web view before reloading the stored
            // url.
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(url);
                break;
            // The title-bar back button pops one page of web history when there is one, and closes
            // the screen only once the history is empty.
            case R.id.title_click_back:
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_customview:
                // Sharing needs a non-empty url; without one, a toast is shown instead and nothing
                // is shared.
                if (!TextUtils.isEmpty(url)) {
                    ShareUtils.shareWeb(this, url, title, school_name, school_logo, R.mipmap.um_wx_share);
                } else {
                    ToastUtil.getInstance().showToast("分享链接不能为空");
                    return;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮的时候判断有没有上一页
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // Returning true consumes the back key, so the activity is not finished while the page
        // still has history; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is cleared and destroyed after the base class's cleanup and must not be
        // touched after this point.
        progressWebView.removeAllViews();
        progressWebView.destroy();
    }
}
