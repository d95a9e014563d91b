/*
 * Shows a fixed web page in a ProgressWebView under a title bar, and lets the page close the
 * screen. initData loads growTimeUrl and exposes an AndroidtoJs object to page scripts under the
 * name "share". The back key and the title back button first step back through the WebView's
 * history, and finish the activity only when there is none. Tapping the error image hides the
 * error layout and loads the page again.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

/**
 * 中国幼师
 */
public class ChildTeacherWorldActivity extends CommonActivity {

    /**
     * Assigned by the generated binding class, which also routes clicks on title_click_back and
     * error_iv to onViewClicked.
     */
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    RelativeLayout title_click_back;
    TextView title_text;

    String host = "";
    String url = "gongxue/app/students/";
    String student_old_id = "";
    String user_phone = "";
    /**
     * The address loaded on start and on retry.
     */
    String growTimeUrl = "http://edu.pkucollege.com/Home/Index/";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_child_teacher_world;
    }

    @Override
    protected void initView() {
        title_text.setText("中国幼师");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                // Web history takes precedence, so the screen closes only once the page cannot go
                // back.
                if (progressWebView.canGoBack()) progressWebView.goBack();
                else finish();
                break;
            case R.id.error_iv:
                // The error layout is hidden and the WebView shown again before reloading, so the
                // new page is visible.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(growTimeUrl);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogUtils.d("onKeyDown",""+progressWebView.canGoBack());
        // Only the back key is consumed, and only while web history exists; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returns false, so BaseActivity's immersion-bar setup does not apply to this screen.
        return false;
    }

    @Override
    protected void initData() {

        LogUtils.d("幼师天地->initData_growTimeUrl=", growTimeUrl);
        progressWebView.loadUrl(growTimeUrl);

        // Page scripts reach AndroidtoJs through the global object named "share".
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

    }

    public class AndroidtoJs {     //定义一个与JS对象映射关系的java类，方法作用提供JS调用
        //定义JS需要调用的方法,被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void back() {
            // Lets the page close this activity, e.g. a script calling share.back().
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }


    /**
     * Turns full-screen on or off by setting or clearing FLAG_FULLSCREEN in the window attributes,
     * together with FLAG_LAYOUT_NO_LIMITS.
     */
    private void full(boolean enable) {
        if (enable) {
            //隐藏状态栏（全屏）
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            //显示状态栏
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // Clearing uses an AND with the inverted bit, so the other window flags are kept.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

}
