/*
 * Feeds a ListView with a statement-style report. Position 0 is a header showing the report's
 * name, client, branch, account, period, opening and closing balances and debit and credit
 * turnover; each later position shows one ReportItem. The row count is cached in size as
 * reportItems.size() + 1 and recomputed in the overridden notifyDataSetChanged, which keeps it in
 * step with whatever report refresh installs. Two view types stop the ListView from recycling a
 * header layout into an item row or the reverse, and the tag casts in getView rely on that.
 */
package uz.lexa.ipak.screens;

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

class ReportVipiskaAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private Report report;
    /**
     * Cached row count: one header row plus one row per item, so a report with 3 items gives 4
     * rows. The constructor reads report.reportItems, so that list must not be null when the
     * adapter is built.
     */
    private int size;

    // конструктор
    ReportVipiskaAdapter(Context context, Report report) {
        ctx = context;
        this.report = report;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        size = report.reportItems.size() + 1;
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return size;
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a report item. Callers that need the data must
        // index report.reportItems with position - 1.
        return position;
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct values getItemViewType returns (0 and 1), or the
        // ListView's recycler can fail.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every other row is an item.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder viewHolderItem;
        HeaderHolder viewHolderHeader;
        View view = convertView;

        // Because of the view types, a recycled convertView at position 0 is always a header
        // layout, so its tag is a HeaderHolder.
        if (position == 0) {
            viewHolderHeader = new HeaderHolder();
            if (view == null) {
                view = lInflater.inflate(R.layout.item_report_vipiska_header, parent, false);

                viewHolderHeader.tvReporType = view.findViewById(R.id.tvReporType);
                viewHolderHeader.tvName = view.findViewById(R.id.tvName);
                viewHolderHeader.tvMfo = view.findViewById(R.id.tvMfo);
                viewHolderHeader.tvAcc = view.findViewById(R.id.tvAcc);
                viewHolderHeader.tvReporPeriod = view.findViewById(R.id.tvReporPeriod);
                viewHolderHeader.tvSaldoIn = view.findViewById(R.id.tvSaldoIn);
                viewHolderHeader.tvSin = view.findViewById(R.id.tvSin);
                viewHolderHeader.tvOborotovDebet = view.findViewById(R.id.tvOborotovDebet);
                viewHolderHeader.tvDebet = view.findViewById(R.id.tvDebet);
                viewHolderHeader.tvOborotovCredit = view.findViewById(R.id.tvOborotovCredit);
                viewHolderHeader.tvCredit = view.findViewById(R.id.tvCredit);
                viewHolderHeader.tvSaldoOut = view.findViewById(R.id.tvSaldoOut);
                viewHolderHeader.tvSout = view.findViewById(R.id.tvSout);

                view.setTag(viewHolderHeader);
            } else {
                viewHolderHeader = (HeaderHolder) view.getTag();
            }
            // заполняем View в пункте списка данными
            viewHolderHeader.tvReporType.setText(report.report_name);
            viewHolderHeader.tvName.setText(report.client_name);
            // The labels come from string resources and are joined as "label: value".
            viewHolderHeader.tvMfo.setText(String.format("%s: %s", ctx.getString(R.string.MFO), report.branch));
            viewHolderHeader.tvAcc.setText(String.format("%s: %s", ctx.getString(R.string.ls), report.account));
            viewHolderHeader.tvReporPeriod.setText(String.format("%s: %s - %s", ctx.getString(R.string.vipiska_period), report.date_begin, report.date_end));
            viewHolderHeader.tvSaldoIn.setText(ctx.getString(R.string.sin));
            // Every amount is formatted by Utils.correctSumma with "'" as its first argument.
            // Debit turnover is shown with a leading "-" and credit turnover with "+".
            viewHolderHeader.tvSin.setText(Utils.correctSumma("'", String.valueOf(report.sin), true));
            // The number of debit documents appears in parentheses after the label, for example
            // "label (12)".
            viewHolderHeader.tvOborotovDebet.setText(String.format("%s (%d)", ctx.getString(R.string.oborot_debet), report.dt_cnt));
            viewHolderHeader.tvDebet.setText(String.format("-%s", Utils.correctSumma("'", String.valueOf(report.dt), true)));
            viewHolderHeader.tvOborotovCredit.setText(String.format("%s (%d)", ctx.getString(R.string.oborot_credit), report.ct_cnt));
            viewHolderHeader.tvCredit.setText(String.format("+%s", Utils.correctSumma("'", String.valueOf(report.ct), true)));
            viewHolderHeader.tvSaldoOut.setText(ctx.getString(R.string.sout));
            viewHolderHeader.tvSout.setText(Utils.correctSumma("'", String.valueOf(report.sout), true));
        } else {
            viewHolderItem = new ItemHolder();
            // используем созданные, но не используемые view
            final ReportItem reportItem = report.reportItems.get(position - 1);
            if (view == null) {
                view = lInflater.inflate(R.layout.item_report_vipiska_item, parent, false);

                viewHolderItem.tvDocDate = view.findViewById(R.id.tvDocDate);
                viewHolderItem.tvDocNum = view.findViewById(R.id.tvDocNum);
                viewHolderItem.tvDocType = view.findViewById(R.id.tvDocType);
                viewHolderItem.tvMfo = view.findViewById(R.id.tvMfo);
                viewHolderItem.tvAcc = view.findViewById(R.id.tvAcc);
                viewHolderItem.tvName = view.findViewById(R.id.tvName);
                viewHolderItem.tvInn = view.findViewById(R.id.tvInn);
                viewHolderItem.tvAmount = view.findViewById(R.id.tvAmount);
                viewHolderItem.tvPurpose = view.findViewById(R.id.tvPurpose);

                view.setTag(viewHolderItem);
            } else {
                viewHolderItem = (ItemHolder) view.getTag();
            }
            // заполняем View в пункте списка данными
            viewHolderItem.tvDocDate.setText(reportItem.date);
            viewHolderItem.tvDocNum.setText(reportItem.num);
            viewHolderItem.tvDocType.setText(reportItem.dtype);
            viewHolderItem.tvMfo.setText(reportItem.mfo);
            viewHolderItem.tvAcc.setText(reportItem.acc);
            viewHolderItem.tvName.setText(reportItem.name);
            viewHolderItem.tvInn.setText(reportItem.inn);
            viewHolderItem.tvDocDate.setText(reportItem.date);
            viewHolderItem.tvPurpose.setText(reportItem.purpose);
            // дебет
            if (reportItem.dir == 1) {
                viewHolderItem.tvAmount.setText(String.format("- %s", Utils.correctSumma("'", String.valueOf(reportItem.amount), true)));
                viewHolderItem.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            } else {
                viewHolderItem.tvAmount.setText(String.format("+ %s", Utils.correctSumma("'", String.valueOf(reportItem.amount), true)));
                viewHolderItem.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.doc_green));
            }
        }
        return view;
    }

    /**
     * The row count is recalculated by the overridden notifyDataSetChanged, not here.
     */
    public void refresh(Report report) {
        this.report = report;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // size has to be updated before the super call, because the ListView calls getCount while
        // it re-lays out in response.
        size = report.reportItems.size() + 1;
        super.notifyDataSetChanged();
    }
    // ================= пункт списка =================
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

}
