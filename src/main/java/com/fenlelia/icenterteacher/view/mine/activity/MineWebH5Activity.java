/*
 * Opens an H5 page in a progress web view. The address is built from a fixed host, the urlApi
 * intent extra and the logged-in user's student id. The page drives native code through two
 * bridges: share.back closes the activity and android.appScan starts the QR scanner. The scan
 * comes back in onActivityResult. A code containing iCenter_schoolID has its text after the first
 * '=' escaped and passed to the page's appDataFromNative. The back key steps back through page
 * history before leaving, and tapping the error image hides the error layout and reloads the same
 * url.
 */
package com.fenlelia.icenterteacher.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.ScanCodeActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class MineWebH5Activity extends CommonActivity {

    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    String host = "http://icenter.example/content/";
    String url = "";
    String urlApi = "";
    String titleApi = "";
    private Intent intent;


    @Override
    protected int getLayoutId() {
        // The intent extras are read here. initView builds the url from urlApi, so this read must
        // already have happened by then.
        getIntentMessage();
        return R.layout.activity_grow_time;

    }


    private void getIntentMessage() {

        intent = getIntent();
        urlApi = intent.getStringExtra("urlApi");
        titleApi = intent.getStringExtra("titleApi");
        if (!TextUtils.isEmpty(urlApi) || !TextUtils.isEmpty(titleApi)) {
            LogUtils.d("【" + titleApi + "】-接intent", "urlApi=" + urlApi);
        }

    }

    @Override
    protected void initView() {

        int student_id = UserManager.getInstance().getStudent_id();

        url = host + urlApi + "id=" + student_id + "&source=" + "1";
        progressWebView.loadUrl(url);
        LogUtils.d("【" + titleApi + "】-url-->", url);
    }

    public void onViewClicked(View view) {
        if (R.id.error_iv == view.getId()) {
            layoutLoadError.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(url);
            LogUtils.d("【" + titleApi + "】-url-->", url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // The event is consumed only when it is the back key and the page has history. Otherwise
        // the base class handles the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();//返回上一页面;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initData() {
        //1.加载页面
        progressWebView.loadUrl(url);
        LogUtils.d("【" + titleApi + "】-url-->", url);
        //2.JavaScript交互：参数:可供JS调用的Java对象，本地接口名称share :别名.如：window.share.方法名().
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
        progressWebView.addJavascriptInterface(new AndroidtoJsAppScan(), "android");

    }

    public class AndroidtoJs {
        @android.webkit.JavascriptInterface
        public void back() {
            finish();
        }
    }

    public class AndroidtoJsAppScan {
        @JavascriptInterface
        public void appScan() {
            LogUtils.e("AndroidtoJsAppScan-->", "android.appScan()");

                // The scanner's answer comes back to onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(activity, ScanCodeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        progressWebView.canGoBack();
    }

    //---------------------------二维码扫描------------------------------------------------
    public static final int REQUEST_CODE = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE:
                // A result with no data or no extras returns without any message.
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 is handled as a decoded string and 2 as a decode failure. Any
                // other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    LogUtils.e("onActivityResult-result=", result);

                    if (result.contains("iCenter_schoolID")) {
                        // substringAfter keeps the text after the first '='. For example,
                        // "iCenter_schoolID=17" gives "17", and a string with no '=' gives "".
                        result = StringUtils.substringAfter(result, "=");
                        progressWebView.loadUrl("javascript:appDataFromNative('" + toJsStringContent(result) + "')");
                        LogUtils.e("二维码获取schoolID->", result);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private static String toJsStringContent(String value) {
        if (value == null) {
            return "";
        }
        return StringEscapeUtils.escapeEcmaScript(value).replace("%", "\\u0025");
    }
}
