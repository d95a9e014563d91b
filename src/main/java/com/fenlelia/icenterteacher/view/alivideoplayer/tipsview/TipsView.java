/*
 * An overlay, hidden by default, whose message and single action are set on each call to show. The
 * action hides the overlay before running the caller's handler, and back taps go to an optional
 * listener.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.tipsview;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A layer over the video with a message, one action button (retry, replay) and a back button.
 */
public class TipsView extends RelativeLayout {
    private final TextView message;
    private final TextView action;
    private OnTipsViewBackClickListener backClickListener;

    public TipsView(Context context) {
        super(context);
        inflate(context, R.layout.alivc_tips_view, this);
        message = findViewById(R.id.tv_tips_message);
        action = findViewById(R.id.tv_tips_action);
        findViewById(R.id.tv_tips_back).setOnClickListener(v -> {
            // Checked at tap time, so a listener set after construction still gets taps, and with
            // none set the tap is ignored.
            if (backClickListener != null) {
                backClickListener.onBackClick();
            }
        });
        setVisibility(GONE);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        backClickListener = listener;
    }

    public void show(String text, String button, OnClickListener onAction) {
        message.setText(text);
        action.setText(button);
        // Each show replaces the previous action. Hiding first lets the handler show another tip
        // without that tip being hidden right after.
        action.setOnClickListener(v -> {
            hide();
            onAction.onClick(v);
        });
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * What the user chose on a tip.
     */
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }
}
