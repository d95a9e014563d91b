/*
 * Shows a web page whose address comes in the base_url intent extra, on a screen titled 系统消息
 * (system messages). initData loads the page. Both the title-bar back view and the hardware back
 * key step back through the WebView history first, and close the screen only when there is no
 * earlier page.
 */
package com.fenlelia.icenterteacher.view.newmessage.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.weight.ProgressWebView;

public class SystemMessageH5Activity extends CommonActivity {

    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.title_click_back)
    RelativeLayout rl_back;
    @BindView(R.id.title_text)
    TextView title_text;

    private String base_url;

    /**
     * Passes the URL under the key base_url, the same key initData reads.
     */
    public static void startTeachingMaterialsActivity(Context context, String base_url) {
        Intent intent = new Intent(context, SystemMessageH5Activity.class);
        intent.putExtra("base_url", base_url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void initView() {
        title_text.setText("系统消息");
    }

    @Override
    protected void initData() {
        base_url = getIntent().getStringExtra("base_url");
        LogUtils.e("url=========", base_url);
        progressWebView.loadUrl(base_url);
    }

    @OnClick(R.id.title_click_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_click_back:
                goBack();
                break;
        }
    }

    /**
     * For example, after following one link, the first tap returns to base_url and the second
     * closes the activity.
     */
    private void goBack() {
        if (progressWebView != null && progressWebView.canGoBack()) {
            progressWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // Returning true consumes the back key so the activity stays open. Other keys, and back
        // with no history, go to the default handling, which closes the activity on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
            progressWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
