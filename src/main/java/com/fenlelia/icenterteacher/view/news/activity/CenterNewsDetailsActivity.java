/*
 * Shows a news or notice page in a ProgressWebView and lets the user share it through a dialog.
 * The URL, title, share title, description and thumbnail arrive as Intent extras, read inside
 * getLayoutId so they must already be set when initView fills the title bar and initData loads the
 * page. The share text opens a dialog whose two buttons pass the title, the URL with "&type=1"
 * appended, the thumbnail and a description to ShareUtils for a WeChat chat or Moments. The back
 * key walks back through the web history before leaving. While paused, the activity holds
 * transient audio focus, which it gives up again on resume and on destroy.
 */
package com.fenlelia.icenterteacher.view.news.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.weight.ProgressWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 通知新闻页面
 */
public class CenterNewsDetailsActivity extends CommonActivity {

    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;

    private Intent intent;
    /**
     * getStringExtra returns null for a missing extra, so these empty defaults are replaced by
     * null whenever an extra is absent.
     */
    String newsURL = "";
    String newsTitle = "";
    String shareDesc = "";
    String share_thumb = "";
    String shareTitle = "";
    /**
     * Set only by initView for school types 6, 7 and 8; for every other type they stay empty.
     */
    String shareDesc1 = "";
    String shareDesc2 = "";

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected int getLayoutId() {
        // The extras are read here, before the layout id is returned, so they are in place for
        // initView and initData.
        getIntentMessage();//获取传递过来的值
        return R.layout.activity_share_web;
    }

    private void getIntentMessage() {
        intent = getIntent();
        newsURL = intent.getStringExtra("newsURL");
        newsTitle = intent.getStringExtra("newsTitle");
        shareTitle = intent.getStringExtra("shareTitle");
        shareDesc = intent.getStringExtra("shareDesc");
        share_thumb = intent.getStringExtra("share_thumb");
    }

    @Override
    protected void initView() {
        tv_custom.setText("分享");
        setTitleText(newsTitle);
        setTitleBack();
        // For school types 6, 7 and 8 the share title extra is replaced by the page title and
        // fixed descriptions are set; any other type keeps the shareTitle extra unchanged.
        if (UserManager.getInstance().getSchool_type() == 7) {
            shareTitle = newsTitle;
            shareDesc1 ="彩虹学苑是远航集团旗下的幼小衔接业务品牌。彩虹学苑致力于解决孩子从幼儿园到校园转换难的问题...";
            shareDesc2 ="彩虹学苑是远航集团旗下的幼小衔接业务品牌。彩虹学苑致力于解决孩子从幼儿园到校园转换难的问题...";
        }else if (UserManager.getInstance().getSchool_type() == 6) {
            shareTitle = newsTitle;
            shareDesc1 ="晨光乐园由远航集团推出，针对6月龄-6岁婴幼儿提供高品质托管及教育服务";
            shareDesc2 ="晨光乐园由远航集团推出，针对6月龄-6岁婴幼儿提供高品质托管及教育服务";
        }else if (UserManager.getInstance().getSchool_type() == 8) {
            shareTitle = newsTitle;
            shareDesc1 ="明德书院是远航集团推出的面向3-12岁孩子学习中华优秀传统文化的学习中心";
            shareDesc2 ="明德书院是远航集团推出的面向3-12岁孩子学习中华优秀传统文化的学习中心";
        }
    }

    @Override
    protected void initData() {

        progressWebView.loadUrl(newsURL);
        LogUtils.d("newsURL-->", newsURL);
    }

    @OnClick({R.id.error_iv, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry: hides the error layout, shows the web view again and reloads the same URL.
            case R.id.error_iv://加载失败 二次加载数据
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(newsURL);
                LogUtils.d("newsURL-->", newsURL);

                break;
            case R.id.tv_custom://分享
                // The share URL is newsURL with "&type=1" added, so "…/news?id=5" becomes
                // "…/news?id=5&type=1"; the "&" assumes newsURL already has a query string.
                shareDialog(shareTitle, newsURL + "&type=1", share_thumb, shareDesc, shareDesc);
                break;
        }
    }

    //微信弹框
    private void shareDialog(final String shareTitle, final String shareUrl, final String shareImg, final String shareDesc1, final String shareDesc2) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division runs first, so a 1080-pixel display gives 1080 / 3 * 2 = 720, and a
        // 1000-pixel one gives 333 * 2 = 666.
        params.width = width / 3 * 2;
        view.setLayoutParams(params);
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(view);
        // Not cancelable, so the back key cannot close the dialog; only the three buttons do.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_title = view.findViewById(R.id.texttitles);
        tv_title.setText("分享到：");
        TextView wx = view.findViewById(R.id.wx);
        TextView wx_circle = view.findViewById(R.id.wx_circle);
        TextView cancle = view.findViewById(R.id.cancle);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the share starts, so it is gone when the share screen
                // opens.
                dialog.cancel();
                shareType("微信好友", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信朋友圈", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    //分享 微信好友 / 微信朋友圈
    private void shareType(String shareType, String shareTitle, String shareUrl, String shareImg, String type1, String type2) {
        LogUtils.e("分享内容：shareTitle--" + shareTitle, "---shareUrl-->" + shareUrl + "--shareImg--->" + shareImg);
        //分享到微信
        if (shareType.equals("微信好友")) {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, type1, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        } else {
            ShareUtils.shareWeb(activity, shareUrl, shareTitle, type2, shareImg, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", progressWebView.canGoBack() + "");
        // Back steps through web history and consumes the key by returning true; with no earlier
        // page it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回按钮的时候判断有没有上一页 如果有则让webview后退
            if (progressWebView.canGoBack()) progressWebView.goBack();
            else return super.onKeyDown(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        progressWebView.canGoBack();
    }

    @Override
    protected void onResume() {
        // 释放音频焦点
        super.onResume();
        // Releases the focus taken in onPause; nulling the manager keeps onDestroy from abandoning
        // the same request again.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }

    }

    //暂停播放 申请焦点
    @Override
    protected void onPause() {
        // Every pause gets a new manager and a listener that ignores changes, overwriting the
        // previous pair. The request asks for transient STREAM_MUSIC focus and only holds it until
        // onResume or onDestroy gives it back.
        audioManager = (AudioManager)this.activity
                .getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener(){
            @Override public void onAudioFocusChange(int focusChange) {}
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    /**
     * 释放webview
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases focus still held if the activity is destroyed after a pause with no resume in
        // between.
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
