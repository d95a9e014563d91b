// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting): one pie slice value.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
