/*
 * Plays the video whose path arrives in the "videoPath" extra, with the platform MediaController
 * providing pause and seeking. initView only sets up the title bar. Playback is started in
 * initData, once the layout holding video_view is in place.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;

/**
 * Plays the picked video before it is published.
 */
public class VideoPreviewActivity extends CommonActivity {

    public static void startVideoPreviewActivity(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void initView() {
        setTitleText("视频预览");
        setTitleBack();
    }

    @Override
    protected void initData() {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // start is called straight after setVideoPath, so the video begins playing as soon as
        // VideoView has prepared it.
        videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
        videoView.start();
    }
}
