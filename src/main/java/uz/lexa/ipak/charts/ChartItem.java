/*
 * Abstract base that holds the BarData a row draws; subclasses report a view type and build or
 * rebind their view.
 */
package uz.lexa.ipak.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.BarData;

/**
 * One chart of a chart list (Rep01Fragment's ChartDataAdapter): it builds or reuses its own row
 * view. getItemType is the list's view type, below the adapter's type count.
 */
public abstract class ChartItem {

    /**
     * Row view type; the single bar type takes 0.
     */
    static final int TYPE_BARCHART = 0;

    final BarData mChartData;

    ChartItem(BarData cd) {
        this.mChartData = cd;
    }

    public abstract int getItemType();

    public abstract View getView(int position, View convertView, Context c);
}
