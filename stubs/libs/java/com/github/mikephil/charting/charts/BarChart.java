/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which no registry
 * serves: a View that keeps its BarData and draws it plainly on a Canvas — bars from the value
 * axis minimum (or zero), value labels through the data set's formatter, category labels through
 * the XAxis formatter, value-axis ticks, grid lines, grid background, borders and legend as set.
 * Vertical bars here; HorizontalBarChart lays the same drawing on its side. No touch gestures.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class BarChart extends View {

    /**
     * Text, grid and axis line colours are fixed here, while in the library each axis and the
     * legend can set its own.
     */
    private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int GRID_COLOR = Color.rgb(0xD0, 0xD0, 0xD0);
    private static final int GRID_BACKGROUND = Color.rgb(0xF0, 0xF0, 0xF0);
    private static final int SHADOW_COLOR = Color.rgb(0xE4, 0xE4, 0xE4);

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private BarData data;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private boolean fitBars;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private float minOffset = 15f;
    private final float[] extraOffsets = new float[4];
    private float zoomX = 1f;
    private float zoomY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(10 * density);
    }

    /** Whether bars grow sideways (HorizontalBarChart) instead of upwards. */
    boolean isHorizontal() {
        return false;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is kept but never drawn, while the library draws its text at the lower right
     * whenever it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Widens the category range by half a bar at each end so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    /** Kept for the callers; the stand-in has no touch zoom to switch. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Kept for the callers; the stand-in has no touch zoom to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Space (dp) kept free around the plot, on top of the extra offsets. */
    public void setMinOffset(float dp) {
        minOffset = dp;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /**
     * Multiplies the zoom: scaleX narrows the category axis, scaleY the value axis, both to the
     * part from their start (the focus point is not used).
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean horizontal = isHorizontal();
        float lineHeight = textPaint.getFontSpacing();
        float pad = 4 * density;
        RectF r = new RectF(
                getPaddingLeft() + (minOffset + extraOffsets[0]) * density,
                getPaddingTop() + (minOffset + extraOffsets[1]) * density,
                getWidth() - getPaddingRight() - (minOffset + extraOffsets[2]) * density,
                getHeight() - getPaddingBottom() - (minOffset + extraOffsets[3]) * density);

        List<BarEntry> entries = new ArrayList<>();
        List<BarDataSet> sets = data == null ? new ArrayList<>() : data.getDataSets();
        for (BarDataSet set : sets) entries.addAll(set.getEntries());
        if (entries.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // This text is fixed, unlike the library's no-data text, which setNoDataText can
            // change.
            canvas.drawText("No data", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Ranges: categories from the entries' x; values from the left axis minimum (or zero) up.
        float cMin = Float.MAX_VALUE, cMax = -Float.MAX_VALUE, vLow = 0f, vHigh = 0f;
        TreeSet<Float> categories = new TreeSet<>();
        for (BarEntry e : entries) {
            cMin = Math.min(cMin, e.getX());
            cMax = Math.max(cMax, e.getX());
            vLow = Math.min(vLow, e.getY());
            vHigh = Math.max(vHigh, e.getY());
            categories.add(e.getX());
        }
        float half = fitBars ? data.getBarWidth() / 2 : 0f;
        cMin -= half;
        cMax += half;
        if (cMax - cMin <= 0) {
            cMin -= 0.5f;
            cMax += 0.5f;
        }
        cMax = cMin + (cMax - cMin) / zoomX;
        float vMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : vLow;
        float vMax = vHigh + (vHigh - vMin) * 0.1f;
        if (vMax <= vMin) vMax = vMin + 1f;
        vMax = vMin + (vMax - vMin) / zoomY;
        final float cStart = cMin, cSpan = cMax - cMin, vStart = vMin, vSpan = vMax - vMin;

        // Category labels, at most labelCount of them when it is set.
        List<Float> catPositions = new ArrayList<>();
        for (Float c : categories) if (c >= cMin && c <= cMax) catPositions.add(c);
        int catStep = xAxis.getLabelCount() > 0 ? (int) Math.ceil(catPositions.size() / (double) xAxis.getLabelCount()) : 1;
        List<Float> catShown = new ArrayList<>();
        List<String> catLabels = new ArrayList<>();
        float catLabelWidth = 0;
        for (int i = 0; i < catPositions.size(); i += Math.max(1, catStep)) {
            String label = xAxis.getValueFormatter().getAxisLabel(catPositions.get(i), xAxis);
            catShown.add(catPositions.get(i));
            catLabels.add(label == null ? "" : label);
            catLabelWidth = Math.max(catLabelWidth, textPaint.measureText(catLabels.get(catLabels.size() - 1)));
        }

        // Value ticks for each enabled value axis.
        YAxis[] yAxes = {axisLeft, axisRight};
        List<List<Float>> ticks = new ArrayList<>();
        List<List<String>> tickLabels = new ArrayList<>();
        float[] tickWidth = new float[2];
        for (int a = 0; a < 2; a++) {
            List<Float> t = new ArrayList<>();
            List<String> l = new ArrayList<>();
            if (yAxes[a].isEnabled()) {
                int n = Math.min(25, Math.max(2, yAxes[a].getLabelCount()));
                for (int i = 0; i < n; i++) {
                    // Ticks split the range into equal steps from its minimum. The library rounds
                    // the step to a round figure unless the label count is forced, so its tick
                    // values can differ.
                    float v = vMin + vSpan * i / (n - 1);
                    t.add(v);
                    String label = yAxes[a].getValueFormatter().getAxisLabel(v, yAxes[a]);
                    l.add(label == null ? "" : label);
                    tickWidth[a] = Math.max(tickWidth[a], textPaint.measureText(l.get(i)));
                }
            }
            ticks.add(t);
            tickLabels.add(l);
        }

        // Room for the legend and the labels around the plot.
        List<BarDataSet> legendSets = new ArrayList<>();
        if (legend.isEnabled()) for (BarDataSet set : sets) if (set.getLabel() != null) legendSets.add(set);
        float legendTop = r.bottom - legendSets.size() * (lineHeight + pad);
        r.bottom = legendTop;
        boolean catAtStart = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            if (horizontal) {
                if (catAtStart) r.left += catLabelWidth + 2 * pad;
                else r.right -= catLabelWidth + 2 * pad;
            } else {
                if (catAtStart) r.bottom -= lineHeight + pad;
                else r.top += lineHeight + pad;
            }
        }
        for (int a = 0; a < 2; a++) {
            if (!yAxes[a].isEnabled()) continue;
            if (horizontal) {
                if (a == 0) r.top += lineHeight + pad;
                else r.bottom -= lineHeight + pad;
            } else {
                if (a == 0) r.left += tickWidth[a] + pad;
                else r.right -= tickWidth[a] + pad;
            }
        }
        // The last tick label is centred on the plot's end, so half of it needs room too.
        if (yAxes[0].isEnabled() || yAxes[1].isEnabled()) {
            if (horizontal) r.right -= Math.max(tickWidth[0], tickWidth[1]) / 2;
            else r.top += lineHeight / 2;
        }
        if (r.width() <= 0 || r.height() <= 0) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(GRID_BACKGROUND);
            canvas.drawRect(r, paint);
        }

        // Grid lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(GRID_COLOR);
        for (int a = 0; a < 2; a++) {
            if (!yAxes[a].isEnabled() || !yAxes[a].isDrawGridLinesEnabled()) continue;
            for (float v : ticks.get(a)) {
                float p = valuePos(v, r, vStart, vSpan, horizontal);
                if (horizontal) canvas.drawLine(p, r.top, p, r.bottom, paint);
                else canvas.drawLine(r.left, p, r.right, p, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float c : catShown) {
                float p = categoryPos(c, r, cStart, cSpan, horizontal);
                if (horizontal) canvas.drawLine(r.left, p, r.right, p, paint);
                else canvas.drawLine(p, r.top, p, r.bottom, paint);
            }
        }

        // Bars and their values.
        float thickness = data.getBarWidth() / cSpan * (horizontal ? r.height() : r.width());
        float base = valuePos(Math.max(vMin, Math.min(vMax, 0f)), r, vStart, vSpan, horizontal);
        canvas.save();
        canvas.clipRect(r);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : sets) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float c = categoryPos(e.getX(), r, cStart, cSpan, horizontal);
                float end = valuePos(e.getY(), r, vStart, vSpan, horizontal);
                if (drawBarShadow) {
                    paint.setColor(SHADOW_COLOR);
                    canvas.drawRect(barRect(c, thickness, valuePos(vMin, r, vStart, vSpan, horizontal),
                            valuePos(vMax, r, vStart, vSpan, horizontal), horizontal), paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(barRect(c, thickness, base, end, horizontal), paint);
            }
        }
        canvas.restore();
        for (BarDataSet set : sets) {
            textPaint.setTextSize(set.getValueTextSize() * density);
            for (BarEntry e : set.getEntries()) {
                if (e.getX() < cMin || e.getX() > cMax) continue;
                float c = categoryPos(e.getX(), r, cStart, cSpan, horizontal);
                float end = valuePos(Math.min(vMax, e.getY()), r, vStart, vSpan, horizontal);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) continue;
                boolean outward = drawValueAboveBar;
                float sign = (horizontal ? 1 : -1) * (e.getY() >= 0 ? 1 : -1) * (outward ? 1 : -1);
                if (horizontal) {
                    textPaint.setTextAlign(sign > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, end + sign * pad, c + textPaint.getTextSize() / 3, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, c, sign < 0 ? end - pad : end + pad + textPaint.getTextSize(), textPaint);
                }
            }
        }
        textPaint.setTextSize(10 * density);

        // Axis lines and borders.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(TEXT_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            if (horizontal) {
                float x = catAtStart ? r.left : r.right;
                canvas.drawLine(x, r.top, x, r.bottom, paint);
            } else {
                float y = catAtStart ? r.bottom : r.top;
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        for (int a = 0; a < 2; a++) {
            if (!yAxes[a].isEnabled() || !yAxes[a].isDrawAxisLineEnabled()) continue;
            if (horizontal) {
                float y = a == 0 ? r.top : r.bottom;
                canvas.drawLine(r.left, y, r.right, y, paint);
            } else {
                float x = a == 0 ? r.left : r.right;
                canvas.drawLine(x, r.top, x, r.bottom, paint);
            }
        }
        if (drawBorders) canvas.drawRect(r, paint);

        // Labels.
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            for (int i = 0; i < catShown.size(); i++) {
                float p = categoryPos(catShown.get(i), r, cStart, cSpan, horizontal);
                if (horizontal) {
                    textPaint.setTextAlign(catAtStart ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(catLabels.get(i), catAtStart ? r.left - pad : r.right + pad,
                            p + textPaint.getTextSize() / 3, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(catLabels.get(i), p,
                            catAtStart ? r.bottom + pad + textPaint.getTextSize() : r.top - pad, textPaint);
                }
            }
        }
        for (int a = 0; a < 2; a++) {
            for (int i = 0; i < ticks.get(a).size(); i++) {
                float p = valuePos(ticks.get(a).get(i), r, vStart, vSpan, horizontal);
                String label = tickLabels.get(a).get(i);
                if (horizontal) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, p, a == 0 ? r.top - pad : r.bottom + pad + textPaint.getTextSize(), textPaint);
                } else {
                    textPaint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, a == 0 ? r.left - pad : r.right + pad, p + textPaint.getTextSize() / 3, textPaint);
                }
            }
        }

        // Legend: a colour square and the label of each labelled data set.
        float y = legendTop + pad;
        float square = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Data sets are listed one per line under the plot, while the library's default legend
        // puts them side by side in one row.
        for (BarDataSet set : legendSets) {
            paint.setColor(set.getColor(0));
            canvas.drawRect(r.left, y, r.left + square, y + square, paint);
            canvas.drawText(set.getLabel(), r.left + square + pad, y + square * 0.85f, textPaint);
            y += lineHeight + pad;
        }
    }

    private static float categoryPos(float c, RectF r, float start, float span, boolean horizontal) {
        float f = (c - start) / span;
        return horizontal ? r.top + f * r.height() : r.left + f * r.width();
    }

    private static float valuePos(float v, RectF r, float start, float span, boolean horizontal) {
        float f = (v - start) / span;
        return horizontal ? r.left + f * r.width() : r.bottom - f * r.height();
    }

    private static RectF barRect(float c, float thickness, float from, float to, boolean horizontal) {
        float a = Math.min(from, to), b = Math.max(from, to);
        return horizontal
                ? new RectF(a, c - thickness / 2, b, c + thickness / 2)
                : new RectF(c - thickness / 2, a, c + thickness / 2, b);
    }
}
