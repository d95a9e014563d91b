/*
 * Full-screen vertical list player for short training videos. The caller passes an already loaded
 * video list, a start index, a category id and a key word. initData registers each URL with the
 * player under a fresh random id, gives the player a position-to-id table and scrolls to the start
 * index. When the player asks for more, the next page is requested with the same category and key
 * word, and handleData appends the videos and extends the table. Play durations and shares
 * reported by the player go to the server through the presenter, and lifecycle callbacks switch
 * the player's background state and start or stop the network watchdog.
 */
package com.fenlelia.icenterteacher.view.shortvideotrain.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.BaseActivity;
import com.fenlelia.icenterteacher.bean.BaseBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.presenter.shortvideotrain.ShortVideoTrainIndexListPresenter;
import com.fenlelia.icenterteacher.utils.LogUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliyunListPlayerView;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.NetWatchdog;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.ToastUtils;
import com.fenlelia.icenterteacher.view.shortvideotrain.impl.IShortVideoTrainIndexListView;
import com.gyf.barlibrary.ImmersionBar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ShortVideoTrainPlayerActivity extends BaseActivity<IShortVideoTrainIndexListView, ShortVideoTrainIndexListPresenter> implements IShortVideoTrainIndexListView {
    @BindView(R.id.list_player_view)
    AliyunListPlayerView mListPlayerView;

    /**
     * The list passed in by the caller; its order defines the positions used in the correlation
     * table.
     */
    private List<ShortVideoIndexDataBean.VideoArrBean> videoPlayerUrlList;
    private NetWatchdog mNetWatchDog;
    private ShortVideoTrainIndexListPresenter mPresenter;
    /**
     * Page 1 is the list passed in; onLoadMore increments the page before requesting, and error
     * results decrement it. For example, if page 2 fails, page drops back to 1, so the next
     * load-more asks for page 2 again.
     */
    private int page = 1;
    private int limit = 10;
    private int categoryId = 0;
    private String getKeyWordText = "";
    /**
     * Set by onLoadMore; it picks the append path in handleData.
     */
    private boolean mIsLoadMore = false;
    /**
     * Maps a list position to the player id registered for that position's URL.
     */
    private SparseArray<String> mSparseArray;
    private int currentVideoPosition = 0;

    public static final String KEY_VIDEO_PLAYER_URL = "KEY_VIDEO_PLAYER_URL";
    public static final String KEY_CURRENT_VIDEO_POSITION = "KEY_CURRENT_VIDEO_POSITION";
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    public static final String KEY_WORD_TEXT = "KEY_WORD_TEXT";

    @Override
    public ShortVideoTrainIndexListPresenter initPresenter() {
        mPresenter = new ShortVideoTrainIndexListPresenter(this);
        return mPresenter;
    }

    public static void startShortVideoTrainPlayerActivity(Context mContext, List<ShortVideoIndexDataBean.VideoArrBean> videoPlayerUrlList, int currentVideoPosition, int categoryId, String keyWordText) {
        Intent intent = new Intent(mContext, ShortVideoTrainPlayerActivity.class);
        // The cast throws ClassCastException unless the list object itself implements
        // Serializable, as ArrayList does; its elements must also be serializable when the intent
        // is parceled.
        intent.putExtra(KEY_VIDEO_PLAYER_URL, (Serializable) videoPlayerUrlList);
        intent.putExtra(KEY_CURRENT_VIDEO_POSITION, currentVideoPosition);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_WORD_TEXT, keyWordText);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_train_player;
    }

    @Override
    protected void initImmersionBar() {
        // A transparent status bar with dark icons lets the video fill the screen behind the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        initListener();
    }

    private void initListener() {
        // Created here, then started in onStart and stopped in onStop.
        mNetWatchDog = new NetWatchdog(this);
        // Each listener holds the activity only weakly, so the watchdog and the player do not keep
        // a finished activity in memory.
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        mListPlayerView.setOnVideoPlayDurationListener((duration, videoId) -> {
            // An empty duration is not reported.
            if (!TextUtils.isEmpty(duration)) {
                LogUtils.e("initListener---setOnVideoPlayDurationListener---", "duration = " + duration + " -/- videoId = " + videoId);
                requestVideoTrainRecordAction(duration, videoId);
            }
        });

        mListPlayerView.setOnShareVideoListener((videoId) -> {
            LogUtils.e("initListener---setOnShareVideoListener---", " videoId = " + videoId);
            requestVideoShareVideo(videoId);
        });
    }

    private void requestVideoShareVideo(int videoId) {
        HashMap requestMap = new HashMap();
        requestMap.put("account_id", UserManager.getInstance().getMember_id());
        requestMap.put("video_id", videoId);
        mPresenter.getVideoShareRecordRequest(requestMap);
    }

    private void requestVideoTrainRecordAction(String duration, int videoId) {
        HashMap requestMap = new HashMap();
        requestMap.put("account_id", UserManager.getInstance().getMember_id());
        requestMap.put("video_id", videoId);
        requestMap.put("play_duration", duration);
        mPresenter.getVideoTrainRecordActionRequest(requestMap);
    }

    @Override
    protected void initData() {
        // Missing extras give a null key word, category 0 and position 0.
        getKeyWordText = getIntent().getStringExtra(KEY_WORD_TEXT);
        categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID, 0);
        currentVideoPosition = getIntent().getIntExtra(KEY_CURRENT_VIDEO_POSITION, 0);
        videoPlayerUrlList = (List<ShortVideoIndexDataBean.VideoArrBean>) getIntent().getSerializableExtra(KEY_VIDEO_PLAYER_URL);
        // Without a list extra nothing is registered, and the player stays empty.
        if (mListPlayerView != null && videoPlayerUrlList != null) {
            // Maps each list position to the player uid registered for its URL
            SparseArray<String> sparseArray = new SparseArray<>();
            for (int i = 0; i < videoPlayerUrlList.size(); i++) {
                // A new random id is made for each entry, so the same URL appearing twice still
                // gets two distinct ids.
                String vid = UUID.randomUUID().toString();
                mListPlayerView.addURL(videoPlayerUrlList.get(i).getUrl(), vid);
                sparseArray.put(i, vid);
            }
            mListPlayerView.setData(videoPlayerUrlList);
            mListPlayerView.setCorrelationTable(sparseArray);
            // Scrolls after the data and the table are set, so the start index can be resolved to
            // a registered id.
            mListPlayerView.scrollToPosition(currentVideoPosition);
        }
    }

    /**
     * Reuses the launching screen's category and key word, so further pages continue the same
     * list.
     */
    private void requestVideoList() {
        HashMap requestMap = new HashMap();
        requestMap.put("account_id", UserManager.getInstance().getMember_id());
        requestMap.put("category_id", categoryId);
        requestMap.put("key_word", getKeyWordText);
        requestMap.put("page", page);
        requestMap.put("limit", limit);
        mPresenter.getShortVideoTrainListRequest(requestMap);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void getShortVideoTrainIndexView(ShortVideoIndexBean loginBean, String state) {
        switch (state) {
            case "NET_SUCCESS":
                if (loginBean.getData() != null) {
                    handleData(loginBean.getData());
                }
                break;

            case "NET_ERROR":
                // Undoes the increment from onLoadMore and stops the refresh indicator so the user
                // can pull again.
                page--;
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
                ToastUtil.getInstance().showToast("请检查网络重试");
                break;

            case "NET_FAIL":
                page--;
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
                ToastUtil.getInstance().showToast(loginBean.getMessage());
                break;
        }
    }

    private void handleData(ShortVideoIndexDataBean shortVideoInfoBeanList) {
        // A null video array adds nothing, but the refresh indicator is still hidden below.
        List<ShortVideoIndexDataBean.VideoArrBean> listInfo = shortVideoInfoBeanList.getVideo_arr();
        if (mListPlayerView != null && listInfo != null) {
            // The first-load path replaces the data and starts an empty table; the load-more path
            // appends to the data and keeps the player's current table.
            if (!mIsLoadMore) {
                mSparseArray = new SparseArray<>();
                mListPlayerView.setData(listInfo);
            } else {
                mSparseArray = mListPlayerView.getCorrelationTable();
                mListPlayerView.addMoreData(listInfo);
            }
            // New ids are keyed after the existing entries. With keys 0 to 9 already present, 10
            // new videos get keys 10 to 19; this works because keys are always filled from 0
            // without gaps.
            int listSize = mSparseArray.size();
            for (int i = 0; i < listInfo.size(); i++) {
                String vid = UUID.randomUUID().toString();
                mListPlayerView.addURL(listInfo.get(i).getUrl(), vid);
                mSparseArray.put(listSize + i, vid);
            }
            mListPlayerView.setCorrelationTable(mSparseArray);
        }
        // Hides the refresh indicator on every success, including one that adds no videos.
        if (mListPlayerView != null) {
            mListPlayerView.hideRefresh();
        }
    }


    @Override
    public void closeLoading() {

    }

    @Override
    public void getShareVideoRecordView(BaseBean baseBean, String state) {

    }

    @Override
    public void getShortVideoRecordActionView(BaseBean turntableBean, String state) {

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mListPlayerView != null) {
            // Marks the player as in the foreground before the watchdog resumes reporting network
            // changes.
            mListPlayerView.setOnBackground(false);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mListPlayerView != null) {
            // onPause marks the player as in the background and onStop repeats that, so leaving
            // the screen always counts as background even without a pause.
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    @Override
    protected void onDestroy() {
        if (mListPlayerView != null) {
            // The player is destroyed before super.onDestroy, while the view is still bound.
            mListPlayerView.destroy();
        }
        super.onDestroy();
    }

    //加载更多
    private void onLoadMore() {
        // Flags the append path, advances the page, then requests it; error results roll the page
        // back.
        mIsLoadMore = true;
        page++;
        requestVideoList();
    }

    /**
     * Reconnection, the switch from 4G to Wi-Fi, and disconnection are ignored; only loss of
     * connection and the switch from Wi-Fi to 4G show a toast.
     */
    private void onReNetConnected(boolean isReconnect) {
    }

    private void onNetUnConnected() {
        ToastUtils.show(this, getString(R.string.alivc_player_net_unconnect));
    }

    private void on4GToWifi() {
    }

    private void onNetDisconnected() {
    }

    private void onWifiTo4G() {
        ToastUtils.show(this, getString(R.string.alivc_operator_play));
    }

    /**
     * It is static, so it has no hidden reference to the activity; events that arrive after the
     * activity is collected are dropped.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<ShortVideoTrainPlayerActivity> weakReference;

        public MyNetConnectedListener(ShortVideoTrainPlayerActivity mVodVideoPlayActivity) {
            weakReference = new WeakReference<>(mVodVideoPlayActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.onNetUnConnected();
            }
        }
    }

    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<ShortVideoTrainPlayerActivity> weakReference;

        public MyNetChangeListener(ShortVideoTrainPlayerActivity vodVideoPlayActivity) {
            weakReference = new WeakReference<>(vodVideoPlayActivity);
        }

        @Override
        public void onWifiTo4G() {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.onNetDisconnected();
            }
        }

    }

    /**
     * Forwards the player's load-more request to onLoadMore if the activity is still reachable.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<ShortVideoTrainPlayerActivity> weakReference;

        public MyOnRefreshListener(ShortVideoTrainPlayerActivity vodVideoPlayActivity) {
            weakReference = new WeakReference<>(vodVideoPlayActivity);
        }

        @Override
        public void onLoadMore() {
            ShortVideoTrainPlayerActivity vodVideoPlayActivity = weakReference.get();
            if (vodVideoPlayActivity != null) {
                vodVideoPlayActivity.onLoadMore();
            }
        }
    }

}
