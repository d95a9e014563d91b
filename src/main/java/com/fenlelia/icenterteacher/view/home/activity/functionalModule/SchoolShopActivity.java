/*
 * Shows the campus shop page in a web view, using a URL signed from the logged-in user's data.
 * initView reads school type, account id, old id, phone and member id from UserManager, builds the
 * query and its MD5 signature into parentClassUrl, and registers a JavaScript bridge. initData and
 * the error-image retry both load that URL, so they rely on initView having run first. Page
 * scripts can call share.back() to close the activity.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.Md5Tool;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SchoolShopActivity extends CommonActivity {

    String studentOldId = "";
    int school_type;
    int oldId;
    private String host = "http://weixin.campus-a.example/appshop/index/index/?";
    private String parentClassUrl = "";
    private String account_id = "";
    private String phone = "";
    private String params = "";

    ProgressWebView progressWebView;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    /**
     * Exposed to page scripts under the name "share"; back() finishes the hosting activity.
     */
    public class AndroidtoJs {//定义JS需要调用的方法

        @JavascriptInterface
        public void back() {
            finish();
        }

    }

    @Override
    protected void initView() {
        progressWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");

        school_type = UserManager.getInstance().getSchool_type();
        account_id = UserManager.getInstance().getAccountId();
        oldId = UserManager.getInstance().getOld_id();
        phone = UserManager.getInstance().getPhone();
        int member_id = UserManager.getInstance().getMember_id();
        // An old id of 0 is sent as an empty member_id rather than as "0".
        if (oldId == 0) {
            studentOldId = "";
        } else {
            studentOldId = "" + oldId;
        }
        // TextUtils.isEmpty is also true for null, so a missing account id becomes an empty value
        // instead of the text "null" in the query.
        if (TextUtils.isEmpty(account_id)) {
            account_id = "";
        }
        // With type 6, a null account id and old id 0, this gives
        // "school_type=6&account_id=&member_id=&phone=…&app_user_id=" followed by the member id.
        String params = "school_type=" + school_type + "&account_id=" + account_id + "&member_id=" + studentOldId + "&phone=" + phone + "&app_user_id=" + member_id;
        String secret = "&forms=2&sign=" + Md5Tool.md5Decode32("YOUR_SIGN_SALT");
        // sign_c is the MD5 of the query plus "&forms=2&sign=" and the MD5 of a fixed salt. Only
        // forms=2 and sign_c are appended to the URL, so the sign part is hashed but not sent.
        String par = Md5Tool.md5Decode32(params + secret);


        parentClassUrl = host + params + "&forms=2" + "&sign_c=" + par;
        LogUtils.e("校园商店-URL--", host + params + "&forms=2" + "&sign_c=" + par);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                // Hides the error layout before retrying so the web view is visible while the page
                // reloads.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(parentClassUrl);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the current page each time the activity stops.
        progressWebView.reload();
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(parentClassUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

}
