/*
 * Loads the admissions web page with no status filter, under a fixed title, in a ProgressWebView.
 * initView sets the title and back button and registers the "share" bridge before initData builds
 * enrollmentUrl from the member id and loads it. The hardware back key steps back through web
 * history while any exists. The page's back() call finishes the activity directly. Tapping the
 * error image hides the error layout and reloads enrollmentUrl.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.content.Intent;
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

public class AdmissionsManageMoreActivity extends CommonActivity{
  ProgressWebView progressWebView;
  ImageView ivError;
  RelativeLayout layoutLoadError;
  String enrollmentUrl ="";

  private Intent intent;


  private void getIntentMessage() {
    intent = getIntent();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_grow_time;
  }

  @Override
  protected void initView() {
    getIntentMessage();
    setTitleText("招生管理");
    setTitleBack();
    // Registered before initData loads the page, so the first page can call share.back().
    progressWebView.addJavascriptInterface(new AndroidtoJs(),"share");
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.error_iv:
        layoutLoadError.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        // Reloads the same URL that initData built, since enrollmentUrl is set only there.
        progressWebView.loadUrl(enrollmentUrl);
        break;
      default:
        break;
    }
  }
  /**
   * js调用andriod方法
   */
  public class AndroidtoJs {
    @JavascriptInterface
    public void back() {
      // Closes the whole activity whatever the web history holds.
      finish();
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    LogUtils.d("onKeyDown",progressWebView.canGoBack()+"");
    // Back goes through the web history first; the key is left to default handling only when there
    // is none.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
      progressWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void initData() {
    // Only account_id is sent, so the page shows every status.
    enrollmentUrl = "https://portal.example/potentialStudents/index.html?account_id="+UserManager.getInstance().getMember_id();
    progressWebView.loadUrl(enrollmentUrl);
    LogUtils.d("招生管理-More->=",enrollmentUrl);
  }
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    progressWebView.canGoBack();
  }
}
