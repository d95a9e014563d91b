/*
 * Plays one video in an embedded Aliyun player view, using either a VOD play credential fetched
 * from the server or a plain URL passed in the launch intent. startAliVideoPlayerActivity packs
 * the video id, URL and cover into the intent; initView configures the player view and registers
 * its listeners; initData reads the extras and asks the presenter for a credential. The
 * presenter's answer arrives in getAliyunVideoAuth, which picks a source through setVideoSource.
 * Player and control events come back through small listener classes that each hold the activity
 * in a WeakReference, while lifecycle callbacks forward resume, stop and destroy to the view. The
 * download button checks storage permissions and then downloads the URL on a worker thread,
 * registering the file with the media store.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.aliyunauth.AliyunVideoAuthBean;
import com.fenlelia.icenterteacher.global.AppConfig;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.presenter.aliyunvideoplayer.AliyunVideoAuthPresenter;
import com.fenlelia.icenterteacher.utils.FileUtils;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.alivideoplayer.control.ControlView;
import com.fenlelia.icenterteacher.view.alivideoplayer.impl.IAliyunVideoAuth;
import com.fenlelia.icenterteacher.view.alivideoplayer.theme.Theme;
import com.fenlelia.icenterteacher.view.alivideoplayer.tipsview.ErrorInfo;
import com.fenlelia.icenterteacher.view.alivideoplayer.tipsview.OnTipsViewBackClickListener;
import com.fenlelia.icenterteacher.view.alivideoplayer.tipsview.TipsView;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.AliyunScreenMode;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.ScreenUtils;
import com.fenlelia.icenterteacher.view.alivideoplayer.widget.AliyunVodPlayerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import butterknife.BindView;
import pub.devrel.easypermissions.EasyPermissions;

public class AliVideoPlayerActivity extends BaseActivity<IAliyunVideoAuth, AliyunVideoAuthPresenter> implements IAliyunVideoAuth {
    /**
     * Request code handed to EasyPermissions when downLoadVideoUrl has to ask for the storage
     * permissions.
     */
    private int RC_WRITE_READ_STORAGE_PERM = 0;
    /**
     * Direct video address from the intent: the fallback source when no credential is available,
     * and the address used for downloading. initData overwrites the empty default, so it is null
     * when the extra is absent.
     */
    private String mVideoUrl = "";
    /**
     * Cover address from the intent; it is only logged here, because the cover shown by the player
     * comes from the credential response.
     */
    private String mVideoCover = "";

    /**
     * Intent extra keys; the video id is read from the intent again each time a fresh credential
     * is requested.
     */
    public final static String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public final static String KEY_VIDEO_URL = "KEY_VIDEO_URL";
    public final static String KEY_VIDEO_COVER = "KEY_VIDEO_COVER";
    public final static String KEY_VIDEO_AUTH = "KEY_VIDEO_AUTH";

    /**
     * Network state as last reported by the player view; it starts as Normal and is switched by
     * onNetUnConnected and onReNetConnected.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;

    /**
     * Loading tip, shown while a credential request is running and hidden by closeLoading.
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mVideoPlayerView;

    /**
     * The presenter reports back through the IAliyunVideoAuth methods that this activity
     * implements, chiefly getAliyunVideoAuth.
     */
    @Override
    public AliyunVideoAuthPresenter initPresenter() {
        return new AliyunVideoAuthPresenter(this);
    }

    @Override
    protected void initView() {
        initAliyunPlayerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alivideo_player;
    }

    @Override
    protected void initData() {
        mVideoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        mVideoCover = getIntent().getStringExtra(KEY_VIDEO_COVER);
        // A missing id extra is passed on as null; the server's answer then decides between
        // credential playback and the URL fallback.
        requestGetAuthToken(getIntent().getStringExtra(KEY_VIDEO_ID));
    }

    /**
     * Note that the cover comes before the URL in the parameter list, while each is stored under
     * its own key.
     */
    public static void startAliVideoPlayerActivity(Context context, String video_id, String videoCover, String videoUrl) {
        Intent intent = new Intent(context, AliVideoPlayerActivity.class);
        intent.putExtra(KEY_VIDEO_ID, video_id);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        intent.putExtra(KEY_VIDEO_COVER, videoCover);
        context.startActivity(intent);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void initAliyunPlayerView() {
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = sdDir + "/test_save_cache";
        mVideoPlayerView.setPlayingCache(false, savePath, 60 * 60, 300L);
        mVideoPlayerView.setAutoPlay(true);
        mVideoPlayerView.enableNativeLog();
        mVideoPlayerView.setTheme(Theme.Red);
        mVideoPlayerView.setKeepScreenOn(true);
        // Every listener below wraps this activity in a WeakReference, so the player view never
        // keeps a strong reference to it through these objects.
        mVideoPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        // Starts in the small mode; the actual size of the view is set by updatePlayerViewMode
        // according to the orientation.
        mVideoPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
        mVideoPlayerView.setOnFinishListener(new MyOnFinishListener(this));
        mVideoPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mVideoPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mVideoPlayerView.setOnInfoListener(new MyOnInfoListener(this));
        mVideoPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mVideoPlayerView.setOnTipClickListener(new MyOnTipClickListener(this));
        mVideoPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mVideoPlayerView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(this));
        mVideoPlayerView.setOnDownVideoClickListener(new MyOnDownVideoClickListener(this));
    }

    /**
     * Chooses the source: if either the id or the credential is empty, a UrlSource is used. For
     * example, (null, null, null) from NET_FAIL yields a UrlSource that carries mVideoUrl when it
     * is non-empty, or no URI at all. The view is null-checked at each step because onDestroy
     * clears it, and a credential response can arrive after that.
     */
    private void setVideoSource(String videoId, String videoAuth, String coverUrl) {
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoAuth)) {
            // 本地播放
            UrlSource urlSource = new UrlSource();
            if (!TextUtils.isEmpty(mVideoUrl)) {
                urlSource.setUri(mVideoUrl);
            }
            if (null != mVideoPlayerView)
                mVideoPlayerView.setLocalSource(urlSource);
        } else {
            // 阿里云播放
            VidAuth vidAuth = new VidAuth();
            // Fixed region string sent with every credential.
            vidAuth.setRegion("cn-Beijing");
            vidAuth.setPlayAuth(videoAuth);
            vidAuth.setVid(videoId);
            if (null != mVideoPlayerView)
                mVideoPlayerView.setAuthInfo(vidAuth);
        }
        // The cover is applied in both branches, even when coverUrl is null.
        if (null != mVideoPlayerView)
            mVideoPlayerView.setCoverUri(coverUrl);
    }

    /**
     * Shows the loading tip, then asks the presenter for a credential with a fixed title, type 2
     * and the given id. This runs from initData, from onError and from refresh.
     */
    private void requestGetAuthToken(String video_id) {
        tvTips.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", AppConfig.ANDROID_RANDOM_NUM);
        params.put("type", 2);
        params.put("video_id", video_id);
        presenter.getAliyunVideoAuth(params);
    }

    @Override
    public void getAliyunVideoAuth(AliyunVideoAuthBean aliyunVideoAuthBean, HashMap map, String baseDataType) {
        // String.valueOf turns a null type into "null", which falls through to default; switching
        // on a null String directly would throw a NullPointerException.
        switch (String.valueOf(baseDataType)) {
            // A server error only shows a toast; no source is set, so nothing plays.
            case "NET_ERROR":
                ToastUtil.getInstance().showToast("服务器请求失败，请稍候重试");
                break;
            case "NET_FAIL":
                // A failed request falls back to playing the intent URL directly.
                setVideoSource(null, null, null);
                break;
            case "NET_SUCCESS":
                // The credential, the video id and the cover are all taken from the response, not
                // from the intent; a response without data sets no source.
                if (null != aliyunVideoAuthBean.getData()) {
                    String videoAuth = aliyunVideoAuthBean.getData().getPlayAuth();
                    String coverURL = aliyunVideoAuthBean.getData().getVideoMeta().getCoverURL();
                    setVideoSource(aliyunVideoAuthBean.getData().getVideoMeta().getVideoId(), videoAuth, coverURL);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * Null-checked because the view binding can clear tvTips.
     */
    @Override
    public void closeLoading() {
        if (tvTips != null) {
            tvTips.setVisibility(View.GONE);
        }
    }

    private void onPlayStateSwitch(int newState) {
    }

    private void onPrepared() {
    }

    /**
     * Shows the replay control once playback finishes; the check covers a view already cleared by
     * onDestroy.
     */
    private void onCompletion() {
        if (null != mVideoPlayerView) {
            mVideoPlayerView.showReplay();
        }
    }

    private void onInfo(InfoBean infoBean) {
        // Only cache errors are shown to the user, as a toast carrying the player's extra message;
        // every other info code is ignored.
        if (infoBean.getCode() == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        // Codes are compared by their numeric value. An unknown server error keeps the page open
        // and requests a new credential; any other error closes the activity.
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            // 不关闭页面, 重新获取播放凭证
            requestGetAuthToken(getIntent().getStringExtra(KEY_VIDEO_ID));
        } else {
            finish();
        }
    }

    /**
     * Back on the tips view closes the page.
     */
    private void onTipsViewClick() {
        finish();
    }

    private void onDownVideoClick() {
        downLoadVideoUrl();
    }

    private void downLoadVideoUrl() {
        // Both the write and the read permission must already be granted before a download starts;
        // otherwise the user is only asked for them.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            LogUtils.e("onClick-->videoUrl=", mVideoUrl + "-->videoCoverImg = " + mVideoCover);
            // TextUtils.isEmpty also covers a null URL, which is the case when the intent had no
            // URL extra.
            if (!TextUtils.isEmpty(mVideoUrl)) {
                downVideo(mVideoUrl);
            } else {
                ToastUtil.getInstance().showToast("无视频下载资源");
            }
        } else {
            EasyPermissions.requestPermissions(activity, "请允许APP申请的应用权限，否则可能会影响部分功能的使用！",
                    RC_WRITE_READ_STORAGE_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 下载视频并加入系统媒体库
     *
     * @param videoUrl 视频地址
     */
    private void downVideo(final String videoUrl) {
        LogUtils.e("downVideo-->videoUrl=", videoUrl);
        // The dialog is passed to FileUtils.getFileFromServer, and a touch outside it does not
        // close it while the download runs.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("下载中...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // The network download and MediaStore insert run off the UI thread; the dialog's progress
        // is set from this worker thread, and its closing message on the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = FileUtils.getFileFromServer(videoUrl, pd);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    ContentResolver localContentResolver = getContentResolver();
                    // Records the video in the external video collection, stamped with the current
                    // time.
                    ContentValues localContentValues = FileUtils.getVideoContentValues(Global.getInstance(), file, System.currentTimeMillis());
                    localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                    // Waits one second before the dialog is dismissed.
                    sleep(1000L);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.setMessage("下载完成");
                            pd.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Called when the player view reports that the network is gone.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
    }

    /**
     * Any reconnect resets the state to Normal; isReconnect does not affect the result.
     */
    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
    }

    /**
     * Forwards network changes to the activity if it still exists.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<AliVideoPlayerActivity> activityWeakReference;

        public MyNetConnectedListener(AliVideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }

        }
    }

    /**
     * Requests a new credential for the intent's video id; used by the retry tip.
     */
    private void refresh() {
        requestGetAuthToken(getIntent().getStringExtra(KEY_VIDEO_ID));
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * 更新播放器显示模式
     */
    private void updatePlayerViewMode() {
        if (mVideoPlayerView != null) {
            // 判断当前的竖屏还是横屏
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 设置View的布局大小
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mVideoPlayerView.getLayoutParams();
                // Portrait uses a 16:9 box across the full width: a reported screen width of 1080
                // gives 1080 × 9 / 16 = 607.5, which the int cast truncates to 607.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mVideoPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mVideoPlayerView) {
            // Autoplay is switched back on before the view resumes, and switched off in onStop
            // before the view stops.
            mVideoPlayerView.setAutoPlay(true);
            mVideoPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mVideoPlayerView) {
            mVideoPlayerView.setAutoPlay(false);
            mVideoPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mVideoPlayerView) {
            // The view is destroyed and nulled before super.onDestroy; the null checks elsewhere
            // then skip any late callbacks.
            mVideoPlayerView.onDestroy();
            mVideoPlayerView = null;
        }
        super.onDestroy();
    }

    /**
     * Like the listeners after it, this one is static and holds the activity only weakly, so
     * events are dropped once the activity has been collected.
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliVideoPlayerActivity> weakReference;

        public MyOnInfoListener(AliVideoPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }

    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliVideoPlayerActivity> activityWeakReference;

        public MyCompletionListener(AliVideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<AliVideoPlayerActivity>(activity);
        }

        @Override
        public void onCompletion() {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliVideoPlayerActivity> activityWeakReference;

        public MyPrepareListener(AliVideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<AliVideoPlayerActivity>(activity);
        }

        @Override
        public void onPrepared() {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliVideoPlayerActivity> weakReference;

        public MyOnErrorListener(AliVideoPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * Only retry and exit do anything; the other tip actions are left empty.
     */
    private static class MyOnTipClickListener implements TipsView.OnTipClickListener {
        private WeakReference<AliVideoPlayerActivity> weakReference;

        public MyOnTipClickListener(AliVideoPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onRetryPlay(int errorCode) {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                // 加载超时直接重试, 其他错误重新获取播放凭证
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.mVideoPlayerView.reTry();
                } else {
                    activity.refresh();
                }
            }
        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onWait() {

        }

        @Override
        public void onExit() {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
        WeakReference<AliVideoPlayerActivity> activityWeakReference;

        public MyOnFinishListener(AliVideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<AliVideoPlayerActivity> activityWeakReference;

        MyPlayStateBtnClickListener(AliVideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            AliVideoPlayerActivity activity = activityWeakReference.get();
            if (null != activity) {
                activity.onPlayStateSwitch(playState);
            }
        }
    }

    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {

        private WeakReference<AliVideoPlayerActivity> weakReference;

        public MyOnTipsViewBackClickListener(AliVideoPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTipsViewClick();
            }
        }
    }

    private static class MyOnDownVideoClickListener implements ControlView.OnDownVideoClickListener {
        private WeakReference<AliVideoPlayerActivity> weakReference;

        public MyOnDownVideoClickListener(AliVideoPlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onDownVideoClick() {
            AliVideoPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onDownVideoClick();
            }
        }
    }
}
