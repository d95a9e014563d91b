/*
 * Shows the privacy agreement page in a progress web view. initView sets the title and back
 * behaviour, and initData loads the page. A tap on the error image hides the error layout, shows
 * the web view again and reloads the same page.
 */
package com.fenlelia.icenterteacher.view.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class PrivacyAgreementH5Activity extends CommonActivity {
    RelativeLayout rl_back;

    TextView title_text;

    ProgressWebView progressWebView;

    ImageView ivError;

    RelativeLayout layoutLoadError;

    @Override
    protected void initView() {
        title_text.setText("用户隐私协议");

        setTitleBack();
    }

    @Override
    protected void initData() {
        String url = "https://portal.example/icenter/privacy";
        progressWebView.loadUrl(url);    }

    /**
     * Only the error image id has a case here. The back view is also routed here by the binding
     * but falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl("https://portal.example/icenter/privacy");
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }
}
