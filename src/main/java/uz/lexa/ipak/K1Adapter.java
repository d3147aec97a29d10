/*
 * Binds K1Item rows into the item_swift layout for a ListView, reusing recycled views through a
 * ViewHolder kept in each view's tag. refresh swaps the list and the search string together and
 * redraws, and getView marks the rows that match the search string. The list is read-only here:
 * the row checkbox is always hidden.
 */
package uz.lexa.ipak;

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

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.screens.Utils;

class K1Adapter extends BaseAdapter {

    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<K1Item> items;

    private String searchStr = "";

    K1Adapter(Context context, ArrayList<K1Item> items) {
        ctx = context;
        this.items = items;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses indexOf, which returns the position of the first item equal to this one, so two
        // equal items would share an id.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // используем созданные, но не используемые view
        View view = convertView;
        // For a recycled view this holder is replaced by the one stored in its tag, so
        // findViewById runs only for newly inflated views.
        ViewHolder holder = new ViewHolder();

        final K1Item item = items.get(position);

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
        } else holder = (ViewHolder) view.getTag();

        // The sum is cast to long before formatting, so any fraction is dropped: 1234.75 becomes
        // "1234" before correctSumma is applied.
        String s = String.format(new Locale("ru"), "%d", (long) item.summa);
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), s, true));
        holder.tvDocDate.setText(item.documentdate);
        holder.tvName.setText(item.contragentbsname);
        holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        holder.tvNum.setText(String.valueOf(item.id));

        // The status turns red when a rejection reason is present or statusid is 2, 5 or 6; for
        // example statusid 3 with an empty reason stays in nav_back1.
        if (TextUtils.isEmpty(item.rejectionreason) && item.statusid != 2 && item.statusid != 5 && item.statusid != 6)
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
        else holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));

        holder.tvState.setText(item.statusname);

        holder.tvPurpose.setText(item.platpurpose);

        // Hidden on every row, since rows in this list cannot be checked.
        holder.checkBox.setVisibility(View.GONE);

        // With an empty or null search string no row gets the search mark (llLine). A match is a
        // case-insensitive substring of contragentasname or platpurpose, not of the name shown
        // above. A null in either field throws.
        if (searchStr != null && searchStr.length() > 0
                && (item.contragentasname.toUpperCase().contains(searchStr.toUpperCase())
                || item.platpurpose.toUpperCase().contains(searchStr.toUpperCase()))) {
            holder.llLine.setVisibility(View.VISIBLE);
        } else holder.llLine.setVisibility(View.GONE);

        return view;
    }

    /**
     * The search string may be null or empty, which clears the search mark from every row.
     */
    public void refresh(ArrayList<K1Item> items, String searchStr) {
        this.searchStr = searchStr;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so scrolling does not repeat findViewById.
     */
    private static class ViewHolder {
        LinearLayout llLine;
        TextView tvSumma;
        TextView tvDocDate;
        TextView tvName;
        TextView tvNum;
        TextView tvState;
        TextView tvPurpose;
        CheckBox checkBox;
    }

}
