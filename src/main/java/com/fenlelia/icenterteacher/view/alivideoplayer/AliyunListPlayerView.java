/*
 * Runs a vertically paged short-video feed in which only the current page plays, using one shared
 * AliListPlayer and one shared control layer (TextureView, seek bar, play icon, cover, title,
 * category, share button). That layer is moved into whichever RecyclerView item becomes current.
 * PagerLayoutManager page events drive startPlay and stopPlay. Player callbacks feed the seek bar
 * through setVideoPosition and setVideoBufferPosition, and drags flow back into the player through
 * the internal OnSeekListener. Before the first page plays, callers must supply the items with
 * setData, the position-to-vid table with setCorrelationTable and credentials with setStsInfo;
 * they answer load requests with addMoreData and finish with destroy.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.global.Global;
import com.fenlelia.icenterteacher.utils.ShareUtils;
import com.fenlelia.icenterteacher.utils.ToastUtil;
import com.fenlelia.icenterteacher.view.alivideoplayer.adapter.AliyunRecyclerViewAdapter;
import com.fenlelia.icenterteacher.view.alivideoplayer.adapter.PagerLayoutManager;
import com.fenlelia.icenterteacher.view.alivideoplayer.listener.OnViewPagerListener;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.AppTools;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.TimeFormater;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.ToastUtils;
import com.fenlelia.icenterteacher.view.alivideoplayer.widget.AliyunVodPlayerView;
import com.fenlelia.icenterteacher.view.alivideoplayer.widget.RecyclerViewEmptySupport;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class AliyunListPlayerView extends FrameLayout {

    /**
     * addMoreData treats a page with fewer items than this as the last one.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * More data is requested when fewer than this many items remain from the current page on; e.g.
     * 20 items at position 16 leaves 4, which triggers loadMore.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    /**
     * Seek-mode threshold compared with getDuration: durations up to 300000 seek accurately,
     * longer ones use the inaccurate mode.
     */
    private static final int ACCURATE = 300000;

    /**
     * 视频列表的播放器
     */
    private AliListPlayer mAliListPlayer;
    /**
     * Fetched in onPrepared; its duration becomes the seek bar maximum in updateLargeInfoBar.
     */
    private MediaInfo mAliyunMediaInfo;

    private boolean inSeek = false;
    private SeekBar mLargeSeekbar;
    /**
     * Render target for the shared player; its surface is handed to the player when the texture
     * becomes available.
     */
    private TextureView mListPlayerTextureView;
    /**
     * 视频列表
     */
    private RecyclerViewEmptySupport mListPlayerRecyclerView;
    /**
     * 视频列表的适配器
     */
    private AliyunRecyclerViewAdapter mRecyclerViewAdapter;

    private PagerLayoutManager mPagerLayoutManager;
    private View mListPlayerContainer;
    private SmartRefreshLayout mRefreshView;
    /**
     * Latest playback position in milliseconds (sourceVideoPlayerInfo divides it by 1000 for
     * seconds), set by player updates or a finished drag; drawn on the seek bar and reported as
     * watch time.
     */
    private int mVideoPosition = 0;
    private GestureDetector mGestureDetector;
    private OnSeekListener mOnSeekListener;
    /**
     * 播放图标
     */
    private ImageView mPlayIconImageView;
    private ImageView mIvShare;
    /**
     * The list passed to setData, indexed by adapter position for titles, covers, ids and share
     * data.
     */
    private List<ShortVideoIndexDataBean.VideoArrBean> mVideoListBean;
    private ImageView mIvCover;
    private TextView mTvVideoInfo;
    private TextView mTvVideoCategory;
    /**
     * Sent along with every vid that startPlay moves the player to.
     */
    private StsInfo mStsInfo;

    /**
     * 是否暂停了
     */
    private boolean mIsPause;
    /**
     * 当前播放视频位置
     */
    private int mCurrentPlayerVideoPosition;

    /**
     * Maps adapter position to the vid the player is moved to in startPlay.
     */
    private SparseArray<String> mSparseArray;
    /**
     * 是否到底了
     */
    private boolean isEnd;
    /**
     * 是否播放完成
     */
    private boolean isCompleted = false;

    /**
     * While true, updateLargeInfoBar leaves both progress values alone, so player updates don't
     * move the thumb under the user's finger.
     */
    private boolean isSeekbarTouching = false;
    private long mVideoBufferedPosition = 0;
    private OnRefreshDataListener onRefreshDataListener;
    /**
     * Prevents duplicate load-more requests; set when a request goes out and cleared by setData or
     * by a full page in addMoreData.
     */
    private boolean mIsLoadingData;
    private int mSeekToPosition;
    private int mSourceSeekToPosition;
    /**
     * 缓存位置
     */
    private int mVideoBufferPosition;
    private AliyunVodPlayerView.OnSeekStartListener onSeekStartListener;
    /**
     * Position last stopped by onPageRelease, or -1 when none; it lets onPageSelected restart a
     * page the user returns to.
     */
    private int mLastStopPosition = -1;
    /**
     * While true, prepared videos are not started and startPlay does not move the player.
     */
    private boolean mIsOnBackground;
    private OnVideoPlayDurationListener mOnVideoPlayDurationListener;
    private OnShareVideoListener mOnShareVideoListener;

    public AliyunListPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    /**
     * 初始化播放器
     */
    private void initVideoView() {
        // Order matters: the player and the inflated control views must exist before
        // callbackListener attaches listeners to them, and the layout manager must exist before
        // initRecyclerView installs it.
        initListPlayer();
        initListPlayerView();
        initPagerLayoutManager();
        initRecyclerView();
        callbackListener();
    }

    /**
     * 初始化列表播放器
     */
    private void initListPlayer() {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        mAliListPlayer.setLoop(false);
        //列表播放器配置类  是否停止时清理掉当前帧
        PlayerConfig mPlayerConfig = mAliListPlayer.getConfig();
        // With the frame cleared on stop, the texture does not keep the stopped video's last
        // picture when the container moves to the next item.
        mPlayerConfig.mClearFrameWhenStop = true;
        mAliListPlayer.setConfig(mPlayerConfig);
    }

    /**
     * 回调监听
     */
    private void callbackListener() {
        //列表播放对外回调的接口
        mAliListPlayer.setOnPreparedListener(() -> {
            // 准备完成之后才能调用到start
            if (!mIsPause && !mIsOnBackground) {
                // 处理视频底栏相关的信息
                mAliyunMediaInfo = mAliListPlayer.getMediaInfo();
                // A prepared video starts only when neither user-paused nor in background;
                // otherwise it waits until resumePlay calls start.
                mAliListPlayer.start();
            }
        });
        // The item's cover stays visible until the first frame renders, so the user sees no blank
        // frame while the video loads.
        mAliListPlayer.setOnRenderingStartListener(() -> {
            //隐藏当前播放视频小图封面
            if (mListPlayerRecyclerView != null) {
                AliyunRecyclerViewAdapter.MyViewHolder mVideoListViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView
                        .findViewHolderForLayoutPosition(mCurrentPlayerVideoPosition);
                if (mVideoListViewHolder != null) {
                    mVideoListViewHolder.getCoverView().setVisibility(GONE);
                }
            }
        });
        // Errors are only shown as a toast with code and message; playback state is not changed
        // here.
        mAliListPlayer.setOnErrorListener(errorInfo -> ToastUtils.show(getContext(), errorInfo.getCode() + " --- " + errorInfo.getMsg()));
        mAliListPlayer.setOnInfoListener(this::sourceVideoPlayerInfo);
        // Looping is off, so completion stops the player, puts the cover over the controls and
        // rewires the play icon to startPlay for the same position, which moves the player to that
        // vid again.
        mAliListPlayer.setOnCompletionListener(() -> {
            mLargeSeekbar.setVisibility(GONE);
            mPlayIconImageView.setVisibility(VISIBLE);
            mListPlayerContainer.setFocusable(false);
            mListPlayerContainer.setClickable(false);
            mAliListPlayer.stop();
            Glide.with(Global.getInstance()).load(mVideoListBean.get(mCurrentPlayerVideoPosition).getCover_url()).into(mIvCover);
            mIvCover.setVisibility(VISIBLE);
            mPlayIconImageView.setOnClickListener(v -> startPlay(mCurrentPlayerVideoPosition));
        });
        // Forwards seek bar events to mOnSeekListener; onProgressChanged passes on only user-made
        // changes (b true).
        mLargeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b && mOnSeekListener != null) {
                    mOnSeekListener.onProgressChanged(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set before notifying, so updateLargeInfoBar stops moving the thumb for the rest
                // of the drag.
                isSeekbarTouching = true;
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                isSeekbarTouching = false;
            }
        });
        // Default seek handling. A later setOnSeekListener call replaces it, after which drags
        // reach the player only if the replacement seeks itself.
        setOnSeekListener(new OnSeekListener() {
            @Override
            public void onSeekEnd(int progress) {
                if (mAliListPlayer != null) {
                    // Shows the dropped position at once instead of waiting for the next
                    // CurrentPosition update.
                    setVideoPosition(progress);
                }
                if (isCompleted) {
                    inSeek = false;
                } else {
                    // Unless isCompleted is set, the drag ends in a real seek and
                    // onSeekStartListener is told the target.
                    seekTo(progress);
                    if (onSeekStartListener != null) {
                        onSeekStartListener.onSeekStart(progress);
                    }
                }
            }

            @Override
            public void onProgressChanged(int progress) {

            }

            @Override
            public void onSeekStart(int seekBarProgress) {
                inSeek = true;
            }
        });
        mListPlayerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each available texture gets a new Surface; redraw repaints the current frame
                // onto it, e.g. after the container was re-added to an item.
                Surface mSurface = new Surface(surface);
                if (mAliListPlayer != null) {
                    mAliListPlayer.setSurface(mSurface);
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mAliListPlayer != null) {
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector reports taps only if onDown claims the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only confirmed single taps (not part of a double tap) toggle pause and resume.
                onPauseClick();
                return true;
            }
        });

        // Touches on the control layer go only to the detector, and its result decides whether the
        // event is consumed.
        mListPlayerContainer.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
    }

    /**
     * 列表播放器视频信息
     *
     * @param infoBean
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        //缓存位置
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // The buffered position becomes the seek bar's secondary progress.
            mVideoBufferedPosition = (long) infoBean.getExtraValue();
            setVideoBufferPosition((int) mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            int currentPosition = (int) infoBean.getExtraValue();
            int second = currentPosition / 1000;
            int minute = second / 60;
            second = second % 60;
            // Positions are milliseconds; e.g. 75000 is 75 seconds, or 1 minute 15.
            setVideoPosition(currentPosition);
        }
    }

    /**
     * 设置缓存的位置
     */
    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        // Refreshes the bar together with the last stored playback position.
        updateLargeInfoBar();
    }

    /**
     * 设置当前的位置
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        // Refreshes the bar together with the last stored buffer position.
        updateLargeInfoBar();
    }

    /**
     * 使用友盟SDK进行分享给微信好友
     *
     * @param id
     */
    private void shareVideoToMiniPrograme(int id, String shareTitle, String shareDesc) {
        // Without the Weixin app installed, a toast is shown and nothing is shared or reported to
        // the listener.
        if (!AppTools.isWeixinAvilible(Global.getInstance())) {
            ToastUtil.getInstance().showToast("请先安装微信");
            return;
        }
        // The mini program page path carries the video id; e.g. id 42 gives
        // pages/videoShare/videoShare?id=42.
        String path = "pages/videoShare/videoShare?id=" + id;
        String shareImageUrl = mVideoListBean.get(mCurrentPlayerVideoPosition).getShare_cover_url();
        // The cast requires this view to be hosted in an Activity. The share listener is called
        // right after shareMiniPrograme returns.
        ShareUtils.shareMiniPrograme((Activity) getContext(), "http://app.example/", shareTitle, shareDesc, path, "YOUR_MINI_PROGRAM_ID", shareImageUrl, SHARE_MEDIA.WEIXIN);
        if (mOnShareVideoListener != null) {
            mOnShareVideoListener.onOnShareVideo(id);
        }
    }


    /**
     * 跳转到指定位置
     *
     * @param seekToPosition
     */
    public void seekTo(int seekToPosition) {
        // Records the target, marks a seek in progress, then seeks.
        mSeekToPosition = seekToPosition;
        inSeek = true;
        mSourceSeekToPosition = seekToPosition;
        realySeekToFunction(seekToPosition);
    }

    /**
     * Because start follows the seek, dragging a paused video also makes it play.
     */
    private void realySeekToFunction(int seekToPosition) {
        //根据实际的视频列表播放视频长度设置播放的模式
        isAutoAccurate(seekToPosition);
        //跳转完成要开始播放
        mAliListPlayer.start();
    }

    /**
     * 根据当前视频播放的长度去适配视频的模式
     *
     * @param seekToPosition
     */
    private void isAutoAccurate(int seekToPosition) {
        // e.g. a duration of 240000 seeks accurately, 400000 inaccurately; a duration of 0 before
        // media loads also takes the accurate branch.
        if (getDuration() <= ACCURATE) {
            mAliListPlayer.seekTo(seekToPosition, IPlayer.SeekMode.Accurate);
        } else {
            mAliListPlayer.seekTo(seekToPosition, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 获取时长
     *
     * @return
     */
    public int getDuration() {
        // Returns 0 when no player exists; the player's long duration is narrowed to int.
        int duration = 0;
        if (mAliListPlayer != null) {
            duration = (int) mAliListPlayer.getDuration();
        }
        return duration;
    }

    /**
     * 初始化底部的控制栏
     */
    private void initListPlayerView() {
        //初始化列表播放器控制图层的布局
        mListPlayerContainer = View.inflate(getContext(), R.layout.layout_list_player_view, null);
        // The container is inflated without a parent; startPlay later adds it into the current
        // item's container view.
        mLargeSeekbar = mListPlayerContainer.findViewById(R.id.alivc_info_large_seekbar);
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.iv_play_icon);
        mListPlayerTextureView = mListPlayerContainer.findViewById(R.id.list_player_textureview);
        mTvVideoInfo = mListPlayerContainer.findViewById(R.id.tv_video_info);
        mTvVideoCategory = mListPlayerContainer.findViewById(R.id.tv_video_category);
        mIvShare = mListPlayerContainer.findViewById(R.id.iv_share);
        mIvCover = mListPlayerContainer.findViewById(R.id.iv_cover);
        //进度条背后的背景颜色
        Drawable drawableRed = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_red);
        //可以拖动的红色原点
        Drawable thumbRed = ContextCompat.getDrawable(getContext(), R.mipmap.alivc_info_seekbar_thumb_red);
        // Custom progress background and thumb for the seek bar.
        mLargeSeekbar.setProgressDrawable(drawableRed);
        mLargeSeekbar.setThumb(thumbRed);
    }

    public void setOnSeekStartListener(AliyunVodPlayerView.OnSeekStartListener onSeekStartListener) {
        this.onSeekStartListener = onSeekStartListener;
    }

    /**
     * 更新整体信息栏
     */
    private void updateLargeInfoBar() {
        // The maximum follows the current media's duration, and is 0 until onPrepared has fetched
        // media info.
        if (mAliyunMediaInfo != null) {
            mLargeSeekbar.setMax(mAliyunMediaInfo.getDuration());
        } else {
            mLargeSeekbar.setMax(0);
        }
        if (!isSeekbarTouching) {
            mLargeSeekbar.setSecondaryProgress(mVideoBufferPosition);
            mLargeSeekbar.setProgress(mVideoPosition);
        }
    }

    /**
     * 初始化列表视频的RecyclerView
     */
    private void initRecyclerView() {
        // With attachToRoot true, the inflated layout is added to this view and the returned view
        // is this one, so the lookups below search its new children.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);
        //用作播放所有的视频列表
        mListPlayerRecyclerView = contentView.findViewById(R.id.list_player_recyclerview);
        mRefreshView = contentView.findViewById(R.id.layout_smart);
        // Only pull-up loading is used; pull-down refresh is turned off.
        mRefreshView.setEnableRefresh(false);
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnablePureScrollMode(false);
        mRefreshView.setEnableHeaderTranslationContent(true);
        mRefreshView.setEnableNestedScroll(true);
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onRefreshDataListener != null) {
                    // Marked before the request, so the preload checks in the page callbacks don't
                    // ask again.
                    mIsLoadingData = true;
                    onRefreshDataListener.onLoadMore();
                }
            }
        });
        mListPlayerRecyclerView.setHasFixedSize(true);
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        // Shown instead of the list while the adapter has no items.
        mListPlayerRecyclerView.setEmptyView(contentView.findViewById(R.id.rl_empty_view));
        mRecyclerViewAdapter = new AliyunRecyclerViewAdapter(getContext());
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * 初始化分页布局管理器
     */
    private void initPagerLayoutManager() {
        // Both guards make this idempotent: a repeat call reuses the manager and keeps the
        // existing page listener.
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new PagerLayoutManager(getContext());
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

                @Override
                public void onInitComplete() {
                    // -1 when nothing is laid out yet; the earlier current position, e.g. one set
                    // by scrollToPosition, is then kept.
                    int firstCompletelyVisibleItemPosition = mPagerLayoutManager.findFirstVisibleItemPosition();
                    if (firstCompletelyVisibleItemPosition != -1) {
                        mCurrentPlayerVideoPosition = firstCompletelyVisibleItemPosition;
                    }
                    // Same preload rule as onPageSelected, applied to the first page shown.
                    if (mRecyclerViewAdapter.getItemCount() - firstCompletelyVisibleItemPosition < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    startPlay(mCurrentPlayerVideoPosition);
                    // Clears the stop marker so a later onPageSelected for this same page is
                    // skipped as a repeat.
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View itemView) {
                    // Only the page that is playing is stopped; releasing any other page changes
                    // nothing.
                    if (mCurrentPlayerVideoPosition == position) {
                        mLastStopPosition = position;
                        stopPlay();
                        AliyunRecyclerViewAdapter.MyViewHolder mRecyclerViewAdapterViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView
                                .findViewHolderForLayoutPosition(position);
                        if (mRecyclerViewAdapterViewHolder != null) {
                            mRecyclerViewAdapterViewHolder.getCoverView().setVisibility(VISIBLE);
                        }
                        if (mOnVideoPlayDurationListener != null) {
                            // Watch time is the last stored position in milliseconds, converted by
                            // TimeFormater.formatMsToSeconds and sent with the released video's
                            // id.
                            mOnVideoPlayDurationListener.onVideoPlayDuration(TimeFormater.formatMsToSeconds(mVideoPosition), mVideoListBean.get(position).getId());
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View itemView) {
                    // e.g. if page 3 is playing and is selected again, nothing happens; if page 3
                    // was released (last stop 3) and the list snaps back to it, playback restarts.
                    if (mCurrentPlayerVideoPosition == position && mLastStopPosition != position) {
                        // 位置未变且当前视频未被停止，直接不处理
                        return;
                    }
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    // 滑动到最后一个
                    if (itemCount == position + 1 && isEnd) {
                        // On the last item after the end was reached, the footer switches to its
                        // no-more-data state.
                        hideRefreshWithNoMoreData();
                    }
                    if (itemCount - position < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    // startPlay runs before the current position is updated; the share button
                    // reads the position only when clicked, so it gets the new value.
                    startPlay(position);
                    // 记录当前播放的position
                    mCurrentPlayerVideoPosition = position;
                }
            });
        }
    }

    /**
     * 滚动到PlayerRecyclerViewer 指定位置
     *
     * @param position 数据位置
     */
    public void scrollToPosition(int position) {
        // Offset 0 aligns the item with the top. The current position is stored here so
        // onInitComplete can fall back to it.
        mPagerLayoutManager.scrollToPositionWithOffset(position, 0);
        mCurrentPlayerVideoPosition = position;
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Unlike the footer's load-more path, this doesn't set mIsLoadingData; both callers set it
        // before calling.
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * 开始播放视频
     *
     * @param currentPosition
     */
    private void startPlay(int currentPosition) {
        // Negative positions are ignored.
        if (currentPosition < 0 || currentPosition > mVideoListBean.size()) {
            return;
        }
        // 只能准备播放，视频完成之后才能调用开始播放
        mIsPause = false;
        mPlayIconImageView.setVisibility(GONE);
        mListPlayerContainer.setFocusable(true);
        mListPlayerContainer.setClickable(true);
        mLargeSeekbar.setVisibility(VISIBLE);
        mIvCover.setVisibility(GONE);
        AliyunRecyclerViewAdapter.MyViewHolder mCurrentItemViewHolder = (AliyunRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView
                .findViewHolderForLayoutPosition(currentPosition);
        // A View can have only one parent, so the container is removed from the previous item
        // (when that parent is a FrameLayout) before it is added at the bottom of the new item.
        ViewParent parent = mListPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(mListPlayerContainer);
        }
        // If the item's holder isn't laid out yet, the container stays detached, yet the player
        // below still moves to the vid.
        if (mCurrentItemViewHolder != null) {
            mCurrentItemViewHolder.getContainerView().addView(mListPlayerContainer, 0);
        }
        if (mVideoListBean != null && mVideoListBean.size() > 0) {
            mTvVideoInfo.setText(mVideoListBean.get(currentPosition).getName());
            mTvVideoCategory.setText(mVideoListBean.get(currentPosition).getCategory_name());
            // The click handler reads mCurrentPlayerVideoPosition at click time and uses the video
            // name as both share title and description.
            mIvShare.setOnClickListener(v -> {
                if (mVideoListBean != null && mVideoListBean.size() > 0 &&
                        mCurrentPlayerVideoPosition < mVideoListBean.size()) {
                    shareVideoToMiniPrograme(mVideoListBean.get(mCurrentPlayerVideoPosition).getId(),
                            mVideoListBean.get(mCurrentPlayerVideoPosition).getName(),
                            mVideoListBean.get(mCurrentPlayerVideoPosition).getName());
                }
            });
        }
        if (!mIsOnBackground) {
            // Needs setCorrelationTable and setStsInfo first: the vid is looked up by adapter
            // position and sent with the stored credentials.
            mAliListPlayer.moveTo(mSparseArray.get(currentPosition), mStsInfo);
        }
    }

    /**
     * 列表的播放或暂停
     */
    public void onPauseClick() {
        // mIsPause is the only state used to choose resume or pause.
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * 公有加密播放的STS-Info
     *
     * @param stsInfo
     */
    public void setStsInfo(StsInfo stsInfo) {
        // Must be set before the first page plays, since startPlay passes it with each vid.
        this.mStsInfo = stsInfo;
    }

    /**
     * 播放Vid
     *
     * @param vid
     */
    public void moveTo(String vid) {
        if (mAliListPlayer != null) {
            // Moves to a vid without credentials.
            mAliListPlayer.moveTo(vid);
        }
    }

    /**
     * 公有加密播放的播放Vid-StsInfo
     *
     * @param vid
     * @param stsInfo
     */
    public void moveTo(String vid, StsInfo stsInfo) {
        if (mAliListPlayer != null) {
            mAliListPlayer.moveTo(vid, stsInfo);
        }
    }

    /**
     * 添加vid及其唯一标识
     *
     * @param vid
     * @param uid
     */
    public void addVid(String vid, String uid) {
        if (mAliListPlayer != null) {
            // Registers a vid under uid in the player's own source list, separate from the adapter
            // data.
            mAliListPlayer.addVid(vid, uid);
        }
    }

    /***
     * 添加url
     *
     * @param url
     * @param uid
     */
    public void addURL(String url, String uid) {
        if (mAliListPlayer != null) {
            // Same as addVid, for a plain URL source.
            mAliListPlayer.addUrl(url, uid);
        }
    }

    /**
     * 设置视频播放列表的数据的集合
     */
    public void setData(List<ShortVideoIndexDataBean.VideoArrBean> bean) {
        // A full reset: the end and loading flags are cleared, so preloading works again for the
        // new list.
        isEnd = false;
        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setData(bean);
            mRecyclerViewAdapter.notifyDataSetChanged();
            // The list is stored only when the adapter exists.
            mVideoListBean = bean;
        }
    }

    /**
     * 追加更多数据，不足一页时视为到底
     *
     * @param list
     */
    public void addMoreData(List<ShortVideoIndexDataBean.VideoArrBean> list) {
        // A null list or one shorter than DEFAULT_PAGE_SIZE (10) marks the end; such a page is still
        // appended. mIsLoadingData then stays true, so no further loads are requested.
        if (list != null && list.size() >= DEFAULT_PAGE_SIZE) {
            isEnd = false;
            mIsLoadingData = false;
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.addMoreData(list);
            }
            // Ends the footer's loading state so the next pull-up can request again.
            hideRefresh();
        } else {
            //没有更多数据
            isEnd = true;
            if (list != null && mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.addMoreData(list);
            }
            hideRefreshWithNoMoreData();
        }
    }

    /**
     * 隐藏刷新的控件
     */
    public void hideRefresh() {
        if (mRefreshView != null) {
            mRefreshView.finishLoadMore();
        }
    }

    public void hideRefreshWithNoMoreData() {
        if (mRefreshView != null) {
            // Puts the footer into its no-more-data state, so pull-up loading doesn't fire again.
            mRefreshView.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置开始播放的Vid的对应表
     *
     * @param sparseArray
     */
    public void setCorrelationTable(SparseArray<String> sparseArray) {
        // Keys are adapter positions, and every position that can be played needs an entry.
        mSparseArray = sparseArray;
    }

    public SparseArray<String> getCorrelationTable() {
        return mSparseArray;
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Same detaching rule as in startPlay.
        ViewParent parent = mListPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mListPlayerContainer);
        }
        // 停止播放可以释放surface资源
        mAliListPlayer.stop();
        // Detaches the surface; onSurfaceTextureAvailable hands over a new one when the texture is
        // created again.
        mAliListPlayer.setSurface(null);
    }

    public void setOnBackground(boolean background) {
        // Stored before pausing or resuming, because onPrepared and startPlay also check it.
        mIsOnBackground = background;
        if (mIsOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        // mIsPause also keeps onPrepared from starting a video that finishes preparing while
        // paused.
        mIsPause = true;
        mPlayIconImageView.setVisibility(View.VISIBLE);
        mAliListPlayer.pause();
    }

    /**
     * 恢复播放
     */
    private void resumePlay() {
        mIsPause = false;
        mPlayIconImageView.setVisibility(View.GONE);
        // Clears the pause flag, so a later tap pauses again.
        mAliListPlayer.start();
    }

    public void destroy() {
        // Reports watch time for the current video, then stops and releases the player; this must
        // be the last call on the view.
        if (mAliListPlayer != null) {
            if (mOnVideoPlayDurationListener != null) {
                // The duration is reported for the video that is current at destroy.
                mLastStopPosition = mCurrentPlayerVideoPosition;
                // A position outside the list skips the report but still releases the player.
                if (mVideoListBean != null && mLastStopPosition < mVideoListBean.size()) {
                    mOnVideoPlayDurationListener.onVideoPlayDuration(TimeFormater.formatMsToSeconds(mVideoPosition), mVideoListBean.get(mLastStopPosition).getId());
                }
            }
            mAliListPlayer.stop();
            mAliListPlayer.release();
        }
    }

    /**
     * 设置刷新的监听接口
     *
     * @param onRefreshDataListener
     */
    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        // Called both by the footer's pull-up load and by the preload checks in the page
        // callbacks.
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * 设置滑动改变的监听器
     *
     * @param onSeekListener
     */
    public void setOnSeekListener(OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }

    /**
     * 加载更多的监听器
     */
    public interface OnRefreshDataListener {
        /**
         * The implementer answers with addMoreData, which clears mIsLoadingData for a full page.
         */
        void onLoadMore();
    }

    /**
     * seek监听类，滑动进度条回调
     */
    public interface OnSeekListener {
        /**
         * Receives the seek bar progress when a drag starts.
         */
        void onSeekStart(int seekBarProgress);

        /**
         * Receives the progress at release; the default implementation seeks there.
         */
        void onSeekEnd(int seekBarProgress);

        /**
         * Called only for changes made by the user.
         */
        void onProgressChanged(int seekBarProgress);
    }

    public void setOnVideoPlayDurationListener(OnVideoPlayDurationListener onVideoPlayDurationListener) {
        mOnVideoPlayDurationListener = onVideoPlayDurationListener;
    }

    public interface OnVideoPlayDurationListener {
        /**
         * Called on page release and on destroy with the formatted watch time and the video's id.
         */
        void onVideoPlayDuration(String duration, int video_id);
    }

    public interface OnShareVideoListener {
        /**
         * Called after a share was launched, with the shared video's id.
         */
        void onOnShareVideo(int video_id);
    }

    public void setOnShareVideoListener(OnShareVideoListener onShareVideoListener) {
        mOnShareVideoListener = onShareVideoListener;
    }

    /**
     * Every constructor runs the full initialization, so a view inflated from XML behaves the same
     * as one built in code.
     */
    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }
}
