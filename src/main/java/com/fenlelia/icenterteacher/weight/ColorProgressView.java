/*
 * Draws a percent ring: first a grey full circle, then an arc from the top, clockwise, over score
 * × 3.6 degrees, painted with a sweep gradient of the section colours, then the score and an
 * optional label in the centre. All sizes come from the smaller side of the view, and every setter
 * asks for a redraw.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to the score (0-100) in the section colours, with the score
 * and a label in its centre.
 */
public class ColorProgressView extends View {

    /**
     * The gradient's colours are spread evenly around the circle, starting at the top after the
     * rotation in onDraw. SweepGradient needs at least two.
     */
    private int[] SECTION_COLORS = {0xFFAC0303, 0xFFFF7E7E};
    private float score;
    private String mText = "";
    private boolean showNumber = true;
    private boolean showText = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ColorProgressView(Context context) {
        this(context, null);
    }

    public ColorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSECTION_COLORS(int[] colors) {
        SECTION_COLORS = colors;
        invalidate();
    }

    /**
     * A text that is not a number counts as 0; the score is kept within 0 and 100.
     */
    public void setScroce(String scroce) {
        try {
            // The value is clamped: "120" gives 100 and "-5" gives 0. "abc" or null throw, which
            // is caught, and give 0.
            score = Math.max(0, Math.min(100, Float.parseFloat(scroce)));
        } catch (Exception e) {
            score = 0;
        }
        invalidate();
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
        invalidate();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setmText(String mText) {
        this.mText = mText == null ? "" : mText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the smaller side, and the oval is inset by a whole stroke. A
        // 200 px square gives stroke 20 and an oval from 20 to 180, so its radius is 80.
        float stroke = size / 10;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - size / 2 + stroke, cy - size / 2 + stroke, cx + size / 2 - stroke, cy + size / 2 - stroke);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(oval, 0, 360, false, paint);
        // While a shader is set, the gradient replaces the paint colour for the arc.
        paint.setShader(new SweepGradient(cx, cy, SECTION_COLORS, null));
        canvas.save();
        // Rotating by −90 about the centre moves angle 0 from three o'clock to twelve, so both the
        // arc and the gradient start at the top. Score 25 sweeps 90° to three o'clock.
        canvas.rotate(-90, cx, cy);
        canvas.drawArc(oval, 0, score * 3.6f, false, paint);
        canvas.restore();
        // The shader is cleared so the text is drawn in the plain colour below, not the gradient.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#4B4E5E"));
        if (showNumber) {
            paint.setTextSize(size / 6);
            // Whole scores print without decimals: 75 shows "75%" and 62.5 shows "62.5%".
            String number = (score == (int) score ? String.valueOf((int) score) : String.valueOf(score)) + "%";
            // With no label, the number's baseline sits size/18 below the centre. With a label, it
            // sits at the centre, and the label's baseline is size/6 below.
            canvas.drawText(number, cx, showText ? cy : cy + size / 18, paint);
        }
        if (showText) {
            paint.setTextSize(size / 10);
            canvas.drawText(mText, cx, cy + size / 6, paint);
        }
    }
}
