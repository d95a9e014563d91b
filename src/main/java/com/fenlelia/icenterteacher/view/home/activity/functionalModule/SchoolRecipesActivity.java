/*
 * Shows the school recipe page in a WebView. initView sets the title and back handling, then
 * builds growTimeUrl from a host chosen by school type, the recipe path, the old id and the phone.
 * initData loads that URL and registers the JavaScript bridge, and the error image retries the
 * same URL. The URL is built once, so a retry does not see later changes to the user's values. The
 * hardware back key walks page history before leaving.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.text.TextUtils;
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

public class SchoolRecipesActivity extends CommonActivity {
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    String host = "";
    String url = "gongxue/app/recipes/";
    String student_old_id = "";
    String user_phone = "";
    String growTimeUrl = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        setTitleText("校园食谱");
        setTitleBack();
        // These locals shadow the fields of the same name, so the user_phone field stays
        // untouched.
        String user_phone = UserManager.getInstance().getPhone();
        int old_id = UserManager.getInstance().getOld_id();
        int school_type = UserManager.getInstance().getSchool_type();
        // An empty phone and an old id of 0 both return without building anything, so growTimeUrl
        // keeps its initial value.
        if (!TextUtils.isEmpty(user_phone)) {
            if (old_id == 0) {
                return;
            } else {
                // Types 1 and 10 get their own hosts and any other type gets the third; old id 12
                // and phone "123" give that host plus "gongxue/app/recipes/12/123".
                if (school_type == 1) {
                    host = "http://weixin.school-portal.example/";
                    growTimeUrl = host + url + old_id + "/" + user_phone;
                    LogUtils.d("校园食谱->schoolType-" + school_type, "-recipes=" + growTimeUrl);

                } else if (school_type == 10) {
                    host = "http://i.college-portal.example/";
                    growTimeUrl = host + url + old_id + "/" + user_phone;
                    LogUtils.d("校园食谱->schoolType-" + school_type, "-recipes=" + growTimeUrl);
                } else {
                    host = "http://i.kids-portal.example/";
                    growTimeUrl = host + url + old_id + "/" + user_phone;
                    LogUtils.d("校园食谱->schoolType-" + school_type, "-recipes=" + growTimeUrl);
                }
            }
        }

    }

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
        LogUtils.d("校园食谱->initData_recipes=", growTimeUrl);
        progressWebView.loadUrl(growTimeUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // Returning true consumes the back key while the WebView has history, so the activity
        // stays open until the first page is reached.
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
     * Exposed as "share"; page script calling share.back() closes this screen.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }

    }


}
