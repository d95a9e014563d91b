/*
 * A vertical LinearLayoutManager with a PagerSnapHelper, so flings settle on a single page. It
 * hooks into the RecyclerView when attached and reports three things: the first page's layout,
 * each page that leaves the window with the last scroll direction, and the page it settles on when
 * scrolling stops.
 */
package com.fenlelia.icenterteacher.view.alivideoplayer.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlelia.icenterteacher.view.alivideoplayer.listener.OnViewPagerListener;

/**
 * A vertical list that snaps to one page at a time and reports page events to its listener.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /**
     * The last dy passed to scrollVerticallyBy. Its sign gives the release callback the scroll
     * direction.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires only when the attached view is the sole child, as when the first page appears.
            if (listener != null && getChildCount() == 1) {
                // after this layout pass, when the page has its place
                recyclerView.post(() -> listener.onInitComplete());
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // isNext is true when the last scroll moved toward later items, or did not move at
                // all.
                listener.onPageRelease(drift >= 0, getPosition(view), view);
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    public boolean viewPagerListenerIsNull() {
        return listener == null;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        // Removing first keeps the listener from being added twice if the view is attached again.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                // isBottom marks the last item, for example position 9 of 10 items.
                listener.onPageSelected(position, position == getItemCount() - 1, page);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
