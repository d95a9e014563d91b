/*
 * Tests video publishing by reusing the photo test's file, picker and class helpers on the video
 * screen. One test publishes a video and checks the stored post, the video record and the feed
 * row. The other shows that refused publishes leave the store's video records unchanged.
 */
package com.fenlelia.icenterteacher.circle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishVideoTypeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Publish a video (compression, VOD credentials and upload, then release) and its checks. */
public class PublishVideoTest extends CircleTest {

    /**
     * The screen reads publishType from its intent, so it is always opened with 2, the video type.
     */
    private static PublishVideoTypeActivity videoScreen() {
        return Robolectric.buildActivity(PublishVideoTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishVideoTypeActivity.class).putExtra("publishType", 2)).setup().get();
    }

    @Test
    public void publishedVideoLeadsTheFeed() {
        loginAs(TEACHER);
        PublishVideoTypeActivity a = videoScreen();
        // The cover view is the trigger that opens the same image picker, here answered with an
        // mp4 file.
        PublishPhotoTest.pick(a, a.findViewById(R.id.iv_video_cover), PublishPhotoTest.files("ball.mp4"));
        // The play icon only shows once a video has been chosen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_video_play).getVisibility());
        PublishPhotoTest.chooseMajorClass(a);
        ((EditText) a.findViewById(R.id.edt_content)).setText("拍皮球比赛");
        click(a.findViewById(R.id.iv_select_zuopin_tag));
        click(a.findViewById(R.id.iv_select_zuopin_tag));
        click(a.findViewById(R.id.rl_customview));
        waitForToast("发布成功");
        JsonObject published = server.store().find("circle_posts", "title", "拍皮球比赛");
        // The stored post carries type 2 for a video post.
        assertEquals(2, published.get("type").getAsInt());
        String videoId = published.getAsJsonObject("data_media").getAsJsonArray("medias").get(0).getAsJsonObject().get("video_id").getAsString();
        // The post's media only names a video id; a matching record in vod_videos shows the upload
        // went through.
        assertNotNull(server.store().find("vod_videos", "video_id", videoId));
        View first = row(openFeed(), 0);
        assertEquals("李老师", text(first, R.id.nameTv));
        // A freshly opened feed shows the post with its video cover visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.im_video_cover).getVisibility());
    }

    @Test
    public void videoNeedsContentAndATarget() {
        loginAs(TEACHER);
        // Records the count first, so the final check does not depend on how many videos the
        // fixture holds.
        int videos = server.store().list("vod_videos").size();
        PublishVideoTypeActivity a = videoScreen();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("请添加内容");
        PublishPhotoTest.pick(a, a.findViewById(R.id.iv_video_cover), PublishPhotoTest.files("clip.mp4"));
        allowClick();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("请选择发布班级或同步到成长时光");
        // Neither refused tap created a video record, so validation runs before any upload.
        assertEquals(videos, server.store().list("vod_videos").size());
    }
}
