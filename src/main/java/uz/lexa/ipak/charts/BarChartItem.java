/*
 * Builds one horizontal bar chart view for a list row from the BarData given to the constructor.
 * getView reuses the row's recycled chart when it is one and applies the same styling on every
 * call. It attaches a value formatter to the first data set, so each bar's number prints with the
 * unit suffix. The category-axis labels come from axisFormatter, which picks a formatter by the
 * name string the constructor stored.
 */
package uz.lexa.ipak.charts;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * A bar chart row. formatter names the category-axis formatter (BranchAxisFormatter,
 * IntegerAxisFormatter or FloatShortAxisFormatter); suffix is the unit put after each bar value;
 * branches are the branch codes BranchAxisFormatter labels the bars with, in bar order.
 */
public class BarChartItem extends ChartItem {

    private final String formatter;
    private final String suffix;
    private final ArrayList<String> branches;

    public BarChartItem(BarData cd, Context c, String formatter, String suffix, ArrayList<String> branches) {
        super(cd);
        this.formatter = formatter;
        this.suffix = suffix;
        this.branches = branches;
    }

    @Override
    public int getItemType() {
        return TYPE_BARCHART;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        HorizontalBarChart chart;
        // A recycled view that is already a HorizontalBarChart keeps the layout params it was
        // given; any other view, or null, leads to a new chart.
        if (convertView instanceof HorizontalBarChart) {
            chart = (HorizontalBarChart) convertView;
        } else {
            chart = new HorizontalBarChart(c);
            // 300 density-independent pixels converted to pixels, e.g. 600 px at a density of 2.0;
            // the int cast drops any fraction.
            int height = (int) (300 * c.getResources().getDisplayMetrics().density);
            chart.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        }
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(axisFormatter(c));

        // Groups thousands and shows at most two decimals with no trailing zeros, using the
        // default locale's separators, e.g. 1234.5 becomes 1,234.5 and 7.0 becomes 7, each
        // followed by the suffix.
        final DecimalFormat df = new DecimalFormat("#,##0.##");
        // Only data set 0 gets the suffixed format, and an empty data set list would make get(0)
        // throw.
        mChartData.getDataSets().get(0).setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return df.format(value) + suffix;
            }
        });

        // The data and fitting are set on every call, so a reused chart shows this item's bars and
        // not those of the row it last showed.
        chart.setData(mChartData);
        chart.setFitBars(true);
        chart.invalidate();
        return chart;
    }

    /**
     * Any name other than the two checked here, null included, falls back to labels taken from the
     * branch list.
     */
    private ValueFormatter axisFormatter(Context c) {
        if ("IntegerAxisFormatter".equals(formatter)) return new IntegerAxisFormatter();
        if ("FloatShortAxisFormatter".equals(formatter)) return new FloatShortAxisFormatter(c);
        return new BranchAxisFormatter(branches);
    }
}
