/*
 * Shows the chosen photos one per page in a swipeable pager, starting at the index passed in the
 * intent, with a "current/total" label. The intent's path list is first copied into a private list
 * without its "add_photo" and "first_upload" entries. The pager adapter, the label and the delete
 * action all read that one list. A delete removes the current page, posts a copy of what is left
 * over EventBus, and forces every page to rebuild. The screen closes once no photos are left.
 */
package com.fenlelia.icenterteacher.view.newclasscirlce.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.base.CommonActivity;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the picked photos; "删除" drops the one shown and posts the remaining paths (without
 * the add placeholder) back to the publishing screen.
 */
public class SelectPhotoPreviewActivity extends CommonActivity {

    /**
     * This is the one backing list for the adapter, the indicator and the delete handler. Any
     * removal from it must be followed by notifyDataSetChanged, or the pager keeps a stale count.
     */
    private final List<String> paths = new ArrayList<>();
    private ViewPager pager;
    private TextView tvIndicator;

    /**
     * Callers pass the list as their grid holds it, placeholders included; initView drops the
     * placeholder entries itself.
     */
    public static void startSelectPhotoPreviewActivity(Activity activity, int position, ArrayList<String> pathList) {
        Intent intent = new Intent(activity, SelectPhotoPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("paths", pathList);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_photo_preview;
    }

    @Override
    protected void initView() {
        setTitleText("预览");
        setTitleBack();
        setRightTitleText("删除");
        // The "paths" extra must be present, because the loop iterates it directly. Example:
        // ["a.jpg", "add_photo", "b.jpg"] leaves paths as ["a.jpg", "b.jpg"].
        for (String path : getIntent().getStringArrayListExtra("paths")) {
            if (!"add_photo".equals(path) && !"first_upload".equals(path)) paths.add(path);
        }
        pager = findViewById(R.id.pager);
        tvIndicator = findViewById(R.id.tv_indicator);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every
                // page. After a delete, each index then loads the path now stored there instead of
                // keeping the removed image.
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // Glide shows the bg_no_photo colour until the file has loaded into the new
                // ImageView.
                Glide.with(SelectPhotoPreviewActivity.this).load(paths.get(position)).placeholder(R.color.bg_no_photo).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
        // The indicator is set directly here so the label is right even when no page change is
        // reported for the starting page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        showIndicator();
        setOnRightTitleTextClickListener(() -> {
            // This guard stops a tap on an empty list from calling remove with an index that does
            // not exist.
            if (paths.isEmpty()) return;
            paths.remove(pager.getCurrentItem());
            // A fresh copy is posted, so subscribers never share the list this screen keeps
            // changing. Example: with 3 photos on the last page (index 2), the delete posts 2
            // paths. The pager then falls back to index 1 and the label reads "2/2".
            EventBus.getDefault().post(new ArrayList<>(paths));
            pager.getAdapter().notifyDataSetChanged();
            if (paths.isEmpty()) finish();
            else showIndicator();
        });
    }

    /**
     * The label is 1-based: index 0 of 3 photos shows "1/3".
     */
    private void showIndicator() {
        tvIndicator.setText((pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    protected void initData() {
    }
}
