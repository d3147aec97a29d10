/*
 * Binds payment request items to rows of a list, caching each row's views in a holder kept as the
 * view tag. A row shows the amount with sign and colour chosen by direction, a coloured status,
 * and a checkbox for items with status 0. Ticking a box stores the flag on the item, asks the
 * payment requests fragment to update its menu and sets checkedState, which limits which boxes
 * stay enabled. refresh swaps in a new list and search string and clears that limit. Rows whose
 * party A name or purpose contain the search string show a marker.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.text.TextUtils;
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

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.PayReqItem;

class PayReqsAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<PayReqItem> items;
    private static DBHelper dbHelper;
    /**
     * Status of the current selection; 0 means no limit, so every shown checkbox is enabled.
     */
    private int checkedState;
    private String searchStr = "";

    PayReqsAdapter(Context context, ArrayList<PayReqItem> objects) {
        ctx = context;
        this.items = objects;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Gives the first index of an item equal to the one at position, which matches position
        // unless an equal item comes earlier in the list.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = new ViewHolder();
        PayReqItem i = items.get(position);

        if (view == null) {
            view = lInflater.inflate(R.layout.item_swift, parent, false);

            holder.llLine = view.findViewById(R.id.llLine);
            holder.tvSumma = view.findViewById(R.id.tvSumma);
            holder.tvDocDate = view.findViewById(R.id.tvDocDate);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvNum = view.findViewById(R.id.tvNum);
            holder.tvState = view.findViewById(R.id.tvState);
            holder.tvPurpose = view.findViewById(R.id.tvPurpose);
            holder.checkBox = view.findViewById(R.id.checkBox);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        Long summa;

        String summaStr;

        summa = i.summa;
        Locale locale = new Locale("ru");
        // "%d" without flags adds no grouping, so 150000 becomes "150000" before
        // Utils.correctSumma gets it with the app's decimal separator.
        summaStr = String.format(locale, "%d", summa);
        summaStr = Utils.correctSumma(ctx.getString(R.string.decimal_separator), summaStr, true);

        holder.tvDocDate.setText(i.documentdate);

        // Direction 1 shows party A's name in black; any other value shows party B's name in red
        // with a leading minus, so 5000 is shown as "-" followed by the corrected text.
        if (i.direct == 1) {
            holder.tvName.setText(i.contragentasname);
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
            holder.tvSumma.setText(summaStr);
        } else {
            holder.tvName.setText(i.contragentbsname);
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvSumma.setText("-" + summaStr);
        }
        holder.tvNum.setText(String.valueOf(i.id));

        // A negative id hides the number field.
        if (i.id < 0)
            holder.tvNum.setVisibility(View.GONE);
        else
            holder.tvNum.setVisibility(View.VISIBLE);

        // Since && binds tighter than ||, each direction and status pair is tested as a unit: a
        // rejection reason, direction 1 with status 2, 4, 10 or 11, or direction 0 with status 7
        // all turn the status red.
        if (!TextUtils.isEmpty(i.rejectionreason) ||
                i.direct == 1 && i.statusid == 2 ||
                i.direct == 1 && i.statusid == 4 ||
                i.direct == 1 && i.statusid == 10 ||
                i.direct == 1 && i.statusid == 11 ||
                i.direct == 0 && i.statusid == 7) {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        } else {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
        }

        // A null or empty status name falls back to a fixed label.
        holder.tvState.setText((i.statusname != null && !i.statusname.isEmpty()) ?
                i.statusname : "Введён");

        holder.tvPurpose.setText(i.platpurpose);

        // The item is read from the checkbox tag when clicked, not captured here, so a recycled
        // row acts on the item it shows at that moment.
        holder.checkBox.setOnClickListener(v -> {
            CheckBox chb = (CheckBox) v;
            PayReqItem pi = (PayReqItem) chb.getTag();
            pi.checked = chb.isChecked();
            Fragment fragment = ((BaseNavActivity) ctx).getFragmentByTag("PayReqsFragment");
            if (fragment != null)
                ((DocumentsInterface) fragment).updateMenu();

            checkedState = getCheckedDocuments().size() > 0 ? pi.statusid : 0;
            notifyDataSetChanged();
        });

        holder.checkBox.setChecked(i.checked);
        // Only items with status 0 get a visible checkbox.
        if (i.statusid == 0) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // With checkedState 0 every box is enabled; otherwise only items whose status equals
        // checkedState can be ticked.
        holder.checkBox.setEnabled(i.statusid == checkedState || checkedState == 0);
        // Set on each bind so the click listener above finds the current item.
        holder.checkBox.setTag(i);

        // The search mark (llLine) shows only when the search string is non-empty and matches
        // party A's name or the purpose, ignoring case. A null or empty search marks no row.
        if (searchStr != null && searchStr.length() > 0 &&
                (i.contragentasname.toUpperCase().contains(searchStr.toUpperCase()) ||
                        i.platpurpose.toUpperCase().contains(searchStr.toUpperCase()))) {
            holder.llLine.setVisibility(View.VISIBLE);
        } else {
            holder.llLine.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Resets checkedState to 0, so the selection limit is cleared whenever the list is replaced.
     */
    public void refresh(ArrayList<PayReqItem> objects, String searchStr) {
        this.searchStr = searchStr;
        this.items = objects;
        this.checkedState = 0;
        notifyDataSetChanged();
    }

    /**
     * Collects checked items in list order into a new list, which is empty when none are checked.
     */
    ArrayList<PayReqItem> getCheckedDocuments() {
        ArrayList<PayReqItem> checked = new ArrayList<>();

        for (PayReqItem ri: items) {
            if (ri.checked)
                checked.add(ri);
        }
        return checked;
    }

    /**
     * Holds the views found once when a row is inflated, so rebinding a recycled row needs no
     * further lookups.
     */
    private static class ViewHolder {
        LinearLayout llLine;
        TextView tvNum, tvName, tvPurpose, tvDocDate, tvState, tvSumma;
        CheckBox checkBox;
    }
}
