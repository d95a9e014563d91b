// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting): draws the slices of its data on a Canvas (entries carry no labels and no centre text is set, so those switches change nothing).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * This stub never draws the legend, whatever its switch says; MPAndroidChart draws the legend
     * when it is enabled.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /**
     * Ignored here because this stub handles no touch, so the pie never turns; MPAndroidChart lets
     * a drag rotate the chart when this is on.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (PieEntry entry : set.getEntries()) total += entry.getValue();
        float radius = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270;
        for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = 360f * entry.getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (data.isDrawValuesEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2);
                paint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(entry.getValue()), cx + (float) Math.cos(mid) * radius * 0.6f, cy + (float) Math.sin(mid) * radius * 0.6f, paint);
            }
            angle += sweep;
        }
        if (transparentCircleRadius > 0) {
            paint.setColor(0x66ffffff);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(description.getText(), getWidth() - paint.measureText(description.getText()), getHeight() - paint.descent(), paint);
        }
    }
}
