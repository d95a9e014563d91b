/*
 * Scales each page of a ViewPager down by how far its center lies from the pager's center,
 * measured from layout positions and the pager's scroll offset.
 */
package com.fenlelia.icenterteacher.view.enrollingpublicity.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    private ViewPager viewPager;
    private int maxTranslateOffsetX;

    public CustPagerTransformer(Context context) {
        maxTranslateOffsetX = dp2px(context, 180f);
    }

    @Override
    public void transformPage(View page, float v) {
        if (viewPager == null) {
            // The pager is taken from the first page's parent and reused for every later call.
            viewPager = (ViewPager) page.getParent();
        }

        // Shrink pages slightly the farther their center is from the pager's center
        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // For example, with a 1000px pager at scroll 0, an 800px page at left 600 has its center
        // at 1000, offset 500, ratio 0.05 and scale 0.95, while a centered page keeps scale 1.
        float ratio = (float) offsetX * 0.1f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(ratio);
        // The scale only falls to zero when the offset reaches ten pager widths.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }

    /**
     * Converts dp to whole pixels, rounding half up; at density 3, 180dp gives 540.
     */
    private int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
