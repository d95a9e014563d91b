// Stand-in for RadarView (rorbin.q.radarview): draws the web layers, vertex texts and the data polygons on a Canvas.
package rorbin.q.radarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters store their settings and, except the icon list, invalidate to repaint. onDraw takes
 * the vertex count from the vertex texts or the longest value list; under 3 it only centres the
 * empty hint. Otherwise it fills one web layer per layer colour, or one faint black layer if there
 * are none, outermost first. Layers are circles in web mode 2 and polygons otherwise, with
 * vertices running clockwise from the top. Vertex texts sit at 1.15 radius with the mapped value
 * below and the icon above. Data polygons scale by the largest of maxValue and all values, filled
 * translucent, then stroked.
 */
public class RadarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RadarData> data = new ArrayList<>();
    private List<Integer> layerColors = new ArrayList<>();
    private List<String> vertexText = new ArrayList<>();
    private List<Integer> vertexIcons = new ArrayList<>();
    private Map<String, String> vertexMap = new HashMap<>();
    private String emptyHint = "no data";
    private float maxValue;
    private int webMode;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWebMode(int webMode) {
        this.webMode = webMode;
        invalidate();
    }

    public void setEmptyHint(String hint) {
        emptyHint = hint;
        invalidate();
    }

    public void setLayerColor(List<Integer> colors) {
        layerColors = colors;
        invalidate();
    }

    public void clearRadarData() {
        data.clear();
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setmVertexMap(Map<String, String> map) {
        vertexMap = map;
        invalidate();
    }

    public void setVertexIconResid(List<Integer> resIds) {
        vertexIcons = resIds;
    }

    public void setVertexText(List<String> texts) {
        vertexText = texts;
        invalidate();
    }

    public void addData(RadarData radarData) {
        data.add(radarData);
        invalidate();
    }

    private float max() {
        float max = maxValue;
        for (RadarData d : data) for (Float v : d.value) max = Math.max(max, v);
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.7f;
        int count = vertexText.size();
        for (RadarData d : data) count = Math.max(count, d.value.size());
        paint.setStyle(Paint.Style.FILL);
        if (count < 3) {
            paint.setColor(Color.GRAY);
            canvas.drawText(emptyHint, cx - paint.measureText(emptyHint) / 2, cy, paint);
            return;
        }
        int layers = Math.max(1, layerColors.size());
        for (int layer = layers; layer > 0; layer--) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(layerColors.isEmpty() ? 0x22000000 : layerColors.get(layers - layer));
            float r = radius * layer / layers;
            if (webMode == 2) {
                canvas.drawCircle(cx, cy, r, paint);
            } else {
                canvas.drawPath(polygon(cx, cy, count, r, null, 0), paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < vertexText.size(); i++) {
            double angle = angle(i, count);
            String text = vertexText.get(i);
            String value = vertexMap.get(text);
            float x = cx + (float) (Math.cos(angle) * radius * 1.15f), y = cy + (float) (Math.sin(angle) * radius * 1.15f);
            canvas.drawText(text, x - paint.measureText(text) / 2, y, paint);
            if (value != null) canvas.drawText(value, x - paint.measureText(value) / 2, y + paint.getTextSize(), paint);
            Drawable icon = i < vertexIcons.size() ? getResources().getDrawable(vertexIcons.get(i)) : null;
            if (icon != null) {
                int size = (int) (paint.getTextSize() * 1.5f);
                icon.setBounds((int) x - size / 2, (int) (y - paint.getTextSize()) - size, (int) x + size / 2, (int) (y - paint.getTextSize()));
                icon.draw(canvas);
            }
        }
        float max = max();
        for (RadarData d : data) {
            Path path = polygon(cx, cy, count, radius, d.value, max);
            paint.setColor(d.color);
            paint.setAlpha(0x66);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            paint.setAlpha(0xff);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(d.lineWidth);
            canvas.drawPath(path, paint);
            if (d.valueTextEnable) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < d.value.size(); i++) {
                    float r = max > 0 ? radius * d.value.get(i) / max : 0;
                    canvas.drawText(String.valueOf(d.value.get(i)), cx + (float) Math.cos(angle(i, count)) * r, cy + (float) Math.sin(angle(i, count)) * r, paint);
                }
            }
        }
    }

    private static double angle(int i, int count) {
        return -Math.PI / 2 + 2 * Math.PI * i / count;
    }

    private static Path polygon(float cx, float cy, int count, float radius, List<Float> values, float max) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = values == null ? radius : (i < values.size() && max > 0 ? radius * values.get(i) / max : 0);
            float x = cx + (float) Math.cos(angle(i, count)) * r, y = cy + (float) Math.sin(angle(i, count)) * r;
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
