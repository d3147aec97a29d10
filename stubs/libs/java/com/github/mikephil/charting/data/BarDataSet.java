/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting), which no registry
 * serves: a labelled list of bars with their colours (taken in turn), value text size (dp) and
 * value formatter.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private final List<BarEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(0x42, 0x85, 0xC4)};
    private float valueTextSize = 9f;
    private int highLightAlpha = 120;
    private ValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors.clone();
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Alpha of a highlighted bar; the stand-in chart highlights nothing, so it is only kept. */
    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }
}
