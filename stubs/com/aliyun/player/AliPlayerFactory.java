// Stand-in for the Aliyun player SDK's factory: no decoding; the player reports prepared, rendering start, position and completion.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.HashMap;
import java.util.Map;

public class AliPlayerFactory {

    public static AliListPlayer createAliListPlayer(Context context) {
        return new Player();
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new Player();
    }

    /** Takes the duration from the source's metadata; completion comes on the main looper once it has elapsed. */
    private static class Player implements AliListPlayer, AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Map<String, String> sources = new HashMap<>();
        private PlayerConfig config = new PlayerConfig();
        private OnPreparedListener preparedListener;
        private OnRenderingStartListener renderingStartListener;
        private OnInfoListener infoListener;
        private OnCompletionListener completionListener;
        private String source;
        private MediaInfo mediaInfo;
        private boolean loop, autoPlay, playing, rendered;
        private long position, startedAt;
        private final Runnable completion = new Runnable() {
            @Override
            public void run() {
                playing = false;
                position = getDuration();
                reportPosition();
                if (loop) {
                    position = 0;
                    start();
                } else if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        };

        @Override
        public void moveTo(String uid) {
            source = sources.get(uid);
            prepare();
        }

        @Override
        public void moveTo(String uid, StsInfo stsInfo) {
            moveTo(uid);
        }

        @Override
        public void addVid(String vid, String uid) {
            sources.put(uid, vid);
        }

        @Override
        public void addUrl(String url, String uid) {
            sources.put(uid, url);
        }

        @Override
        public void setDataSource(UrlSource urlSource) {
            source = urlSource.getUri();
        }

        @Override
        public void setDataSource(VidAuth vidAuth) {
            source = vidAuth.getVid();
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        /**
         * onPrepared runs synchronously inside prepare, and autoPlay starts playback right after
         * it, so listeners have already run when prepare returns; the SDK prepares asynchronously
         * and reports readiness later.
         */
        @Override
        public void prepare() {
            stop();
            if (source == null) {
                return;
            }
            mediaInfo = new MediaInfo(readDuration(source));
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        }

        /**
         * A vid is passed to MediaMetadataRetriever as if it were a path. When no duration can be
         * read, the result is 0, and start then posts completion with no delay. The SDK would
         * resolve the vid and report an error instead.
         */
        private static int readDuration(String source) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(source);
                return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void start() {
            if (mediaInfo == null || playing) {
                return;
            }
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            if (!rendered) {
                rendered = true;
                if (renderingStartListener != null) {
                    renderingStartListener.onRenderingStart();
                }
            }
            handler.postDelayed(completion, Math.max(0, getDuration() - position));
        }

        @Override
        public void pause() {
            if (playing) {
                position = Math.min(getDuration(), position + SystemClock.uptimeMillis() - startedAt);
                playing = false;
                handler.removeCallbacks(completion);
                reportPosition();
            }
        }

        @Override
        public void stop() {
            pause();
            mediaInfo = null;
            rendered = false;
            position = 0;
        }

        @Override
        public void release() {
            stop();
        }

        private void reportPosition() {
            if (infoListener != null) {
                infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
            this.position = Math.max(0, Math.min(getDuration(), position));
            if (playing) {
                handler.removeCallbacks(completion);
                playing = false;
                start();
            }
        }

        @Override
        public long getDuration() {
            return mediaInfo == null ? 0 : mediaInfo.getDuration();
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        /**
         * Nothing is drawn here; redraw and the surface are ignored, whereas the SDK renders
         * frames into the surface.
         */
        @Override
        public void redraw() {
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            renderingStartListener = listener;
        }

        /**
         * The listener is dropped, so no error is ever reported here; the SDK calls it on load or
         * playback failures.
         */
        @Override
        public void setOnErrorListener(OnErrorListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            infoListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }
    }
}
