/*
 * Shows the school's micro website in a web view and lets the user share it to WeChat friends or
 * Moments. initView reads the title extra, picks share descriptions by school type and requests
 * runtime permissions. initData then chooses a host by school type, builds schoolWebUrl and loads
 * it. The share button opens a custom dialog whose buttons call shareType, and the error image
 * reloads the same URL. The back key walks the page history first, and pause and resume request
 * and release transient audio focus.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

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

/**
 * 学校微官网
 */
public class SchoolWebActivity extends CommonActivity {

    ProgressWebView progressWebView;

    TextView tv_custom;

    ImageView ivError;

    RelativeLayout layoutLoadError;

    /**
     * Built in initData. It stays empty when the school type matches none of the branches there,
     * and that empty value is then both loaded and shared.
     */
    String schoolWebUrl = "";
    String host = "";

    private Intent intent;
    /**
     * Taken from the "title" intent extra; it is null if the caller did not set it.
     */
    String schoolName = "";
    String shareTitle = "";
    /**
     * Descriptions for friend shares and Moments shares. Only school types 6, 7 and 8 set them;
     * other types share with empty descriptions.
     */
    String shareDesc1 = "";
    String shareDesc2 = "";
    /**
     * Non-null only between onPause and the next onResume or onDestroy. It holds the focus request
     * that must be abandoned with the same listener.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected void initView() {
        getIntentMessage();
        setTitleText(UserManager.getInstance().getSchoolName());
        setTitleBack();

        // UserManager is queried again for each branch. Types 6, 7 and 8 get fixed text, with the
        // same wording for both share targets.
        if (UserManager.getInstance().getSchool_type() == 7) {
            shareTitle = schoolName;
            shareDesc1 = "虫洞儿童中心是京学教育集团旗下的幼小衔接业务品牌。虫洞儿童中心致力于解决孩子从幼儿园到校园转换难的问题...";
            shareDesc2 = "虫洞儿童中心是京学教育集团旗下的幼小衔接业务品牌。虫洞儿童中心致力于解决孩子从幼儿园到校园转换难的问题...";
        }else if(UserManager.getInstance().getSchool_type() == 6){
            shareTitle = schoolName;
            shareDesc1 = "爱尔福婴幼中心由京学教育集团推出，针对6月龄-6岁婴幼儿提供高品质托管及教育服务";
            shareDesc2 = "爱尔福婴幼中心由京学教育集团推出，针对6月龄-6岁婴幼儿提供高品质托管及教育服务";
        }
        else if(UserManager.getInstance().getSchool_type() == 8){
            shareTitle = schoolName;
            shareDesc1 = "京学堂是京学教育集团推出的面向3-12岁孩子学习中华优秀传统文化的学习中心";
            shareDesc2 = "京学堂是京学教育集团推出的面向3-12岁孩子学习中华优秀传统文化的学习中心";
        }

        tv_custom.setText("分享");
        // Runtime permission requests exist only from API 23 (M). The result is not examined:
        // onRequestPermissionsResult only delegates to super, and request code 123 is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
    }
  
  private void getIntentMessage() {
    intent = this.getIntent();
    schoolName = intent.getStringExtra("title");
  }
  
  @Override
    protected void initData() {
        // Each matched type picks its own host. Type 10 passes the id as "id=", while every other
        // matched type uses "school_id="; for example, type 2 with old id 15 yields its host
        // followed by "school_id=15".
        int schoolId = UserManager.getInstance().getSchool_old_id();
        int schoolType = UserManager.getInstance().getSchool_type();
        if (schoolType == 1) {
            host = "https://weixin.campus-c.example/gongxue/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->附校附属幼儿园-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 2) {
            host = "https://i.campus-b.example/gongxue/index/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->青鸟幼儿园-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 4) {
            host = "https://i.campus-b.example/babykids/index/wei/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->青鸟婴幼中心-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 5) {
            host = "https://i.campus-b.example/jingcollege/index/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->京学附属幼儿园-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 6) {
            host = "https://i.campus-b.example/fenlelia/index/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->爱尔福婴幼中心-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 7) {
            host = "https://i.campus-b.example/chongdong/index/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->虫洞儿童中心-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 8) {
            host = "https://i.campus-b.example/jingxuetang/index/wei_index/?";
            schoolWebUrl = host + "school_id=" + schoolId;
            LogUtils.d("微官网->京学堂-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);

        } else if (schoolType == 10) {
            host = "https://i.campus-a.example/gongxue/index/wei_index/?";
            schoolWebUrl = host + "id=" + schoolId;
            LogUtils.d("微官网->北大公学幼儿园-schoolType=" + schoolType, "-schoolWebUrl=>" + schoolWebUrl);
        }
        LogUtils.d("微官网->schoolWebUrl=", schoolWebUrl);
        progressWebView.loadUrl(schoolWebUrl);
        // Lets page scripts call share.back() to finish this activity.
        progressWebView.addJavascriptInterface(new AndroidtoJs(), "share");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom:
                // The title is the school name from UserManager with the suffix 官网, the link is
                // the loaded URL, and the image is passed as empty.
                shareDialog(UserManager.getInstance().getSchoolName() + "官网", schoolWebUrl, "", shareDesc1, shareDesc2);
                break;
            case R.id.error_iv:
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(schoolWebUrl);
                break;
        }
    }

    /**
     * Inflates dialog_share at two thirds of the screen width and shows it as non-cancelable, so
     * only its own buttons close it. The chosen target is passed to shareType after the dialog is
     * dismissed.
     */
    private void shareDialog(final String shareTitle, final String shareUrl, final String shareImg, final String shareDesc1, final String shareDesc2) {
        //加载自定义dialog布局
        LayoutInflater inflater = LayoutInflater.from(SchoolWebActivity.this.activity);
        View v = inflater.inflate(R.layout.dialog_share, null);
        WindowManager wm = (WindowManager) SchoolWebActivity.this.activity.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕宽度,设置dialog宽度
        int width = wm.getDefaultDisplay().getWidth() / 3 * 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        v.setLayoutParams(layoutParams);
        final Dialog dialog = new Dialog(SchoolWebActivity.this.activity, R.style.custom_dialog);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.show();
        TextView textTitle = (TextView) v.findViewById(R.id.texttitles);
        textTitle.setText("分享到：");
        final TextView wx = (TextView) v.findViewById(R.id.wx);
        final TextView wx_circle = (TextView) v.findViewById(R.id.wx_circle);
        final TextView cancle = (TextView) v.findViewById(R.id.cancle);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                shareType("微信好友", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                shareType("微信朋友圈", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    /**
     * Any label other than "微信好友" is treated as Moments, which also switches the description from
     * shareDesc1 to shareDesc2. Both paths use the same um_wx_share icon.
     */
    private void shareType(String shareType, String shareTitle, String shareUrl, String shareImg, String shareDesc1, String shareDesc2) {
        LogUtils.e("分享内容：shareTitle--" + shareTitle, "---shareUrl-->" + shareUrl + "--shareImg--->" + shareImg);
        if (shareType.equals("微信好友")) {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc1, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        } else {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, shareDesc2, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // While the page has history, Back steps back inside the web view, and returning true
        // consumes the key. Otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            //使用WebView的返回，返回上一页面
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
     * Same bridge as on the shop page: back() closes this activity from page script.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void back() {
            finish();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Releases the focus requested in onPause. On the first resume nothing has been requested
        // yet, so the field is null and this step is skipped.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    @Override
    protected void onPause() {
        // A new manager and a no-op listener are created on every pause and requested before
        // super.onPause. The listener object is kept because abandonAudioFocus matches on it.
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Focus is also abandoned here, for when the activity is destroyed without resuming after
        // its last pause.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        if (progressWebView != null) {
            progressWebView.destroy();
            progressWebView.loadUrl("about:blank");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_web;
    }
}
