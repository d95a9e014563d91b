/*
 * Declares the three page callbacks PagerLayoutManager invokes. isNext gives the scroll direction
 * and isBottom marks the last item.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.listener;

import android.view.View;

/**
 * Page events of PagerLayoutManager: the first page laid out, a page left, a page settled on.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position, View itemView);

    void onPageSelected(int position, boolean isBottom, View itemView);
}
