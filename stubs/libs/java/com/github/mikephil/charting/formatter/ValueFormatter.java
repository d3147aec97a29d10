/*
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), which no registry
 * serves: turns a bar value or an axis position into the text the chart draws. Subclasses
 * override getFormattedValue, or getAxisLabel for axis text; the default keeps up to two
 * decimals.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        // MPAndroidChart's default returns String.valueOf(value), while this one rounds to two
        // decimals and groups thousands.
        return new DecimalFormat("#,##0.##").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
