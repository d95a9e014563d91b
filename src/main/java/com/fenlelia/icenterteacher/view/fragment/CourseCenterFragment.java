/*
 * Shows a web page in a ProgressWebView whose address carries the current student id, and lets
 * that page open the phone dialer through a script bridge named "android". The page loads from
 * initData, again whenever the fragment is shown after being hidden, and when the error image is
 * tapped, which also hides the error layout. The view fields are filled by
 * CourseCenterFragment_ViewBinding.
 */
package com.fenlelia.icenterteacher.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonFragment;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.tencent.smtt.sdk.WebView;

public class CourseCenterFragment extends CommonFragment {


    ProgressWebView progressWebView;
    ImageView ivError;

    RelativeLayout layoutLoadError;

    /**
     * Static, so the cached instance lives as long as the class rather than any host Activity.
     */
    private static CourseCenterFragment findFragment = null;

    private String host = "content/curriculum.html?";
    private String findUrl = "";
    private String account_id = "";
    private String phone = "";


    public static CourseCenterFragment newInstance() {

        Bundle bundle = new Bundle();
        CourseCenterFragment fragment = new CourseCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment on the first call only; later calls return that same object, whereas
     * newInstance always makes a new one.
     */
    public static CourseCenterFragment getInstance() {
        if (findFragment == null) {
            findFragment = CourseCenterFragment.newInstance();
        }
        return findFragment;
    }

    @Override
    protected void lazyLoad() {

        // Rebuilds the address on every call so a changed student id is picked up; e.g. id 305
        // gives a query of "id=305&source=1".
        int student_id = UserManager.getInstance().getStudent_id();
        findUrl = "https://app.learning.example/" + host + "id=" + student_id
                + "&source=1";
        progressWebView.loadUrl(findUrl);
        LogUtils.d("findUrl", "lazyLoad>" + findUrl);
        // Registered on every load, under the name page scripts use to reach callPhone.
        progressWebView.addJavascriptInterface(new CallAndroidPhone(), "android");
    }

    public WebView getProgressWebView() {
        return progressWebView;
    }

    public class CallAndroidPhone {
        /**
         * Only methods carrying this annotation are callable from page script; callPhone just
         * forwards the number to intentPhone.
         */
        @JavascriptInterface
        public void callPhone(String phone) {
            intentPhone(phone);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            lazyLoad();
        }
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.error_iv) {
            int student_id = UserManager.getInstance().getStudent_id();
            findUrl = "https://app.learning.example/" + host + "id=" + student_id
                    + "&source=1";
            progressWebView.loadUrl(findUrl);
            LogUtils.d("重新加载 findUrl", "lazyLoad>" + findUrl);
            layoutLoadError.setVisibility(View.GONE);
            progressWebView.setVisibility(View.VISIBLE);
            progressWebView.loadUrl(findUrl);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        LogUtils.d("-=---->", "设置监听");
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }


    /**
     * 调用系统拨号界面
     */
    public void intentPhone(String phone) {
        LogUtils.d("intentPhone--", phone);
        // ACTION_DIAL opens the dialer with the number filled in but places no call; e.g. "12345"
        // becomes "tel:12345".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
