/*
 * Shows a fixed web page in a ProgressWebView with a title and a load-error view. initData loads
 * the page and exposes a script object whose back() closes the screen. onViewClicked handles two
 * views. The title back area steps back through page history or closes the screen, and the error
 * image hides the error view and reloads. The hardware back key also steps back through history
 * before the default handling runs.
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
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public  class PictureBookH5Activity extends CommonActivity {
    RelativeLayout titleClickBack;
    TextView titleText;
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    /**
     * Used both for the first load and for each retry from the error image.
     */
    String pictureBookUrl = "https://i.kidsapp.example/gongxue/faxian/huiben/";


    /**
     * Clicks arrive from the binding class's debounced listeners; ids other than the two cases are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(pictureBookUrl);
                break;
        }
    }

    @Override
    protected void initView() {
        titleText.setText("英文绘本");
    }

    @Override
    protected void initData() {
        LogUtils.d("英文绘本->initData", pictureBookUrl);
        progressWebView.loadUrl(pictureBookUrl);
        // Exposed as window.share; back() closes the screen.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_training;
    }

    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void back() {
            finish();
        }

    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // Consumes the back key only when there is a page to go back to; otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

}
