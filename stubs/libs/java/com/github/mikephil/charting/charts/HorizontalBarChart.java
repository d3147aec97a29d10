/*
 * Stand-in for MPAndroidChart's HorizontalBarChart (com.github.mikephil.charting), which no
 * registry serves: the stand-in BarChart drawn on its side — categories down the side where the
 * XAxis is placed, bars growing to the right, the left value axis along the top and the right
 * one along the bottom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    boolean isHorizontal() {
        return true;
    }
}
