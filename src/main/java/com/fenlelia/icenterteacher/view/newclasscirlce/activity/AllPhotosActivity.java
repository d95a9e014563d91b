/*
 * Shows a list of photo URLs, passed in the launching intent, as a three-column vertical grid
 * under a title with a back action.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.adapter.AllPhotosAdapter;

import java.util.List;

public class AllPhotosActivity extends CommonActivity {

    RecyclerView rc_photos;

    private AllPhotosAdapter allPhotosAdapter;

    private List<String> photoUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_photos;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("所有图片");
        setTitleBack();

        // The URLs come from the "photoUrls" string-list extra, so the launcher must put an
        // ArrayList<String> under that key.
        photoUrls = getIntent().getStringArrayListExtra("photoUrls");
        rc_photos.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Fixed size tells the RecyclerView that adapter content changes never alter its own
        // dimensions, so it can skip relaying itself out.
        rc_photos.setHasFixedSize(true);
        rc_photos.setAdapter(new AllPhotosAdapter(this, photoUrls));
    }
}
