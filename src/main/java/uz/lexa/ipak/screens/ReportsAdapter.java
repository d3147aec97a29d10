/*
 * Binds a list of Report summaries to item_reports rows, each showing the report date, name,
 * account and period. refresh swaps the backing list and redraws. ViewHolder stores itself as the
 * row view's tag in its constructor, so getView can read the holder from the tag whether the row
 * was just inflated or recycled.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Report;

class ReportsAdapter extends BaseAdapter {
    private final Context ctx;
    private ArrayList<Report> reports;

    // конструктор
    ReportsAdapter(Context context, ArrayList<Report> reps) {
        ctx = context;
        reports = reps;
    }

    // кол-во элементов
    @Override
    public int getCount() {
        // The row count comes straight from the list, so reports must not be null.
        return reports.size();
    }

    // элемент по позиции
    @Override
    public Report getItem(int position) {
        return reports.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across refresh.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            view = View.inflate(ctx, R.layout.item_reports, null);
            viewHolder = new ViewHolder(view);
        }
        viewHolder = (ViewHolder) view.getTag();

        Report curRep = getItem(position);
        viewHolder.tvRepDate.setText(curRep.date);
        viewHolder.tvRepName.setText(curRep.report_name);
        viewHolder.tvRepAccount.setText(curRep.account);
        // The period is shown as "label: begin - end", with the label taken from a string
        // resource.
        viewHolder.tvRepDates.setText(String.format("%s: %s - %s", ctx.getString(R.string.period), curRep.date_begin, curRep.date_end));

        return view;
    }
    public void refresh(ArrayList<Report> repList) {
        reports = repList;
        notifyDataSetChanged();
    }
    // ================= пункт списка =================
    static class ViewHolder {
        final TextView tvRepDate;
        final TextView tvRepName;
        final TextView tvRepAccount;
        final TextView tvRepDates;
        ViewHolder(View view) {
            tvRepDate = view.findViewById(R.id.tvRepDate);
            tvRepName = view.findViewById(R.id.tvRepName);
            tvRepAccount = view.findViewById(R.id.tvRepAccount);
            tvRepDates = view.findViewById(R.id.tvRepDates);
            view.setTag(this);
        }
    }
}
