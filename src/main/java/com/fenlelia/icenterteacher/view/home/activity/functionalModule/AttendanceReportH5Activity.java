/*
 * Shows the signed-in student's attendance log web page in a ProgressWebView. initView sets the
 * title and builds attendanceLog from the school id and student id with type=1. initData then
 * loads that URL and registers the "share" bridge, whose back() call finishes the activity. The
 * back key steps through web history first. Tapping the error image reloads the same URL.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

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

public class AttendanceReportH5Activity extends CommonActivity{
  ProgressWebView progressWebView;
  ImageView ivError;
  RelativeLayout layoutLoadError;
  /**
   * Built once in initView and reused by both the first load and the error retry.
   */
  String attendanceLog ="";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_grow_time;
  }

  @Override
  protected void initView() {
    setTitleText("打卡记录");
    setTitleBack();
    // The student id from UserManager is sent as master_id, and type is always 1.
    int student_id = UserManager.getInstance().getStudent_id();
    attendanceLog = "https://records.example/attendance_log?school_id="+UserManager.getInstance().getSchool_id()
            +"&master_id="+student_id+"&type=1";
    LogUtils.d("打卡记录->attendanceLog-",attendanceLog);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.error_iv:
        layoutLoadError.setVisibility(View.GONE);
        // The retry restores the web view and reloads the URL built in initView.
        progressWebView.setVisibility(View.VISIBLE);
        progressWebView.loadUrl(attendanceLog);
        break;
      default:
        break;
    }
  }

  @Override
  protected void initData() {
    LogUtils.d("打卡记录->initData_=",attendanceLog);
    progressWebView.loadUrl(attendanceLog);
    progressWebView.addJavascriptInterface(new AndroidtoJs(),"share");
  }
  /**
   * js调用andriod方法
   */
  public class AndroidtoJs {
    @JavascriptInterface
    public void back() {
      // Closes the activity directly, without stepping back through web history.
      finish();
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    LogUtils.d("onKeyDown",progressWebView.canGoBack()+"");
    // The key is consumed only while the web view can go back; otherwise default handling runs.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
      progressWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    progressWebView.canGoBack();
  }
}
