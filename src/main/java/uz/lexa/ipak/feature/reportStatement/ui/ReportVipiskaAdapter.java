/*
 * Feeds a list view with a bank statement. Position 0 shows a header with the report's name,
 * client, branch, account, period, opening and closing balances, and debit and credit turnovers;
 * each later position shows one ReportItem document. The row count is cached in size, which is set
 * in the constructor and recomputed in notifyDataSetChanged, so refresh swaps the report and then
 * notifies. Two view types keep header and document rows apart, so a recycled view comes back
 * carrying the holder class that getView expects in its tag.
 */
package uz.lexa.ipak.feature.reportStatement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.ReportItem;
import uz.lexa.ipak.screens.Utils;

class ReportVipiskaAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    /**
     * This is replaced only through refresh, and getView reads reportItems on every call, so the
     * list must not change without a following notifyDataSetChanged.
     */
    private Report report;

    /**
     * Holds the item count plus one for the header row; for example, 3 report items give a size of
     * 4.
     */
    private int size;

    ReportVipiskaAdapter(Context context, Report report) {
        ctx = context;
        this.report = report;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // report and its reportItems must be non-null here, because the item count is read at
        // once.
        size = report.reportItems.size() + 1;
    }

    public int getCount() {
        return size;
    }

    /**
     * Returns the position itself, not the report data; getItemId does the same.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header at position 0 and type 1 is every document row; both values must
        // stay below getViewTypeCount.
        return position != 0 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            HeaderHolder headerHolder = new HeaderHolder();
            // A fresh view is inflated and its text views are looked up once. The holder stored as
            // the tag saves those lookups when the list passes the view back for reuse.
            if (convertView == null) {
                convertView = lInflater.inflate(R.layout.item_report_vipiska_header, parent, false);
                headerHolder.tvReporType = convertView.findViewById(R.id.tvReporType);
                headerHolder.tvName = convertView.findViewById(R.id.tvName);
                headerHolder.tvMfo = convertView.findViewById(R.id.tvMfo);
                headerHolder.tvAcc = convertView.findViewById(R.id.tvAcc);
                headerHolder.tvReporPeriod = convertView.findViewById(R.id.tvReporPeriod);
                headerHolder.tvSaldoIn = convertView.findViewById(R.id.tvSaldoIn);
                headerHolder.tvSin = convertView.findViewById(R.id.tvSin);
                headerHolder.tvOborotovDebet = convertView.findViewById(R.id.tvOborotovDebet);
                headerHolder.tvDebet = convertView.findViewById(R.id.tvDebet);
                headerHolder.tvOborotovCredit = convertView.findViewById(R.id.tvOborotovCredit);
                headerHolder.tvCredit = convertView.findViewById(R.id.tvCredit);
                headerHolder.tvSaldoOut = convertView.findViewById(R.id.tvSaldoOut);
                headerHolder.tvSout = convertView.findViewById(R.id.tvSout);
                convertView.setTag(headerHolder);
            } else {
                headerHolder = (HeaderHolder) convertView.getTag();
            }
            // Every header field is rewritten on each call, so no text from an earlier binding
            // survives reuse.
            headerHolder.tvReporType.setText(report.report_name);
            headerHolder.tvName.setText(report.client_name);
            headerHolder.tvMfo.setText(String.format("%s: %s", ctx.getString(R.string.MFO), report.branch));
            headerHolder.tvAcc.setText(String.format("%s: %s", ctx.getString(R.string.ls), report.account));
            headerHolder.tvReporPeriod.setText(String.format("%s: %s - %s", ctx.getString(R.string.vipiska_period), report.date_begin, report.date_end));
            headerHolder.tvSaldoIn.setText(ctx.getString(R.string.sin));
            headerHolder.tvSin.setText(Utils.correctSumma("'", String.valueOf(report.sin), true));
            // The debit and credit document counts go in parentheses after the turnover labels.
            // The debit total gets a leading minus and the credit total a plus.
            headerHolder.tvOborotovDebet.setText(String.format("%s (%d)", ctx.getString(R.string.oborot_debet), report.dt_cnt));
            headerHolder.tvDebet.setText(String.format("-%s", Utils.correctSumma("'", String.valueOf(report.dt), true)));
            headerHolder.tvOborotovCredit.setText(String.format("%s (%d)", ctx.getString(R.string.oborot_credit), report.ct_cnt));
            headerHolder.tvCredit.setText(String.format("+%s", Utils.correctSumma("'", String.valueOf(report.ct), true)));
            headerHolder.tvSaldoOut.setText(ctx.getString(R.string.sout));
            headerHolder.tvSout.setText(Utils.correctSumma("'", String.valueOf(report.sout), true));
        } else {
            ItemHolder itemHolder = new ItemHolder();

            // Document rows are shifted by one for the header: with 3 items, positions 1 to 3 read
            // indices 0 to 2.
            ReportItem item = report.reportItems.get(position - 1);

            if (convertView == null) {
                convertView = lInflater.inflate(R.layout.item_report_vipiska_item, parent, false);
                itemHolder.tvDocDate = convertView.findViewById(R.id.tvDocDate);
                itemHolder.tvDocNum = convertView.findViewById(R.id.tvDocNum);
                itemHolder.tvDocType = convertView.findViewById(R.id.tvDocType);
                itemHolder.tvMfo = convertView.findViewById(R.id.tvMfo);
                itemHolder.tvAcc = convertView.findViewById(R.id.tvAcc);
                itemHolder.tvName = convertView.findViewById(R.id.tvName);
                itemHolder.tvInn = convertView.findViewById(R.id.tvInn);
                itemHolder.tvAmount = convertView.findViewById(R.id.tvAmount);
                itemHolder.tvPurpose = convertView.findViewById(R.id.tvPurpose);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }
            itemHolder.tvDocDate.setText(item.date);
            itemHolder.tvDocNum.setText(item.num);
            itemHolder.tvDocType.setText(item.dtype);
            itemHolder.tvMfo.setText(item.mfo);
            itemHolder.tvAcc.setText(item.acc);
            itemHolder.tvName.setText(item.name);
            itemHolder.tvInn.setText(item.inn);
            itemHolder.tvDocDate.setText(item.date);
            itemHolder.tvPurpose.setText(item.purpose);
            // A dir of 1 gets a minus sign and the red color, and any other value gets a plus in
            // green. The color is set in both branches because a reused view keeps its last color.
            if (item.dir == 1) {
                itemHolder.tvAmount.setText(String.format("- %s", Utils.correctSumma("'", String.valueOf(item.amount), true)));
                itemHolder.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            } else {
                itemHolder.tvAmount.setText(String.format("+ %s", Utils.correctSumma("'", String.valueOf(item.amount), true)));
                itemHolder.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.doc_green));
            }
        }
        return convertView;
    }

    /**
     * Swaps in the new report and goes through the overridden notifyDataSetChanged, so size is
     * recomputed before the list redraws.
     */
    public void refresh(Report report) {
        this.report = report;
        this.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // size must be updated before the superclass notification, because the list reads getCount
        // when it reacts to that notification.
        size = report.reportItems.size() + 1;
        super.notifyDataSetChanged();
    }

    /**
     * Caches the header layout's text views in the view's tag.
     */
    private static class HeaderHolder {
        TextView tvReporType;
        TextView tvName;
        TextView tvMfo;
        TextView tvAcc;
        TextView tvReporPeriod;
        TextView tvSaldoIn;
        TextView tvSin;
        TextView tvOborotovDebet;
        TextView tvDebet;
        TextView tvOborotovCredit;
        TextView tvCredit;
        TextView tvSaldoOut;
        TextView tvSout;
    }

    /**
     * Caches a document row layout's text views in the view's tag.
     */
    private static class ItemHolder {
        TextView tvDocDate;
        TextView tvDocNum;
        TextView tvDocType;
        TextView tvMfo;
        TextView tvAcc;
        TextView tvName;
        TextView tvInn;
        TextView tvAmount;
        TextView tvPurpose;
    }
}
