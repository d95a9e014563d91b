/*
 * Binds the activity's two views for ButterKnife: the constructor looks up the tip text and the
 * player view by id in source and stores them in the activity's fields, and it fails if either
 * view is missing or has the wrong type. unbind nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.alivideoplayer.widget.AliyunVodPlayerView;

public class AliVideoPlayerActivity_ViewBinding<T extends AliVideoPlayerActivity> implements Unbinder {
    protected T target;

    public AliVideoPlayerActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoPlayerView'", AliyunVodPlayerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvTips = null;
        target.mVideoPlayerView = null;

        this.target = null;
    }
}
