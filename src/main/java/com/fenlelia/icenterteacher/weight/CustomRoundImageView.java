/*
 * Clips the image's drawing to a rounded rectangle the size of the view, with a corner radius of 6
 * dp.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view clipped to a rectangle with rounded corners.
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, e.g. 18 px at density 3; fixed when the view is constructed.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows size changes. save and restore keep the
        // clip from reaching anything drawn later.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
