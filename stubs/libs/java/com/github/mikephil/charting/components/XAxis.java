/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no registry serves:
 * the category axis of the stand-in BarChart, labelled once per bar position.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Only TOP and BOTTOM exist here, while MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
