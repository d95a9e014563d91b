/*
 * Publishes photo and video posts through the publish screen and checks the posts and uploaded
 * files on the server. `files` writes small files whose bytes name them, so an uploaded file can
 * be matched back. `pick` answers the image picker, and `chooseMajorClass` confirms the
 * preselected class. Publishing uploads the picked files, then creates the post. The tests also
 * cover failed uploads and retry, the required-input checks, preview deletion, and drafts restored
 * after the screen is destroyed.
 */
package com.fenlelia.icenterteacher.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishPhotoTypeActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishSelectClassActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.SelectPhotoPreviewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Publish photos (upload to the stand-in OSS, then release), its checks and its draft. */
public class PublishPhotoTest extends CircleTest {

    /**
     * Each file holds the text "picture " plus its name, so upload tests can compare bytes. A
     * failed write throws `AssertionError` and fails the test at once.
     */
    static ArrayList<String> files(String... names) {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // An existing file of the same name is overwritten, which lets a test restore a
            // deleted file before retrying.
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("picture " + name).getBytes());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            paths.add(f.getAbsolutePath());
        }
        return paths;
    }

    /**
     * `publishType` 1 opens the photo mode. The video tests pass 2.
     */
    static ActivityController<PublishPhotoTypeActivity> photoScreen() {
        return Robolectric.buildActivity(PublishPhotoTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishPhotoTypeActivity.class).putExtra("publishType", 1)).setup();
    }

    static View cell(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_photos);
        // Measuring and laying out binds the cells, so the view holder at `position` is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add cell and answers the picker with these files. */
    static void pick(Activity a, View trigger, ArrayList<String> paths) {
        click(trigger);
        Intent picker = waitForStart(ImagePickerActivity.class);
        // The screen reads the chosen paths from the `selectItems` string-list extra of the
        // result.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
    }

    /** Opens the class picker from the screen and confirms its preselected (major) class. */
    static void chooseMajorClass(Activity a) {
        click(a.findViewById(R.id.tv_select_class));
        Intent open = waitForStart(PublishSelectClassActivity.class);
        PublishSelectClassActivity classes = Robolectric.buildActivity(PublishSelectClassActivity.class, open).setup().get();
        // Only the major class is listed, already selected, so confirming needs no tap on a cell.
        waitFor(() -> ((RecyclerView) classes.findViewById(R.id.rv_class)).getAdapter().getItemCount() == 1);
        click(classes.findViewById(R.id.btn_submit));
        // The chosen class is shown as its name after an @ sign.
        assertEquals("@大一班", text(a.getWindow().getDecorView(), R.id.tv_select_class));
    }

    @Test
    public void publishedPhotosLeadTheFeed() {
        loginAs(TEACHER);
        View feed = openFeed();
        PublishPhotoTypeActivity a = photoScreen().get();
        // one photo: the app gathers the upload callbacks of several photos from the upload threads without locking
        pick(a, cell(a, 0).findViewById(R.id.img_small), files("spring1.png"));
        // One picked photo plus the add cell makes 2 items.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        chooseMajorClass(a);
        ((EditText) a.findViewById(R.id.edt_content)).setText("春游照片");
        click(a.findViewById(R.id.iv_select_zuopin_tag));
        click(a.findViewById(R.id.rl_customview));
        waitForToast("发布成功");
        JsonObject published = server.store().find("circle_posts", "title", "春游照片");
        // Photo posts are stored as type 3.
        assertEquals(3, published.get("type").getAsInt());
        JsonArray medias = published.getAsJsonObject("data_media").getAsJsonArray("medias");
        assertEquals(1, medias.size());
        String url = medias.get(0).getAsJsonObject().get("url").getAsString();
        // The media URL starts with the server base URL. The rest is the path under which the
        // store kept the upload, whose bytes must equal what `files` wrote.
        assertEquals("picture spring1.png", new String(server.store().file(url.substring(server.baseUrl().length()))));
        // The feed opened before publishing picks up the new post without being reopened, growing
        // from 8 to 9 rows.
        waitFor(() -> rows(feed).getAdapter().getItemCount() == 9);
        View first = row(feed, 0);
        assertEquals("春游照片", ((TextView) ((ExpandTextView) first.findViewById(R.id.contentTv)).getChildAt(0)).getText().toString());
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.multiImagView)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedUploadGivesThePublishBackAndTheRetrySendsEachPhotoOnce() {
        loginAs(TEACHER);
        PublishPhotoTypeActivity a = photoScreen().get();
        ArrayList<String> photos = files("kept.png", "lost.png");
        pick(a, cell(a, 0).findViewById(R.id.img_small), photos);
        chooseMajorClass(a);
        ((EditText) a.findViewById(R.id.edt_content)).setText("再发一次");
        // Deleting the second file after picking makes its upload fail while the first can
        // succeed.
        new File(photos.get(1)).delete();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("onFailure");
        // Waits for the upload failure to be logged before checking the dialog and list.
        waitFor(() -> ShadowLog.getLogsForTag("-OSS-uploadImage").size() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Both photos and the add cell stay on screen for the retry.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        // Writes `lost.png` again, so the retry can upload it.
        files("lost.png");
        allowClick();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("发布成功");
        JsonArray medias = server.store().find("circle_posts", "title", "再发一次").getAsJsonObject("data_media").getAsJsonArray("medias");
        // Two medias, not three: the photo that uploaded in the first attempt is not sent a second
        // time.
        assertEquals(2, medias.size());
    }

    @Test
    public void aFailedVideoUploadClosesItsDialog() {
        loginAs(TEACHER);
        PublishPhotoTypeActivity a = Robolectric.buildActivity(PublishPhotoTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishPhotoTypeActivity.class).putExtra("publishType", 2)).setup().get();
        ArrayList<String> video = files("lost.mp4");
        // In video mode, the video is picked through the cover view rather than a grid cell.
        pick(a, a.findViewById(R.id.iv_video_cover), video);
        chooseMajorClass(a);
        new File(video.get(0)).delete();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("onFailure");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDraftWhoseVideoIsGoneOpensWithoutIt() {
        loginAs(TEACHER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishPhotoTypeActivity.class).putExtra("publishType", 2);
        ActivityController<PublishPhotoTypeActivity> first = Robolectric.buildActivity(PublishPhotoTypeActivity.class, open).setup();
        ArrayList<String> video = files("gone.mp4");
        pick(first.get(), first.get().findViewById(R.id.iv_video_cover), video);
        ((EditText) first.get().findViewById(R.id.edt_content)).setText("视频草稿");
        first.pause().stop().destroy();
        // The video is deleted after the draft is saved on destroy, so the draft still names a
        // path that no longer exists.
        new File(video.get(0)).delete();
        // as on a device, a file that is gone cannot be read
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.get(0)), new IllegalArgumentException());
        PublishPhotoTypeActivity again = Robolectric.buildActivity(PublishPhotoTypeActivity.class, open).setup().get();
        assertEquals("视频草稿", text(again.getWindow().getDecorView(), R.id.edt_content));
        // The draft's text comes back, but with no readable video the play icon stays hidden.
        assertEquals(View.GONE, again.findViewById(R.id.iv_video_play).getVisibility());
    }

    @Test
    public void photosNeedContentAndATarget() {
        loginAs(TEACHER);
        PublishPhotoTypeActivity a = photoScreen().get();
        // With nothing picked, the content check fires first. After a photo is added, the
        // class-or-sync check fires.
        click(a.findViewById(R.id.rl_customview));
        waitForToast("请添加内容");
        pick(a, cell(a, 0).findViewById(R.id.img_small), files("one.png"));
        allowClick();
        click(a.findViewById(R.id.rl_customview));
        waitForToast("请选择发布班级或同步到成长时光");
        // The store keeps the nine posts it started with, so neither refused publish created a
        // post.
        assertEquals(9, server.store().list("circle_posts").size());
    }

    @Test
    public void previewDropsAPickedPhoto() {
        loginAs(TEACHER);
        PublishPhotoTypeActivity a = photoScreen().get();
        pick(a, cell(a, 0).findViewById(R.id.img_small), files("a.png", "b.png"));
        // Tapping the second photo opens the preview on page 2 of 2.
        click(cell(a, 1).findViewById(R.id.img_small));
        SelectPhotoPreviewActivity preview = Robolectric.buildActivity(SelectPhotoPreviewActivity.class,
                waitForStart(SelectPhotoPreviewActivity.class)).setup().get();
        assertEquals("2/2", text(preview.getWindow().getDecorView(), R.id.tv_indicator));
        // The right title action removes the shown photo from the preview and from the publish
        // screen. This leaves one photo plus the add cell.
        click(preview.findViewById(R.id.title_right_text));
        assertEquals("1/1", text(preview.getWindow().getDecorView(), R.id.tv_indicator));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
    }

    @Test
    public void unsentPhotosComeBackAsDraft() {
        loginAs(TEACHER);
        ActivityController<PublishPhotoTypeActivity> first = photoScreen();
        pick(first.get(), cell(first.get(), 0).findViewById(R.id.img_small), files("draft.png"));
        ((EditText) first.get().findViewById(R.id.edt_content)).setText("没写完的动态");
        click(first.get().findViewById(R.id.iv_select_zuopin_tag));
        first.pause().stop().destroy();
        PublishPhotoTypeActivity again = photoScreen().get();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Opening the screen again while a draft exists shows the resume prompt first.
        assertEquals("系统检测到有未完成记录\n\n是否继续？", text(dialog, R.id.texttitles));
        click(dialog.findViewById(R.id.dialog_linear_sure));
        assertEquals("没写完的动态", text(again.getWindow().getDecorView(), R.id.edt_content));
        // The restored draft brings back the photo, shown alongside the add cell.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        assertNotNull(cell(again, 0));
        // The class is not part of the draft, so it is chosen again before publishing.
        chooseMajorClass(again);
        click(again.findViewById(R.id.rl_customview));
        waitForToast("发布成功");
        assertEquals(3, server.store().find("circle_posts", "title", "没写完的动态").get("type").getAsInt());
    }
}
