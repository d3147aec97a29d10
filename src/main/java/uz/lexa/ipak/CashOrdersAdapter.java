/*
 * Lists cash orders for a ListView, showing the amount, date, names, number and state of each row,
 * and lets the user check rows in state 0. A checkbox click stores the flag on the item, asks the
 * fragment tagged "CashOrdersFragment" to update its menu, and limits further checks to documents
 * in the clicked item's state. refresh swaps the list and search text and clears that limit, and
 * getCheckedDocuments collects the checked items.
 */
package uz.lexa.ipak;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentsInterface;
import uz.lexa.ipak.screens.Utils;

class CashOrdersAdapter extends BaseAdapter {
    private static DBHelper dbHelper;

    private final LayoutInflater lInflater;
    private final Context ctx;
    private ArrayList<CashOrderItem> items;
    private String searchStr = "";
    /**
     * The state that checked rows share; 0 means no limit, otherwise only rows in this state have
     * an enabled checkbox.
     */
    private int checkedState;

    CashOrdersAdapter(Context context, ArrayList<CashOrderItem> items) {
        this.ctx = context;
        this.items = items;
        this.lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DBHelper(context);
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
        // Returns the index of the first equal item, so for duplicate items it can differ from
        // position.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // используем созданные, но не используемые view
        ViewHolder viewHolder = new ViewHolder();
        CashOrderItem item = items.get(position);

        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_swift, parent, false);
            viewHolder.llLine = convertView.findViewById(R.id.llLine);
            viewHolder.tvSumma = convertView.findViewById(R.id.tvSumma);
            viewHolder.tvDocDate = convertView.findViewById(R.id.tvDocDate);
            viewHolder.tvName = convertView.findViewById(R.id.tvName);
            viewHolder.tvNum = convertView.findViewById(R.id.tvNum);
            viewHolder.tvState = convertView.findViewById(R.id.tvState);
            viewHolder.tvPurpose = convertView.findViewById(R.id.tvPurpose);
            viewHolder.checkBox = convertView.findViewById(R.id.checkBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String strSum = String.format(new Locale("ru"), "%d", item.summa);
        strSum = Utils.correctSumma(ctx.getString(R.string.decimal_separator), strSum, true);
        viewHolder.tvDocDate.setText(item.v_date);
        viewHolder.tvName.setText(item.name_cl);
        viewHolder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        viewHolder.tvSumma.setText(strSum);
        viewHolder.tvNum.setText(String.valueOf(item.order_id));
        // Negative numbers mark orders created locally by CashOrderNewFragment, so their number is
        // hidden.
        if (item.order_id < 0)
            viewHolder.tvNum.setVisibility(View.GONE);
        else
            viewHolder.tvNum.setVisibility(View.VISIBLE);
        if (item.state == 6)
            viewHolder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        else
            viewHolder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
        viewHolder.tvState.setText(item.state_name);
        viewHolder.tvPurpose.setText(item.fio);
        // The listener reads the item from the checkbox tag at click time, so a recycled view
        // changes the right item. The limit becomes the clicked item's state while any row is
        // checked and goes back to 0 when none are.
        viewHolder.checkBox.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            CashOrderItem p = (CashOrderItem) cb.getTag();
            p.checked = cb.isChecked();
            Fragment fr = ((BaseNavActivity) ctx).getFragmentByTag("CashOrdersFragment");
            if (fr != null)
                ((DocumentsInterface) fr).updateMenu();
            checkedState = getCheckedDocuments().size() > 0 ? p.state : 0;
            notifyDataSetChanged();
        });
        viewHolder.checkBox.setChecked(item.checked);
        // Only state 0 documents show a checkbox.
        if (item.state == 0)
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        else
            viewHolder.checkBox.setVisibility(View.GONE);
        viewHolder.checkBox.setEnabled(item.state == checkedState || checkedState == 0);
        // The tag must be set on every bind because the view may have held another item before.
        viewHolder.checkBox.setTag(item);

        // The line is visible only when the search text is non-empty and appears, upper-cased, in
        // the item's fio or passport_serial.
        if (searchStr != null && searchStr.length() > 0 && (
                item.fio.toUpperCase().contains(searchStr.toUpperCase())
                        || item.passport_serial.toUpperCase().contains(searchStr.toUpperCase())
        ))
            viewHolder.llLine.setVisibility(View.VISIBLE);
        else
            viewHolder.llLine.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Resets the check limit but keeps the checked flags stored on the new items.
     */
    public void refresh(ArrayList<CashOrderItem> items, String searchStr) {
        this.searchStr = searchStr;
        this.items = items;
        checkedState = 0;
        notifyDataSetChanged();
    }

    ArrayList<CashOrderItem> getCheckedDocuments() {
        ArrayList<CashOrderItem> res = new ArrayList<>();
        for (CashOrderItem item : items) {
            if (item.checked) {
                res.add(item);
            }
        }
        return res;
    }

    private static class ViewHolder {
        LinearLayout llLine;
        TextView tvSumma, tvDocDate, tvPurpose, tvName, tvNum, tvState;
        CheckBox checkBox;
    }
}
