/*
 * Lays out post pictures in rows of COLUMNS square ImageViews, 100 dp each with a 4 dp gap to the
 * right and below, loading each through Glide with a placeholder colour. setList rebuilds all
 * children. A tap reports the picture's index to the listener as it is at click time, so the
 * listener may be set before or after the list.
 */
package com.fenlelia.icenterteacher.view.classcircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.bean.PhotoInfo;
import com.fenlelia.icenterteacher.view.classcircle.utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A post's pictures in rows of three square thumbnails; a tap tells the listener the picture's
 * position.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int COLUMNS = 3;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * showAll false shows at most nine pictures.
     */
    public void setList(List<PhotoInfo> photos, boolean showAll) {
        removeAllViews();
        // photos must not be null. Example: 12 pictures with showAll false show the first 9.
        int count = showAll ? photos.size() : Math.min(9, photos.size());
        int gap = DensityUtil.dip2px(getContext(), 4);
        int size = DensityUtil.dip2px(getContext(), 100);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so 7 pictures give rows of 3, 3 and
            // 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            // Copied into a final local so that each click lambda keeps its own index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, gap, gap);
            row.addView(imageView, lp);
            Glide.with(getContext()).load(photos.get(i).url).placeholder(R.color.bg_no_photo).into(imageView);
        }
    }
}
