/*
 * Lists stored regular payment patterns as rows showing amount, dates, name, number, state, period
 * and purpose. Rows are recycled through a ViewHolder kept in each view's tag. The state label is
 * looked up through DBHelper for each row as it is drawn. getCheckedItems collects the patterns
 * whose checked flag is set.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.RegPatternFull;

class RegPatternsAdapter extends BaseAdapter {
    private final Context ctx;
    private ArrayList<RegPatternFull> items;
    private final LayoutInflater lInflater;
    /**
     * A single holder field is reused by every getView call; it is valid only during the current
     * call.
     */
    private ViewHolder holder;
    /**
     * Static, so each new adapter replaces the helper used by every instance.
     */
    private static DBHelper dbHelper;
    private int checkedState;

    RegPatternsAdapter(Context context, ArrayList<RegPatternFull> items) {
        this.ctx = context;
        this.items = items;
        this.lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DBHelper(ctx);
        checkedState = 0;
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return items.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // indexOf returns the first element equal to this item, so the id equals the position
        // unless an equal item appears earlier in the list.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = new ViewHolder();
        RegPatternFull rec = (RegPatternFull) getItem(position);

        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_reg_pattern, parent, false);
            holder.tvSumma = view.findViewById(R.id.tvSumma);
            holder.tvCDate = view.findViewById(R.id.tvCDate);
            holder.tvToDate = view.findViewById(R.id.tvToDate);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvNum = view.findViewById(R.id.tvNum);
            holder.tvState = view.findViewById(R.id.tvState);
            holder.tvPeriod = view.findViewById(R.id.tvPeriod);
            holder.tvPurpose = view.findViewById(R.id.tvPurpose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The amount is formatted with the locale's decimal separator through correctSumma, and
        // its color is reset to black each time so a recycled row shows the default color.
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(rec.amount),true));
        holder.tvCDate.setText(rec.cdate);
        holder.tvToDate.setText(rec.date_to);
        holder.tvName.setText(rec.name);
        holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        holder.tvNum.setText(String.valueOf(rec.pattern_id));
        // The state code is turned into display text by a database lookup each time the row is
        // drawn.
        holder.tvState.setText(dbHelper.getRegPatternState(rec.state));
        // The period is cleared first because a recycled row may still show an earlier pattern's
        // period. Only a period of 30 gets text, which is the month string filled with per_value.
        holder.tvPeriod.setText("");
        if (rec.period == 30)
            holder.tvPeriod.setText(ctx.getString(R.string.reg_pattern_period_month, rec.per_value));
        holder.tvPurpose.setText(rec.purpose);

        return view;
    }

    private class ViewHolder {
        TextView tvSumma;
        TextView tvCDate;
        TextView tvToDate;
        TextView tvName;
        TextView tvNum;
        TextView tvState;
        TextView tvPeriod;
        TextView tvPurpose;
    }

    /**
     * Replaces the list with the given reference, resets checkedState to 0 and redraws the rows.
     */
    public void refresh(ArrayList<RegPatternFull> items) {
        this.items = (items);
        checkedState = 0;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the patterns whose checked flag is set, in list order; it is empty
     * when none are checked.
     */
    ArrayList<RegPatternFull> getCheckedItems() {
        ArrayList<RegPatternFull> items = new ArrayList<>();
        for(RegPatternFull item : this.items) {
            if (item.checked)
                items.add(item);
        }
        return items;
    }
}
