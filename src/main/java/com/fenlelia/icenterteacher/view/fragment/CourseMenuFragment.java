/*
 * Loads a course web page whose query names the member id and an account type picked from the app
 * permission, and exposes two script bridges, "share" and "android". The "android" bridge's
 * appScan starts ScanCodeActivity for a result; when it returns, a school id cut from the scanned
 * text is escaped and handed to the page's appDataFromNative function. initView builds findUrl,
 * and initData loads it and registers the bridges; lazyLoad does nothing, so showing the fragment
 * again does not reload it.
 */
package com.fenlelia.icenterteacher.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.login.activity.ScanCodeActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.sdk.WebView;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class CourseMenuFragment extends CommonFragment{


    ProgressWebView progressWebView;
    ImageView ivError;

    RelativeLayout layoutLoadError;

    private static CourseMenuFragment findFragment = null;
    private String courseUrl = "characteristicCourses-teacher/index.html?";
    private String findUrl = "";
    private String account_id = "";
    private String phone = "";
    /**
     * Tags the scan request; onActivityResult ignores results carrying any other code.
     */
    public static final int REQUEST_CODE = 111;
    public static CourseMenuFragment newInstance() {

        Bundle bundle = new Bundle();
        CourseMenuFragment fragment = new CourseMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static CourseMenuFragment getInstance() {
        if (findFragment == null) {
            findFragment = CourseMenuFragment.newInstance();
        }
        return findFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        int member_id = UserManager.getInstance().getMember_id();
        // Permission 1 maps to account type 2 and anything else to 1; e.g. member 42 with
        // permission 1 gives "account_id=42&account_type=2".
        if (UserManager.getInstance().getApp_permission() == 1) {
            findUrl = "https://app.learning.example/" + courseUrl + "account_id="+member_id+"&account_type=" + 2;
        }else{
            findUrl = "https://app.learning.example/" + courseUrl + "account_id="+member_id+"&account_type=" + 1;
        }
        progressWebView.loadUrl(findUrl);
        LogUtils.e(" 特色课-课表-->", findUrl);
    }



    public void onViewClicked(View view) {
        // Retry swaps visibility and loads the URL again.
        if (view.getId() == R.id.error_iv) {
            layoutLoadError.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(findUrl);
        }
    }

    public WebView getProgressWebView() {
        return progressWebView;
    }

    @Override
    protected void initData() {
        // Depends on initView having set findUrl first; otherwise the empty initial value is
        // loaded.
        progressWebView.loadUrl(findUrl);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
        progressWebView.addJavascriptInterface(new AndroidtoJsAppScan(), "android");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }


    public class AndroidtoJs{

        /**
         * 返回
         */
        @JavascriptInterface
        public void back(){
        }
    }


    public class AndroidtoJsAppScan{

        /**
         * 打开扫码页面，进行扫码操作
         */
        @JavascriptInterface
        public void appScan(){
            LogUtils.e("AndroidtoJsAppScan-->","android.appScan()");
            // Started from the fragment rather than the Activity, so the result returns to this
            // fragment's onActivityResult under REQUEST_CODE.
            Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // 处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Type 1 carries the decoded text and type 2 a decode failure; any other value is
                // ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    LogUtils.e("onActivityResult-result=",result);
                    if (result.contains("iCenter_schoolID")) {
                        // Takes everything after the first "=", e.g. "iCenter_schoolID=17" gives
                        // "17"; with no "=" it yields an empty string.
                        String substringAfter = StringUtils.substringAfter(result, "=");
                        progressWebView.loadUrl("javascript:appDataFromNative('" + toJsStringLiteral(substringAfter) + "')");
                        LogUtils.e("二维码获取schoolID->", substringAfter);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private static String toJsStringLiteral(String value) {
        if (value == null) {
            return "";
        }
        return StringEscapeUtils.escapeEcmaScript(value).replace("%", "\\u0025");
    }


}
