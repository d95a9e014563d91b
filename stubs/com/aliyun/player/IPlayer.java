// Stand-in for the Aliyun player SDK's player interface.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

public interface IPlayer {
    enum SeekMode { Accurate, Inaccurate }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void setLoop(boolean loop);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    MediaInfo getMediaInfo();

    void start();

    void pause();

    void stop();

    void release();

    void redraw();

    void setSurface(Surface surface);

    void seekTo(long position, SeekMode mode);

    long getDuration();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
