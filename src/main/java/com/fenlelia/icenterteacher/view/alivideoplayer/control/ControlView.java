/*
 * Inflates the control bar layout into itself and exposes its three buttons through listener
 * setters. setPlaying changes the play button's label, and setThemeColor colours the play and
 * download buttons.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.control;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * The player's control bar: back, play/pause and download.
 */
public class ControlView extends RelativeLayout {
    private final TextView back;
    private final TextView playState;
    private final TextView download;

    public ControlView(Context context) {
        super(context);
        inflate(context, R.layout.alivc_control_view, this);
        back = findViewById(R.id.alivc_title_back);
        playState = findViewById(R.id.alivc_player_state);
        download = findViewById(R.id.alivc_download);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setOnPlayStateClickListener(OnClickListener listener) {
        playState.setOnClickListener(listener);
    }

    public void setOnDownVideoClickListener(OnDownVideoClickListener listener) {
        // The clicked view is dropped, and the listener is only told that download was tapped.
        download.setOnClickListener(v -> listener.onDownVideoClick());
    }

    public void setPlaying(boolean playing) {
        // The label names the action available: pause while playing, play otherwise.
        playState.setText(playing ? "暂停" : "播放");
    }

    public void setThemeColor(int color) {
        playState.setTextColor(color);
        // The back button keeps its own colour and is not themed.
        download.setTextColor(color);
    }

    public interface OnDownVideoClickListener {
        void onDownVideoClick();
    }
}
