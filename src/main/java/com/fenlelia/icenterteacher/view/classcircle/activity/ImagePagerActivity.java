/*
 * Reads a list of picture URLs and a start index from its intent and builds one ImageView per page
 * on demand. It updates the "n/total" text whenever the page changes. startImagePagerActivity
 * writes the URLs as an ArrayList extra, and onCreate reads them back.
 */
package com.fenlelia.icenterteacher.view.classcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures in a pager, starting at the tapped one, with "n/total" under them; a tap on
 * a picture closes the screen.
 */
public class ImagePagerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by startImagePagerActivity and onCreate.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";

    /**
     * The size of the tapped thumbnail.
     */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copies the list into an ArrayList, the type that putStringArrayListExtra takes.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final List<String> imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing position extra starts on the first picture.
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        final TextView tvIndicator = findViewById(R.id.tv_indicator);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing URL list gives zero pages.
                return imgUrls == null ? 0 : imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any picture closes the whole screen.
                imageView.setOnClickListener(v -> finish());
                // Loads asynchronously and shows a plain colour placeholder until the picture
                // arrives.
                Glide.with(ImagePagerActivity.this).load(imgUrls.get(position)).placeholder(R.color.bg_no_photo).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third of five pages shows "3/5".
                tvIndicator.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        // The indicator is also set directly below, so it is right even when this call fires no
        // page change, as on the first picture.
        viewPager.setCurrentItem(position);
        // Reads the pager's current item rather than the extra, so an out-of-range start shows the
        // page the pager clamped to; for example, start 2 of 4 shows "3/4", and an empty or
        // missing list leaves the text blank.
        tvIndicator.setText(imgUrls == null || imgUrls.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + imgUrls.size());
    }
}
