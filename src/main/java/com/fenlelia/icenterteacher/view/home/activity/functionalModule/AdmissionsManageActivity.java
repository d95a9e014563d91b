/*
 * Shows the admissions web page in a ProgressWebView, with a status filter chosen by the launching
 * Intent's "type" extra. initView reads the extra and registers the "share" JavaScript bridge.
 * initData then builds enrollmentUrl and loads it. The page's back() call, the hardware back key
 * and the title back button all go through goBack, which steps back in the web history and closes
 * the activity only when there is no history left. Tapping the error image reloads the last built
 * URL.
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

public class AdmissionsManageActivity extends CommonActivity{
  ProgressWebView progressWebView;
  ImageView ivError;
  RelativeLayout layoutLoadError;
  String enrollmentUrl ="";

  private Intent intent;
  /**
   * Defaults to 0 when the extra is absent; 9 means no status filter is added to the URL.
   */
  private int type = 0;


  private void getIntentMessage() {
    intent = getIntent();
    type = intent.getIntExtra("type", 0);
    LogUtils.d("getIntentMessage->--type--",type+"");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_grow_time;
  }

  @Override
  protected void initView() {
    getIntentMessage();
    // Registered in initView, before initData loads the page, so the bridge named "share" is
    // present for the first page.
    progressWebView.addJavascriptInterface(new AndroidtoJs(),"share");
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.error_iv:
        layoutLoadError.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        // Retries with the URL built in initData, after hiding the error layout.
        progressWebView.loadUrl(enrollmentUrl);
        break;
      case R.id.title_click_back:
        goBack();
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
      // Methods marked @JavascriptInterface run off the UI thread, so the WebView calls inside
      // goBack are posted to the UI thread.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          goBack();
        }
      });
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    LogUtils.d("onKeyDown",progressWebView.canGoBack()+"");
    // The key is consumed only while the web view has history; otherwise the default back handling
    // runs.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
      goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void initData() {
    // Type 9 sends only account_id; any other value is appended as status, e.g. type 2 adds
    // "&status=2".
    if(type == 9){
      enrollmentUrl = "https://portal.example/potentialStudents/index.html?account_id="+UserManager.getInstance().getMember_id();
      progressWebView.loadUrl(enrollmentUrl);
      LogUtils.d("招生管理-More->=",enrollmentUrl);
    }else{
      enrollmentUrl = "https://portal.example/potentialStudents/index.html?account_id="+UserManager.getInstance().getMember_id()+"&status="+type;
      progressWebView.loadUrl(enrollmentUrl);
      LogUtils.d("招生管理->=",enrollmentUrl);
    }

  }
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    goBack();
  }
  //返回上一页
  private void goBack() {
    // With no web history, or no bound web view, the activity is finished instead.
    if (progressWebView != null && progressWebView.canGoBack()) {
      progressWebView.goBack();
    } else {
      //关闭当前页面
      finish();
    }
  }
}
