/*
 * Hosts the school's web site in a WebView and lets the teacher share it. initData reads the site
 * address from UserManager, has page titles update the title bar, registers the "share" JavaScript
 * bridge and loads the page. onViewClicked reloads the page from the error layout or opens a share
 * dialog. The dialog hands the chosen target to shareType, which calls ShareUtils. The back key
 * walks the WebView history before leaving the screen. From onPause until the next onResume or
 * onDestroy, the activity holds transient audio focus.
 */
package com.fenlelia.icenterteacher.view.newhome.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SchoolWebH5Activity extends CommonActivity {
    /**
     * These four views are assigned by SchoolWebH5Activity_ViewBinding; clicks on tv_custom and
     * ivError are routed to onViewClicked.
     */
    ProgressWebView progressWebView;
    TextView tv_custom;
    ImageView ivError;
    RelativeLayout layoutLoadError;

    /*
     *
     * 成员变量
     */
    String host = "";
    /**
     * Filled once in initData and reused by the reload button and the share dialog, so both always
     * use the address that was first loaded.
     */
    String schoolWebUrl = "";
    String schoolName = "";
    private Intent intent;//跳转意图
    /**
     * audioManager is non-null only between onPause and the next onResume or onDestroy; that null
     * check stops focus from being abandoned twice.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_school_web;
    }

    /**
     * The title starts empty and is filled later by the page-finished callback registered in
     * initData.
     */
    @Override
    protected void initView() {
        setTitleText("");
        setTitleBack();
        tv_custom.setText("分享");
        // Runtime permission requests exist only from API 23; earlier versions grant the manifest
        // permissions at install, so nothing is asked there.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }

    @Override
    protected void initData() {
        // The URL is logged and loaded exactly as UserManager returns it, with no check for an
        // empty value.
        schoolWebUrl = UserManager.getInstance().getSchoolWebUrl();

        LogUtils.d("微官网->schoolWebUrl=", schoolWebUrl);
        // Each time a page finishes loading, its title replaces the title-bar text, so navigating
        // inside the site keeps the header current.
        progressWebView.setOnPageFinishedListener(new ProgressWebView.OnPageFinishedListener() {
            @Override
            public void refreshTitle(String title) {
                setTitleText(title);
            }
        });
        // The bridge is added before loadUrl, so the first page can call share.back().
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
        progressWebView.loadUrl(schoolWebUrl);
    }

    /**
     * Its back() method is reachable from page script as share.back() and closes this whole
     * activity, however deep the page history is.
     */
    public class AndroidtoJs {//定义JS需要调用的方法   //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void back() {
            SchoolWebH5Activity.this.finish();
        }
    }

    /**
     * Clicks arrive here through the debounced listeners set up in the ViewBinding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The error layout is hidden and the WebView shown before the reload starts, so the
            // page appears in place of the error screen.
            case R.id.error_iv: //点击重新加载
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(schoolWebUrl);
                break;
            case R.id.tv_custom: //点击分享
                // The two trailing texts are alternatives: shareType uses the first for a friend
                // share and the second for a moments share.
                shareDialog(UserManager.getInstance().getSchool_name() + "官网",
                        schoolWebUrl,
                        "",
                        "通过官网更深入地来了解我们吧~",
                        UserManager.getInstance().getSchoolName() + "又有了新的新闻动态啦，快来查看吧~");
                break;
        }
    }

    /**
     * Builds a fixed, non-cancelable dialog at two thirds of the screen width; each button cancels
     * the dialog first, so it never stays open behind the share screen.
     */
    private void shareDialog(String shareTitle, String shareUrl, String shareImg, String shareDesc1, String shareDesc2) {
        final Dialog dialog;
        //填充对话框的布局
        //初始化一个LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(activity);
        //把dialog_share.xml文件转换为View对象
        final View v = inflater.inflate(R.layout.dialog_share, null);
        //设置对话框布局的大小
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division runs before the multiply: on a 1000-pixel screen, 1000 / 3 = 333 and
        // 333 * 2 = 666, a little under an exact two thirds.
        params.width = width / 3 * 2;
        v.setLayoutParams(params);
        //创建生成自定义的dialog
        dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(v);
        dialog.setCancelable(false);//false,点击其他区域对话框不消失;true.点击其他区域对话框消失
        dialog.show();//显示dialog
        TextView texttitles = v.findViewById(R.id.texttitles);
        TextView wxtv = v.findViewById(R.id.wx);
        TextView wxcircletv = v.findViewById(R.id.wx_circle);
        TextView cancletv = v.findViewById(R.id.cancle);

        texttitles.setText("分享到：");
        //微信朋友
        wxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // This label is the exact string shareType compares against, so the two must be
                // changed together.
                shareType("微信好友", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });

        //微信朋友圈
        wxcircletv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信朋友圈", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });

        //取消
        cancletv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();//关闭掉dialog
            }
        });
    }

    /**
     * Only the friend label is matched; any other label, the moments label included, shares to
     * WEIXIN_CIRCLE with the second description. The same icon resource is used for both.
     */
    private void shareType(String sharetype, String shareTitle, String shareUrl, String shareImg, String shareDesc1, String shareDesc2) {
        LogUtils.e("分享内容：" + "shareTitle--" + shareTitle, "---shareUrl-->" + shareUrl + "--shareImg--->" + shareImg);
        if (sharetype.equals("微信好友")) {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc1, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        } else {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc2, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }


    /**
     * Back first steps through the page history; only when there is none does the key reach the
     * superclass, which leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        if (keyCode == KeyEvent.KEYCODE_BACK && progressWebView.canGoBack()) {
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

    /**
     * Results are passed straight to the superclass; nothing in this class depends on which
     * permissions were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Gives back any focus taken in onPause and clears the field, so a second resume does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    /**
     * Requests transient music-stream focus through a listener that ignores focus changes; it is
     * held until the activity resumes or is destroyed.
     */
    @Override
    protected void onPause() {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        audioManager.requestAudioFocus(listener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the activity is destroyed while still paused, so the focus taken
        // in onPause is still released.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }

        if (progressWebView != null) {
            progressWebView.destroy();
            progressWebView.loadUrl("about:blank");
        }
    }
}
