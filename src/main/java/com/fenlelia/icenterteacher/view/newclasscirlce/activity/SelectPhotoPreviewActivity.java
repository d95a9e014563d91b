package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Activity;
import android.content.Intent;

import com.fenlelia.icenterteacher.view.classcircle.activity.ImagePagerActivity;

import java.util.ArrayList;

/**
 * Preview of the picked photos (local paths), paged from the tapped one.
 */
public class SelectPhotoPreviewActivity extends ImagePagerActivity {

    public static void startSelectPhotoPreviewActivity(Activity activity, int position, ArrayList<String> paths) {
        Intent intent = new Intent(activity, SelectPhotoPreviewActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, paths);
        intent.putExtra(INTENT_POSITION, position);
        activity.startActivity(intent);
    }
}
