/*
 * Draws the progress in three parts along the vertical centre: a red reached line, the percentage
 * text, then a grey remainder. setProgress clamps the value and requests a redraw.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to the progress (0-100) with the percentage written after the fill.
 */
public class NumberProgressBar extends View {

    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 shows 100% and -5 shows 0%.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        // Example: a width of 200 and a text width of 24 give barWidth 168. At 50% the red line
        // ends at 84, the text starts at 88 and the grey line runs from 116 to 200, leaving a
        // 4-pixel gap on each side of the text.
        float barWidth = getWidth() - textWidth - 8;
        float cy = getHeight() / 2f;
        float reached = barWidth * progress / 100;
        paint.setStrokeWidth(getHeight() / 4f);
        paint.setColor(0xFFAC0303);
        canvas.drawLine(0, cy, reached, cy, paint);
        paint.setColor(0xFFD8D8D8);
        canvas.drawLine(reached + textWidth + 8, cy, getWidth(), cy, paint);
        paint.setColor(0xFFAC0303);
        // Centres the text vertically. Ascent is negative, so subtracting the average of descent
        // and ascent puts the middle of the glyphs on cy.
        canvas.drawText(text, reached + 4, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
