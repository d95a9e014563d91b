/*
 * Stacks four full-size layers over one AliPlayer: the video texture, the cover image, the control
 * bar and the tips overlay. It keeps the control bar's play button in step with the player.
 * setLocalSource or setAuthInfo hides any tip and calls prepare. The prepared callback marks the
 * view playing only when autoPlay was set, rendering start hides the cover, and completion or
 * error mark it stopped; an error also shows a retry tip. The playing flag is the one state that
 * the play button, onStop and onResume read and write, always through showPlaying. Host screens
 * forward onResume, onStop and onDestroy to this view.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.fenlelia.icenterteacher.view.alivideoplayer.control.ControlView;
import com.fenlelia.icenterteacher.view.alivideoplayer.theme.Theme;
import com.fenlelia.icenterteacher.view.alivideoplayer.tipsview.OnTipsViewBackClickListener;
import com.fenlelia.icenterteacher.view.alivideoplayer.tipsview.TipsView;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.AliyunScreenMode;
import com.fenlelia.icenterteacher.view.alivideoplayer.utils.NetWatchdog;

/**
 * A single-video player: the video surface, its cover, the control bar and the tips layer, over an
 * AliPlayer playing a URL or a video id with its play credential.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    /**
     * Created once in the constructor and driven by the texture listener and every method here
     * until onDestroy releases it.
     */
    private final AliPlayer player;
    private final ImageView cover;
    private final ControlView controlView;
    private final TipsView tipsView;
    /**
     * Created and started by the first setNetConnectedListener call; it stays null if no listener
     * is ever set, which is why onDestroy checks it.
     */
    private NetWatchdog netWatchdog;
    /**
     * These host callbacks are stored here and not on the player, because the view installs its
     * own player listeners, which update the controls first and then forward to these.
     */
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnErrorListener errorListener;
    private TipsView.OnTipClickListener tipClickListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    /**
     * autoPlay mirrors the player setting so the prepared callback knows whether playback began;
     * playing is the state shown on the play button; pausedByStop marks a pause made by onStop, so
     * onResume restarts only that pause and not one the user chose.
     */
    private boolean autoPlay, playing, pausedByStop;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // The player's surface is attached and detached from this listener, because the texture
        // can carry video only while its SurfaceTexture exists.
        TextureView surface = new TextureView(context);
        surface.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                player.setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                // Asks the player to redraw its frame to fit the new texture size.
                player.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // Detaches the player's surface before the texture goes away; returning true lets
                // the TextureView release the SurfaceTexture itself.
                player.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // The order of addView sets the stacking: video at the bottom, then cover, control bar,
        // and tips on top, so a tip covers the controls and the cover hides the video until
        // rendering starts.
        addView(surface, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        controlView = new ControlView(context);
        addView(controlView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tipsView = new TipsView(context);
        addView(tipsView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        player = AliPlayerFactory.createAliPlayer(context);
        player.setOnPreparedListener(() -> {
            // With autoPlay off the player stays paused after prepare, so the button shows paused;
            // the host callback runs only after the controls are updated.
            showPlaying(autoPlay);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        // The cover stays over the video until the first frame is drawn.
        player.setOnRenderingStartListener(() -> cover.setVisibility(GONE));
        player.setOnCompletionListener(() -> {
            showPlaying(false);
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        player.setOnErrorListener(errorInfo -> {
            showPlaying(false);
            // The retry tip only passes the error code to the host's onRetryPlay and does not
            // prepare again itself, so the host chooses between reTry and a new source.
            tipsView.show(errorInfo.getMsg(), "重试", v -> {
                if (tipClickListener != null) {
                    tipClickListener.onRetryPlay(errorInfo.getCode().getValue());
                }
            });
            if (errorListener != null) {
                errorListener.onError(errorInfo);
            }
        });
        // Toggles from the stored flag rather than by asking the player, then flips the flag; the
        // host gets the new state, so tapping while playing pauses the video and reports 0.
        controlView.setOnPlayStateClickListener(v -> {
            if (playing) {
                player.pause();
            } else {
                player.start();
            }
            showPlaying(!playing);
            if (playStateBtnClickListener != null) {
                playStateBtnClickListener.onPlayBtnClick(playing ? 1 : 0);
            }
        });
    }

    /**
     * The flag and the button always change together here, which keeps them in step.
     */
    private void showPlaying(boolean playing) {
        this.playing = playing;
        controlView.setPlaying(playing);
    }

    /** The player here keeps no cache, so the cache settings are not used. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /** The player here writes no native log. */
    public void enableNativeLog() {
    }

    /**
     * Kept here as well as passed to the player, because the prepared callback reads it to set the
     * button state.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        player.setAutoPlay(autoPlay);
    }

    public void setTheme(Theme theme) {
        // Only the red theme changes the control colour; every other theme, and null, gives white.
        controlView.setThemeColor(theme == Theme.Red ? Color.RED : Color.WHITE);
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        // Only the small mode does anything, forcing portrait when the context is an Activity;
        // other modes and isReverse change nothing.
        if (mode == AliyunScreenMode.Small && getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setLocalSource(UrlSource source) {
        // Hides any earlier error or replay tip, so the old message does not stay over the new
        // video.
        tipsView.hide();
        player.setDataSource(source);
        player.prepare();
    }

    public void setAuthInfo(VidAuth auth) {
        tipsView.hide();
        player.setDataSource(auth);
        player.prepare();
    }

    public void setCoverUri(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(getContext()).load(uri).into(cover);
        }
    }

    /** Offers to play the video again from the start. */
    public void showReplay() {
        tipsView.show("播放完成", "重播", v -> {
            player.seekTo(0, IPlayer.SeekMode.Accurate);
            player.start();
            showPlaying(true);
            if (tipClickListener != null) {
                tipClickListener.onReplay();
            }
        });
    }

    public void reTry() {
        // Prepares the source that is already set, but unlike the source setters it does not hide
        // the tip.
        player.prepare();
    }

    public void onResume() {
        // Resumes only a pause made by onStop; a video the user paused stays paused. Clearing the
        // flag makes a second onResume do nothing.
        if (pausedByStop) {
            pausedByStop = false;
            player.start();
            showPlaying(true);
        }
    }

    public void onStop() {
        // Acts only while playing, so a video that is already paused gets no pausedByStop mark and
        // stays paused on return.
        if (playing) {
            pausedByStop = true;
            player.pause();
            showPlaying(false);
        }
    }

    public void onDestroy() {
        // Ends the network watch first, then stops and releases the final player, which this view
        // never recreates.
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        player.stop();
        player.release();
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        // The watchdog is created and started only once; later calls just replace the listener it
        // reports to.
        if (netWatchdog == null) {
            netWatchdog = new NetWatchdog(getContext());
            netWatchdog.startWatch();
        }
        netWatchdog.setNetConnectedListener(listener);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        // Set directly on the player because this view installs no info listener of its own; a
        // later call replaces the earlier listener.
        player.setOnInfoListener(listener);
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        tipsView.setOnTipsViewBackClickListener(listener);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        playStateBtnClickListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        // Wraps the listener for the control bar's back button and calls it on each back tap.
        controlView.setOnBackClickListener(v -> listener.onFinishClick());
    }

    public void setOnDownVideoClickListener(ControlView.OnDownVideoClickListener listener) {
        controlView.setOnDownVideoClickListener(listener);
    }

    /**
     * Lets hosts pass a network listener through this view's own type.
     */
    public interface NetConnectedListener extends NetWatchdog.NetConnectedListener {
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    /** playState: 1 now playing, 0 now paused. */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }
}
