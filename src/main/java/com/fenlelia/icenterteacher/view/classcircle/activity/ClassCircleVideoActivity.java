/*
 * Sets the title and back button in initView, then in initData gives a VideoView a standard
 * MediaController and starts playback at once.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.widget.MediaController;
import android.widget.VideoView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;

/**
 * Plays a class-circle video from its URL (extra "videoUrl").
 */
public class ClassCircleVideoActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void initView() {
        setTitleText("视频");
        setTitleBack();
    }

    @Override
    protected void initData() {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // start is called before the video is prepared; VideoView begins playing once the source
        // has loaded.
        videoView.setVideoPath(getIntent().getStringExtra("videoUrl"));
        videoView.start();
    }
}
