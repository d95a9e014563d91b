/*
 * Places child views left to right and starts a new row when the next child, margins included,
 * would pass the content width; each row is as tall as its tallest child. The children come from
 * an Adapter: setAdapter links the adapter back to this view and fill rebuilds every child, and
 * notifyDataSetChanged repeats that later. onMeasure and onLayout run the same wrapping walk, so
 * they must stay in step for the positions to match the measured size.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tags in rows that wrap to the next line when full; its Adapter makes and fills the tag views.
 */
public class FlexTags extends ViewGroup {
    private Adapter adapter;

    public FlexTags(Context context) {
        this(context, null);
    }

    public FlexTags(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // adapter must not be null. The back link lets notifyDataSetChanged refill this view; an
        // adapter set on a second FlexTags refreshes only the latest one.
        adapter.owner = this;
        fill();
    }

    private void fill() {
        // All views are dropped and new ones made for every position, so no view is reused and any
        // state held in old tag views is lost.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(view, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width, rows never wrap. Otherwise the padding is taken off: 400 px
        // with 16 px padding each side leaves 368.
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChildWithMargins subtracts padding and margins itself and needs
            // MarginLayoutParams, which the overrides below guarantee.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child that would overflow starts a new row, except when it is first in its row, so
            // a child wider than max gets a row to itself. With max 368 and tags 150, 150 and 100,
            // the third would end at 400, so it starts row two.
            if (x > 0 && x + w > max) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            // widest is the longest row, and it becomes the wanted width.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int wanted = widest + getPaddingLeft() + getPaddingRight();
        // resolveSize fits each wanted size to its spec: an exact size wins, and AT_MOST caps it.
        // The height is the last row's top plus that row's height.
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in the view's own coordinates. Because x starts at the left padding, the
        // usable width equals the measured max when the final width matches the measure spec.
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > max) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // The child is placed inside its margins at its measured size, while x advances by its
            // width plus margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams pass, so addView converts other params through
        // generateLayoutParams(p), and the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Makes a tag view, fills it for a position, and tells how many tags there are.
     */
    public abstract static class Adapter {
        /**
         * Set by setAdapter; until then it is null and notifyDataSetChanged does nothing.
         */
        private FlexTags owner;

        /**
         * Called once per position on every fill. It must return a view with no parent, since
         * addView rejects a view that is already added.
         */
        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindView(View view, int position);

        public abstract int getItemCount();

        /** Rebuilds the tags of the layout this adapter is set on. */
        public void notifyDataSetChanged() {
            if (owner != null) {
                owner.fill();
            }
        }
    }
}
