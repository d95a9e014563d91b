/*
 * Shows a teaching-plan web page in a ProgressWebView. initView reads the phone, old id and school
 * type from the UserManager singleton and builds growTimeUrl. initData then loads that address and
 * exposes an AndroidtoJs bridge, so initView must run first or an empty URL is loaded. Tapping the
 * error image reloads the same address, and the back key steps through the page's history before
 * leaving.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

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
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class TeachPlanH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    /**
     * host is filled in by initView; url is the fixed path placed between the host and the
     * id/phone suffix.
     */
    String host = "";
    String url = "gongxue/app/program/";
    String student_old_id = "";
    String user_phone="";
    /**
     * The complete page address; empty until initView runs, and both initData and the retry click
     * load it.
     */
    String growTimeUrl = "";
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("教学计划");
        setTitleBack();

        String phone = UserManager.getInstance().getPhone();
        int id= UserManager.getInstance().getOld_id();
        int schoolType = UserManager.getInstance().getSchool_type();

        // Only the host depends on the school type: 1 picks the first, 10 the second, and any
        // other value, 0 included, the third. With id 42 and phone 555, the result is host +
        // "gongxue/app/program/42/555".
        if (schoolType == 1) {
            host = "http://portal-one.example/";
            growTimeUrl = host + url + id+"/"+phone;
            LogUtils.d("教学计划->schoolType-" + schoolType, "-TeachPlan=" + growTimeUrl);
        } else if (schoolType == 10) {
            host = "http://portal-two.example/";
            growTimeUrl = host + url + id+"/"+phone;
            LogUtils.d("教学计划->schoolType-" + schoolType, "-TeachPlan=" + growTimeUrl);
        } else {
            host = "http://portal-three.example/";
            growTimeUrl = host + url + id+"/"+phone;
            LogUtils.d("教学计划->schoolType-" + schoolType, "-TeachPlan=" + growTimeUrl);
        }
    }
    /**
     * Retry handler: it swaps the error layout for the web view and loads the same growTimeUrl
     * again.
     */
    @OnClick(R.id.error_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(growTimeUrl);
                break;
        }
    }


    @Override
    protected void initData() {
        LogUtils.d("教学计划->TeachPlan=", growTimeUrl);
        progressWebView.loadUrl(growTimeUrl);

        // Page script can reach this object as "share"; only methods marked @JavascriptInterface
        // are callable from it.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }


    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // A back press with history goes one page back and returns true, so the activity stays
        // open; with no history the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack();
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
