/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry serves:
 * a value axis of the stand-in BarChart (the left one on the start side, the right one on the
 * end side).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
