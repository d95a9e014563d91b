/*
 * Covers the two video players for a teacher. The swiping player is fed the first page of category
 * 1, fetched straight from the server through the app's Retrofit service. It shows each video's
 * text and logs a play record for a video once the user swipes past it. It shares a UMMin whose
 * path carries the video id, logs that share, and writes the last play record when the screen is
 * torn down. The single player gets a video id, a URL and an empty cover. Robolectric's metadata
 * retriever shadow supplies durations keyed by data source, so keying on the id or on the URL
 * shows which one the player used. Download saves the file into public Downloads and the media
 * store, and refuses when there is no URL.
 */
package com.fenlelia.icenterteacher.video;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexBean;
import com.fenlelia.icenterteacher.bean.shortvideotrain.ShortVideoIndexDataBean;
import com.fenlelia.icenterteacher.http.RetrofitHelper;
import com.fenlelia.icenterteacher.view.alivideoplayer.AliVideoPlayerActivity;
import com.fenlelia.icenterteacher.view.shortvideotrain.activity.ShortVideoTrainPlayerActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fenlelia.icenterteacher.video.ShortVideoTrainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The swiping player with its play log and share, and the single player with its credential and download. */
public class VideoPlayerTest extends AppTest {

    @Before
    public void login() {
        loginAs(TEACHER);
    }

    /**
     * Fetches page 1 of category 1, with an empty keyword and a limit of 10, and blocks until it
     * arrives; the copy into an ArrayList gives a Serializable list for the intent extra.
     */
    private static List<ShortVideoIndexDataBean.VideoArrBean> firstPage() {
        Map<String, String> p = new HashMap<>();
        p.put("account_id", "1001");
        p.put("category_id", "1");
        p.put("key_word", "");
        p.put("page", "1");
        p.put("limit", "10");
        ShortVideoIndexBean bean = RetrofitHelper.getInstance().getService().getShortVideoTrainListData("v1/short/video", p).blockingFirst();
        return new ArrayList<>(bean.getData().getVideo_arr());
    }

    /**
     * Rows of the named store list whose video_id equals the given id.
     */
    private static List<JsonObject> records(String list, int video) {
        return server.store().where(list, "video_id", video);
    }

    @Test
    public void swipingPlaysTheNextVideoLogsThePlayAndShares() {
        // Registers a package named com.tencent.mm with the shadow package manager before the
        // screen starts, so a check for that package finds it installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoTrainPlayerActivity.class)
                .putExtra(ShortVideoTrainPlayerActivity.KEY_VIDEO_PLAYER_URL, new ArrayList<>(firstPage()))
                .putExtra(ShortVideoTrainPlayerActivity.KEY_CATEGORY_ID, 1);
        ActivityController<ShortVideoTrainPlayerActivity> c = Robolectric.buildActivity(ShortVideoTrainPlayerActivity.class, intent).setup();
        View root = c.get().getWindow().getDecorView();
        waitFor(() -> "绘本共读的提问技巧".equals(text(root.findViewById(R.id.tv_video_info))));
        assertEquals("教学技能", text(root.findViewById(R.id.tv_video_category)));

        RecyclerView pages = root.findViewById(R.id.list_player_recyclerview);
        // Scrolling to the second video ends the first (801), so exactly one play record for 801
        // must appear once the view shows the second video's text.
        pages.smoothScrollToPosition(1);
        waitFor(() -> "户外游戏的组织".equals(text(root.findViewById(R.id.tv_video_info))));
        waitFor(() -> records("video_play_records", 801).size() == 1);

        click(root.findViewById(R.id.iv_share));
        // The share path carries the current video's id, 802, and a share record for 802 is
        // logged.
        UMMin shared = (UMMin) ShareAction.last.media;
        assertEquals("pages/videoShare/videoShare?id=802", shared.path);
        waitFor(() -> records("video_share_records", 802).size() == 1);

        // Tearing the screen down ends the current video as well, bringing the play records to 2;
        // the first one carries account 1001.
        c.pause().stop().destroy();
        waitFor(() -> server.store().list("video_play_records").size() == 2);
        assertEquals(1001, records("video_play_records", 801).get(0).get("account_id").getAsInt());
    }

