/*
 * Shows the school notice page in a WebView. initView picks one of three hosts by the user's
 * school type and builds growTimeUrl from that host, the notice path, the old id and the phone.
 * initData loads the URL and registers the JavaScript bridge, and the error image reloads the same
 * URL. The URL is built only once, so a retry never sees changed user values. The hardware back
 * key walks page history first.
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

public class SchoolNoticeH5Activity extends CommonActivity {
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    String host = "";
    /**
     * Path segment placed between the host and the user values; it ends with '/' so old_id follows
     * directly.
     */
    String url = "gongxue/app/school_inform/";
    String student_old_id = "";
    String user_phone = "";
    String growTimeUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_time;
    }

    @Override
    protected void initView() {
        // These locals shadow the fields of the same name, so the user_phone field is not changed
        // here.
        String user_phone = UserManager.getInstance().getPhone();
        int old_id = UserManager.getInstance().getOld_id();
        int school_type = UserManager.getInstance().getSchool_type();

        // With no phone nothing is built, and growTimeUrl keeps its initial value for initData and
        // for retries.
        if (!TextUtils.isEmpty(user_phone)) {
            // School types 1 and 10 each have their own host, and every other value uses the
            // third. For type 10, old id 7 and phone "123", the result is that host plus
            // "gongxue/app/school_inform/7/123".
            if (school_type == 1) {
                host = "http://weixin.school-portal.example/";
                growTimeUrl = host + url + old_id + "/" + user_phone;
                LogUtils.d("校园通知->schoolType-" + school_type, "-ClassNotice=" + growTimeUrl);

            } else if (school_type == 10) {
                host = "http://i.college-portal.example/";
                growTimeUrl = host + url + old_id + "/" + user_phone;
                LogUtils.d("校园通知->schoolType-" + school_type, "-ClassNotice=" + growTimeUrl);
            } else {
                host = "http://i.kids-portal.example/";
                growTimeUrl = host + url + old_id + "/" + user_phone;
                LogUtils.d("校园通知->schoolType-" + school_type, "-Class_inform=" + growTimeUrl);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();// 返回前一个页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        LogUtils.d("校园通知->initData=", growTimeUrl);
        progressWebView.loadUrl(growTimeUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }


    }

}
