/*
 * Shows a notice web page whose address and title come from the "noticeURL" and "noticeTitle"
 * intent extras, and lets the user share that page. The extras are read inside getLayoutId;
 * initView then shows the title and initData loads the URL. The share control opens a dialog whose
 * two options both call ShareUtils.shareWeb and differ only in SHARE_MEDIA target and description
 * text. The back key walks WebView history first. While the activity is paused it holds transient
 * audio focus, which it releases on resume or destroy.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * @Description: 通知详情
 */

public class NoticeDetailsH5Activity extends CommonActivity {
    @BindView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.error_iv)
    ImageView ivError;
    @BindView(R.id.tv_custom)//定制控件
    TextView tv_custom;
    @BindView(R.id.load_error_layout)
    RelativeLayout layoutLoadError;
    String noticeURL = "";
    String noticeTitle = "";

    private Intent intent;

    /**
     * Non-null only between onPause and the next onResume or onDestroy. A null value is how those
     * two methods know focus is no longer held.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected int getLayoutId() {
        // initView and initData both use the fields filled here, so this read must run before
        // them.
        getIntentMessage();
        return R.layout.activity_share_web;
    }

    //获取intent的数据
    private void getIntentMessage() {
        intent = getIntent();
        noticeURL = intent.getStringExtra("noticeURL");
        noticeTitle = intent.getStringExtra("noticeTitle");
        // Logs when at least one of the URL or the title is non-empty. When both are empty or
        // null, nothing is logged.
        if (!TextUtils.isEmpty(noticeURL) || !TextUtils.isEmpty(noticeTitle)) {

            LogUtils.d("【" + noticeTitle + "】-接intent", "noticeURL=" + noticeURL);
        }
    }

    @Override
    protected void initView() {
        setTitleText(noticeTitle);
        setTitleBack();
    }

    @Override
    protected void initData() {
        progressWebView.loadUrl(noticeURL);
    }

    @OnClick({R.id.error_iv, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_iv:
                // The error layer is hidden and the WebView shown again before reloading the same
                // noticeURL.
                layoutLoadError.setVisibility(View.GONE);
                progressWebView.setVisibility(View.VISIBLE);
                progressWebView.loadUrl(noticeURL);
                LogUtils.d("noticeURL-->", noticeURL);
                break;
            // The share link is noticeURL with "&type=1" appended, which assumes the URL already
            // has a query string; for example ".../n?id=5" becomes ".../n?id=5&type=1". The image
            // argument is empty and both descriptions are the same text.
            case R.id.tv_custom:
                //分享
                shareDialog(UserManager.getInstance().getSchoolName()+"新闻", noticeURL + "&type=1", "", "又有了新的新闻动态啦，快来查看吧~", "又有了新的新闻动态啦，快来查看吧~");

                break;
        }
    }

    /**
     * Builds a share dialog from R.layout.dialog_share. Each of its three buttons cancels the
     * dialog first; the two share buttons then pass a fixed type label to shareType.
     */
    private void shareDialog(final String shareTitle, final String shareUrl, final String shareImg, final String shareDesc1, final String shareDesc2) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        //调整width
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer division runs first: a width of 1080 gives 1080 / 3 * 2 = 720, and a width of
        // 1000 gives 333 * 2 = 666.
        params.width = width / 3 * 2;
        view.setLayoutParams(params);

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);

        dialog.setContentView(view);
        // Not cancelable means the back key and outside touches do not close the dialog; only its
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();

        TextView tx_title = (TextView) view.findViewById(R.id.texttitles);
        tx_title.setText("分享到：");
        TextView tx_wx = (TextView) view.findViewById(R.id.wx);
        TextView tx_wx_circle = (TextView) view.findViewById(R.id.wx_circle);
        TextView tx_cancle = (TextView) view.findViewById(R.id.cancle);

        tx_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信好友", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        tx_wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                shareType("微信朋友圈", shareTitle, shareUrl, shareImg, shareDesc1, shareDesc2);
            }
        });
        tx_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    //分享到平台
    private void shareType(String type, String shareTitle, String shareUrl, String imgUrl, String wechat, String quan) {
        // The label must equal "微信好友" exactly to share to SHARE_MEDIA.WEIXIN with the wechat text
        // as description. Any other label goes to SHARE_MEDIA.WEIXIN_CIRCLE with the quan text.
        LogUtils.e("分享内容：shareTitle--" + shareTitle, "---shareUrl-->" + shareUrl + "--shareImg--->" + imgUrl);
        if (type.equals("微信好友")) {
            ShareUtils.shareWeb(activity, shareUrl,
                    shareTitle, wechat, imgUrl, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN);
        } else {
            ShareUtils.shareWeb(activity, shareUrl,
                    shareTitle, quan, imgUrl, R.mipmap.um_wx_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown", "" + progressWebView.canGoBack());
        // Returning true consumes the back key while history exists. The activity finishes only
        // once canGoBack() is false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && progressWebView.canGoBack()) {
            progressWebView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (progressWebView.canGoBack()) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //释放暂停时申请的音频焦点
        if (audioManager != null) {
            // Nulling audioManager after abandoning focus marks focus as released, so onDestroy
            // does not abandon it a second time.
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    @Override
    protected void onPause() {
        //暂停时申请临时音频焦点
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A new listener replaces the field on each pause and ignores focus changes. The same
        // instance must be passed to abandonAudioFocus later, which is why it is stored.
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        // Requesting AUDIOFOCUS_GAIN_TRANSIENT for STREAM_MUSIC tells whichever player holds focus
        // that it has lost it for a while. Focus is held until onResume or onDestroy abandons it.
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // The focus request is made before the superclass pause handling runs.
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers an activity destroyed while still paused, when focus taken in onPause was
        // never abandoned in onResume.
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
