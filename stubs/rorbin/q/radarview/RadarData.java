// Stand-in for RadarView (rorbin.q.radarview): one data polygon of the radar.
package rorbin.q.radarview;

import java.util.List;

/**
 * Label, values and colour of one polygon; value text is on and line width is 2 by default.
 */
public class RadarData {
    final String label;
    final List<Float> value;
    final int color;
    boolean valueTextEnable = true;
    float lineWidth = 2;

    public RadarData(String label, List<Float> value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public void setValueTextEnable(boolean enable) {
        valueTextEnable = enable;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
