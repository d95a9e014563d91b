/*
 * Builds a horizontal row in code: a bar, a star icon twice the bar's height, the count text and a
 * trailing empty view. The bar and the trailing view share the width left after the icon and text
 * by layout weight, so setProgressViewMarginEnd moves the bar's end by splitting the weight
 * between them.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;

/**
 * A count bar of the evaluation report: the bar, its icon and the count, the bar ending short of
 * the full width by the given fraction.
 */
public class DefaultEvaluationNumberProgressBar extends LinearLayout {
    private final View bar, rest;
    private final ImageView icon;
    private final TextView value;

    public DefaultEvaluationNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The bar is 12 dp high in pixels (36 px at density 3), and the icon is 24 dp square.
        int h = (int) (12 * getResources().getDisplayMetrics().density);
        bar = new View(context);
        addView(bar, new LayoutParams(0, h, 1));
        icon = new ImageView(context);
        icon.setImageResource(R.mipmap.star);
        addView(icon, new LayoutParams(h * 2, h * 2));
        value = new TextView(context);
        value.setTextColor(0xFF333333);
        addView(value);
        rest = new View(context);
        // It starts with weight 0, so the bar takes all the free width until a fraction is set.
        addView(rest, new LayoutParams(0, h, 0));
    }

    public void setIconVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    public void setPregressBackground(int resId) {
        bar.setBackgroundResource(resId);
    }

    /** fraction (0..1) of the width the bar leaves empty at its end */
    public void setProgressViewMarginEnd(double fraction) {
        ((LayoutParams) bar.getLayoutParams()).weight = (float) (1 - fraction);
        ((LayoutParams) rest.getLayoutParams()).weight = (float) fraction;
        // The weights are changed in place on the existing params, so a new layout pass is needed.
        // A fraction of 0.3 gives weights 0.7 and 0.3, so the bar fills 70% of the free width.
        requestLayout();
    }

    public void setTv_value(int count) {
        value.setText(String.valueOf(count));
    }
}
