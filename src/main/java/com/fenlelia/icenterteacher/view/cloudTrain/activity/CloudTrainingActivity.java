/*
 * Shows a training web page in a ProgressWebView for the signed-in user. initView builds a
 * slash-separated path from the user's profile fields, and initData loads baseUrl plus that path,
 * so initView must run first. initData also registers a JavaScript bridge named share. The back
 * key and the title back button step back through web history before leaving the activity, and
 * tapping the error image reloads the same URL.
 */
package com.fenlelia.icenterteacher.view.cloudTrain.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CloudTrainingActivity extends CommonActivity {

    String host = "";
    /**
     * The user path is appended directly after this base, so it has to end with a slash.
     */
    String baseUrl = "https://training.example/index/center/index_icenter/";
    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;
    RelativeLayout titleClickBack;
    TextView titleText;
    /**
     * Stays empty until initView runs, and a load before then would request baseUrl alone.
     */
    String param = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_training;
    }

    @Override
    protected void initView() {
        titleText.setText("云培训");

        int job_id = UserManager.getInstance().getJob_id();
        String phone = UserManager.getInstance().getPhone();
        int school_id = UserManager.getInstance().getSchool_id();
        String userName = UserManager.getInstance().getUserName();
        int school_type = UserManager.getInstance().getSchool_type();
        int old_id = UserManager.getInstance().getOld_id();

        try {
            URLEncoder.encode(userName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // For example, job 3, phone p, school 12, name Li, type 1 and old id 7 give
        // "3/p/12/Li/1/7".
        param = job_id + "/" + phone + "/" + school_id + "/" + userName + "/" + school_type + "/" + old_id;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The retry hides the error layout and reloads the URL built from param.
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(baseUrl + param);
                break;
            case R.id.title_click_back:
                // Goes back one web page if there is one, and closes the activity only when the
                // history is empty.
                if (progressWebView.canGoBack()) {
                    progressWebView.goBack();
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // Consumes the back key only while the web view has history, otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {

            progressWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        LogUtils.d("云培训->initData=", baseUrl + param);
        progressWebView.loadUrl(baseUrl + param);
        // Page scripts reach AndroidtoJs as the share object, and only its @JavascriptInterface
        // methods can be called.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

    }

    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (progressWebView.canGoBack()) {

        }
    }

}
