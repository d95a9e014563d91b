/*
 * Edits a teacher profile through UserInfoActivity and checks that saved values come back on a
 * later load. Name editing goes through ModifyUserNameActivity, whose result intent is passed back
 * by hand. Sex, area and birthday go through dialogs found by searching the decor view for buttons
 * by text and for NumberPicker wheels in tree order. Other tests cover an empty birthday, an empty
 * name and a cropped gallery photo. The photo runs through the popup, gallery result and
 * ClipImageActivity before upload.
 */
package com.fenlelia.icenterteacher.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.utils.UserManager;
import com.fenlelia.icenterteacher.view.mine.activity.ClipImageActivity;
import com.fenlelia.icenterteacher.view.mine.activity.ModifyUserNameActivity;
import com.fenlelia.icenterteacher.view.mine.activity.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static UserInfoActivity openProfile() {
        // The profile loads asynchronously. It counts as loaded once the shown name matches the
        // stored name, which is read again on every poll so it also works after a save.
        final UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> text(profile, R.id.tv_user_name).equals(server.store().find("teachers", "teacher_id", 11).get("name").getAsString()));
        return profile;
    }

    /** The picker dialog open now: its first button row's "确定" or the custom "完成". */
    private static void confirmPicker(String label) {
        // Searching the whole decor view finds both a dialog's own button bar and buttons inside a
        // custom layout.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    /**
     * Depth-first search that clicks the first TextView (Buttons included) whose text equals
     * label. It returns true so the search stops after one click, and false when nothing matches.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            click(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    /**
     * Wheels are numbered in depth-first tree order, so index 0 is the first NumberPicker met.
     * Asking for more wheels than exist throws IndexOutOfBoundsException.
     */
    private static NumberPicker wheel(View v, int index) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(v, found);
        return found.get(index);
    }

    private static void collect(View v, java.util.List<NumberPicker> into) {
        // Stops at a NumberPicker so its own inner views are not searched.
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    @Test
    public void savedProfileShowsOnTheNextLoad() {
        loginAs(TEACHER);
        UserInfoActivity profile = openProfile();
        assertEquals("李老师", text(profile, R.id.tv_user_name));
        assertEquals("女", text(profile, R.id.tv_user_sex));
        assertEquals("暂无", text(profile, R.id.tv_user_location));

        // name from the name screen
        click(profile.findViewById(R.id.rl_user_name));
        Intent edit = waitForStart(ModifyUserNameActivity.class);
        // The name screen is built from the captured intent. Its result is then handed to the
        // profile through receiveResult, as the system would do after it finishes.
        ModifyUserNameActivity nameScreen = Robolectric.buildActivity(ModifyUserNameActivity.class, edit).setup().get();
        ((EditText) nameScreen.findViewById(R.id.edt_user_name)).setText("李晓梅");
        click(nameScreen.findViewById(R.id.btn_finish));
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, shadowOf(nameScreen).getResultIntent());
        // sex: 男 is the first choice
        click(profile.findViewById(R.id.rl_user_sex));
        confirmPicker("确定");
        // area: 广东省 深圳市 南山区
        click(profile.findViewById(R.id.rl_user_location));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // setValue does not call the value change listener, so each wheel's listener is called by
        // hand with old 0 and new 1. The wheels are set in order 0, 1, 2.
        wheel(picker, 0).setValue(1);
        shadowOf(wheel(picker, 0)).getOnValueChangeListener().onValueChange(wheel(picker, 0), 0, 1);
        wheel(picker, 1).setValue(1);
        shadowOf(wheel(picker, 1)).getOnValueChangeListener().onValueChange(wheel(picker, 1), 0, 1);
        wheel(picker, 2).setValue(1);
        shadowOf(wheel(picker, 2)).getOnValueChangeListener().onValueChange(wheel(picker, 2), 0, 1);
        confirmPicker("确定");
        // The location text joins the three chosen names with no separator.
        assertEquals("广东省深圳市南山区", text(profile, R.id.tv_user_location));
        // birthday: the day the picker opens on
        click(profile.findViewById(R.id.rl_user_birthday));
        confirmPicker("完成");
        String birthday = text(profile, R.id.tv_user_birthday);
        // Only the yyyy-MM-dd shape is checked, since the day the picker opens on depends on when
        // the test runs.
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));

        click(profile.findViewById(R.id.rl_save));
        waitForToast("保存成功");
        assertTrue(profile.isFinishing());
        assertEquals("李晓梅", UserManager.getInstance().getUserName());
        JsonObject stored = server.store().find("teachers", "teacher_id", 11);
        // The area is stored as the integer code of the chosen district.
        assertEquals(440305, stored.get("area").getAsInt());

        UserInfoActivity again = openProfile();
        assertEquals("李晓梅", text(again, R.id.tv_user_name));
        assertEquals("男", text(again, R.id.tv_user_sex));
        assertEquals(birthday, text(again, R.id.tv_user_birthday));
        assertEquals("广东省深圳市南山区", text(again, R.id.tv_user_location));
    }

    @Test
    public void aProfileWithoutABirthdaySavesNoBirthday() {
        loginAs(TEACHER);
        // Blanking birth on the server makes the profile show its placeholder instead of a date.
        server.store().find("teachers", "teacher_id", 11).addProperty("birth", "");
        UserInfoActivity profile = openProfile();
        assertEquals("暂无", text(profile, R.id.tv_user_birthday));
        click(profile.findViewById(R.id.rl_save));
        waitForToast("保存成功");
        // Saving with the placeholder shown must send an empty birth, not the placeholder text.
        assertEquals("", server.store().find("teachers", "teacher_id", 11).get("birth").getAsString());
    }

    @Test
    public void anEmptyNameIsRefused() {
        // No login is needed; the screen only reads the current name from the "name" extra.
        ModifyUserNameActivity nameScreen = Robolectric.buildActivity(ModifyUserNameActivity.class,
                new Intent().putExtra("name", "李老师")).setup().get();
        click(nameScreen.findViewById(R.id.btn_finish));
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        // No result intent is set when the name is refused.
        assertEquals(null, shadowOf(nameScreen).getResultIntent());
    }

    @Test
    public void aCroppedPhotoBecomesTheHead() throws Exception {
        loginAs(TEACHER);
        UserInfoActivity profile = openProfile();
        String before = server.store().find("teachers", "teacher_id", 11).get("img_url").getAsString();
        // An 80x60 PNG in the cache directory stands for the photo picked from the gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery's pick goes to the crop screen, whose square comes back to be uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.person_head));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_photo));
        // The gallery is started for a result, and answering it with the file URI leads the
        // profile to start the crop screen.
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = waitForStart(ClipImageActivity.class);
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        click(clip.findViewById(R.id.btn_confirm));
        // The crop screen's result is given back to the profile, which then uploads it.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());

        waitForToast("上传成功");
        String after = server.store().find("teachers", "teacher_id", 11).get("img_url").getAsString();
        assertNotEquals(before, after);
        assertEquals(after, UserManager.getInstance().getUserHeadUrl());
        // The new head URL is the base URL plus a path; that path must name a file now held in the
        // server store.
        assertNotNull(server.store().file(after.substring(server.baseUrl().length())));
    }
}
