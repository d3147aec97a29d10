/*
 * Shows one report as twelve horizontal bar charts, one per list row, each comparing a single
 * measure across branches. getView reapplies the chart's look on every call, then the position
 * picks the measure. Even positions plot a count with integer axis labels. Odd positions plot the
 * matching sum divided by 100, with FloatShortAxisFormatter on both the bar values and the value
 * axis. Element 0 of items is never plotted, so bar x values start at 0 for element 1 and line up
 * with a branch label list built in the same loop. refresh swaps the data so every chart is
 * rebuilt from it.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.charts.BranchAxisFormatter;
import uz.lexa.ipak.charts.FloatShortAxisFormatter;
import uz.lexa.ipak.charts.IntegerAxisFormatter;
import uz.lexa.ipak.model.GetRep03Item;

class Rep03v2Adapter extends BaseAdapter {

    private final Context ctx;
    /**
     * Expected to hold the total at index 0 and then one element per branch. Only indexes from 1
     * up are plotted, so a list with zero or one element gives charts with no bars. It is the
     * caller's list, not a copy.
     */
    private ArrayList<GetRep03Item> items;
    private final LayoutInflater lInflater;


    Rep03v2Adapter(Context context, ArrayList<GetRep03Item> items) {

        ctx = context;
        this.items = items;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    // кол-во элементов (по одному графику на показатель)
    @Override
    public int getCount() {
        // Fixed at twelve whatever the size of items, one row for each position check in getView.
        // Rows past 11 would get no setData call and keep whatever data their recycled chart held.
        return 12;
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        // The position itself is the item, as a boxed Integer, because rows are measures, not
        // elements of items.
        return position;
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder is made on every call but is kept only when a row is inflated. A recycled
        // row brings its own holder through the tag, and its chart and header are reused.
        ViewHolder holder = new ViewHolder();
        View view = convertView;

        // используем созданные, но не используемые view
        if (view == null) {
            view = lInflater.inflate(R.layout.item_rep03v2, parent, false);
            holder.tvHeader = (TextView) view.findViewById(R.id.tvBranch);
            holder.chart = (HorizontalBarChart) view.findViewById(R.id.chart);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // All chart settings are reapplied on each call because a recycled row's chart may have
        // come from any other position. Setting them here keeps every row looking the same,
        // whichever view it got.
        holder.chart.setDrawValueAboveBar(true);

        holder.chart.setPinchZoom(false);
        holder.chart.setBackgroundColor(Color.WHITE);

        holder.chart.getDescription().setEnabled(false);

        holder.chart.setDrawGridBackground(true);
        holder.chart.setDrawBarShadow(false);

        holder.chart.getLegend().setEnabled(false);

        holder.chart.zoom(1, 1, 0, 0);
        holder.chart.setExtraOffsets(0, 5, 5, 10);
        holder.chart.setDrawBorders(true);
        holder.chart.setMinOffset(0);

        // Pinch zoom and double-tap zoom are both switched off, so touches inside the list are not
        // used for zooming the chart.
        holder.chart.setDoubleTapToZoomEnabled(false);

        // The right value axis is the one shown, with grid lines and a minimum of 0 so bar lengths
        // compare from zero. The left axis gets the same minimum but is disabled.
        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setLabelCount(0);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(true);

        YAxis leftAxis = holder.chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);

        XAxis xl = holder.chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(true);
        xl.setGranularityEnabled(false);

        // первая строка items - итог, на графики идут только филиалы
        ArrayList<String> branch = new ArrayList<String>();
        if (position == 0) {
            holder.tvHeader.setText("ИБК кол-во");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                // x is i - 1. With items of [total, A, B], A is drawn at 0 and B at 1, the same
                // places they take in branch.
                values.add(new BarEntry((i - 1), it.ibk_cnt));
                branch.add(it.branch);
            }

            // The data set has no label, and the legend is disabled above. Colours come from
            // JOYFUL_COLORS and repeat when there are more bars than colours.
            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            // Count charts set a formatter only on the value axis. The numbers drawn above the
            // bars keep the data set's default formatter.
            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            // setData replaces whatever the recycled chart held. setFitBars then fits the x range
            // so the first and last bars are drawn whole.
            holder.chart.setFitBars(true);
        }

        if (position == 1) {
            holder.tvHeader.setText("ИБК сумма");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                // The cast comes before the division, so it is a float division: an ibk_summa of
                // 250075 becomes 2500.75, not 2500.
                values.add(new BarEntry((i - 1), (float) it.ibk_summa / 100));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            // Sum charts use FloatShortAxisFormatter both for the numbers drawn on the bars and
            // for the value axis, so bar values and axis labels read the same way.
            set1.setValueFormatter(new FloatShortAxisFormatter(ctx));

            holder.chart.getAxisRight().setValueFormatter(new FloatShortAxisFormatter(ctx));
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        if (position == 2) {
            // Positions 2 and 3 repeat the count and sum pattern of 0 and 1, here for mob_cnt and
            // mob_summa.
            holder.tvHeader.setText("Mobile24 кол-во");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.mob_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        if (position == 3) {
            holder.tvHeader.setText("Mobile24 сумма");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                // The same float division by 100 applies as for the IBK sum.
                values.add(new BarEntry((i - 1), (float) it.mob_summa / 100));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setValueFormatter(new FloatShortAxisFormatter(ctx));

            holder.chart.getAxisRight().setValueFormatter(new FloatShortAxisFormatter(ctx));
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // Positions 4 and 5 follow the same count and sum pattern for ruk_cnt and ruk_summa.
        if (position == 4) {
            holder.tvHeader.setText("Наручно кол-во");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.ruk_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        if (position == 5) {
            holder.tvHeader.setText("Наручно сумма");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), (float) it.ruk_summa / 100));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setValueFormatter(new FloatShortAxisFormatter(ctx));

            holder.chart.getAxisRight().setValueFormatter(new FloatShortAxisFormatter(ctx));
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // Positions 6 and 7 use ano_cnt and ano_summa, which the first adapter shows in its
        // tvAnorOut field.
        if (position == 6) {
            holder.tvHeader.setText("Анор исх. кол-во");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.ano_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        if (position == 7) {
            holder.tvHeader.setText("Анор исх. сумма");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), (float) it.ano_summa / 100));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setValueFormatter(new FloatShortAxisFormatter(ctx));

            holder.chart.getAxisRight().setValueFormatter(new FloatShortAxisFormatter(ctx));
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // Positions 8 and 9 use ani_cnt and ani_summa, which the first adapter shows in its
        // tvAnorIn field.
        if (position == 8) {
            holder.tvHeader.setText("Анор вх. кол-во");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.ani_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        if (position == 9) {
            holder.tvHeader.setText("Анор вх. сумма");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), (float) it.ani_summa / 100));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setValueFormatter(new FloatShortAxisFormatter(ctx));

            holder.chart.getAxisRight().setValueFormatter(new FloatShortAxisFormatter(ctx));
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // Positions 10 and 11 have no sum pair. Both plot plain counts with integer axis labels.
        if (position == 10) {
            holder.tvHeader.setText("Открыто клиентов");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.ope_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // This is the last position covered, matching getCount's twelve.
        if (position == 11) {
            holder.tvHeader.setText("Закрыто клиентов");

            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            for (int i = 1; i < items.size(); i++) {
                GetRep03Item it = items.get(i);
                values.add(new BarEntry((i - 1), it.clo_cnt));
                branch.add(it.branch);
            }

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setColors(ColorTemplate.JOYFUL_COLORS);

            holder.chart.getAxisRight().setValueFormatter(new IntegerAxisFormatter());
            holder.chart.getXAxis().setValueFormatter(new BranchAxisFormatter(branch));
            holder.chart.getXAxis().setLabelCount(branch.size());

            BarData data = new BarData(set1);

            holder.chart.setData(data);
            holder.chart.setFitBars(true);
        }

        // Requests a redraw so the chart shows the data and settings applied above, whichever
        // position it showed before.
        holder.chart.invalidate();

        return view;

    }


    @SuppressWarnings("serial")
    public void refresh(ArrayList<GetRep03Item> items) {

        // notifyDataSetChanged makes the list call getView again, so every chart that is redrawn
        // reads its bars and labels from the new list. The row count stays twelve.
        this.items = items;
        notifyDataSetChanged();

    }


    /**
     * The holder keeps the header and chart lookups for a row so a recycled view does not search
     * its layout again.
     */
    private static class ViewHolder {
        TextView tvHeader;
        HorizontalBarChart chart;
    }

}