    @Test
    public void aLostConnectionIsToldInThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoTrainPlayerActivity.class)
                .putExtra(ShortVideoTrainPlayerActivity.KEY_VIDEO_PLAYER_URL, new ArrayList<>(firstPage()));
        Robolectric.buildActivity(ShortVideoTrainPlayerActivity.class, intent).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Removing the active network and then sending the connectivity broadcast leads the player
        // to toast that the network is lost; no category id is passed in this test.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForToast("网络未连接，请检查网络");
    }

    /**
     * Opens the single player with the given id and URL and an empty cover, through create, start
     * and resume.
     */
    private static ActivityController<AliVideoPlayerActivity> single(String videoId, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliVideoPlayerActivity.class)
                .putExtra(AliVideoPlayerActivity.KEY_VIDEO_ID, videoId)
                .putExtra(AliVideoPlayerActivity.KEY_VIDEO_URL, url)
                .putExtra(AliVideoPlayerActivity.KEY_VIDEO_COVER, "");
        return Robolectric.buildActivity(AliVideoPlayerActivity.class, intent).setup();
    }

    @Test
    public void playsAnUploadedVideoWithItsCredentialElseItsUrl() {
        // A 60 second duration keyed on vod7001 lets the id-based source prepare; once the tips
        // view is gone, playback has started and the state button shows its pause label.
        ShadowMediaMetadataRetriever.addMetadata("vod7001", MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        View root = single("vod7001", server.baseUrl() + "files/video/801.mp4").get().getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.tv_tips).getVisibility() == View.GONE);
        assertEquals("暂停", text(root.findViewById(R.id.alivc_player_state)));

        String url = server.baseUrl() + "files/video/802.mp4";
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        // This id has no credential, so the metadata is keyed on the URL instead; clicking the
        // state button pauses, and the label flips to play.
        View other = single("circle-video-without-vod", url).get().getWindow().getDecorView();
        waitFor(() -> "暂停".equals(text(other.findViewById(R.id.alivc_player_state))));
        click(other.findViewById(R.id.alivc_player_state));
        assertEquals("播放", text(other.findViewById(R.id.alivc_player_state)));
    }

    @Test
    public void aFinishedVideoOffersReplay() {
        // With a 1 second duration and an empty URL, playback ends almost at once. The tips then
        // offer replay and the state button shows play; pressing replay hides the tips and
        // playback resumes.
        ShadowMediaMetadataRetriever.addMetadata("vod7001", MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        View root = single("vod7001", "").get().getWindow().getDecorView();
        waitFor(() -> "重播".equals(text(root.findViewById(R.id.tv_tips_action))) && root.findViewById(R.id.tv_tips_action).isShown());
        assertEquals("播放", text(root.findViewById(R.id.alivc_player_state)));
        click(root.findViewById(R.id.tv_tips_action));
        assertFalse(root.findViewById(R.id.tv_tips_action).isShown());
        assertEquals("暂停", text(root.findViewById(R.id.alivc_player_state)));
    }

    @Test
    public void downloadSavesTheVideoToTheGallery() throws Exception {
        // Storage permissions are granted first, so the download is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View root = single("vod7001", server.baseUrl() + "files/video/803.mp4").get().getWindow().getDecorView();
        click(root.findViewById(R.id.alivc_download));
        // The file is expected in public Downloads under the last path segment of the URL,
        // 803.mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "803.mp4");
        // The wait polls the media store until exactly one video named 803.mp4 is listed;
        // try-with-resources closes the cursor on every poll.
        waitFor(() -> {
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{"803.mp4"}, null)) {
                return c != null && c.getCount() == 1;
            }
        });
        // The saved bytes must equal what the server serves for video 803.
        assertEquals("stand-in video 803", new String(java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void downloadNeedsAUrl() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With an empty URL, download refuses at once, so the toast is read directly without
        // waiting.
        View root = single("vod7001", "").get().getWindow().getDecorView();
        click(root.findViewById(R.id.alivc_download));
        assertEquals("无视频下载资源", ShadowToast.getTextOfLatestToast());
    }
}
