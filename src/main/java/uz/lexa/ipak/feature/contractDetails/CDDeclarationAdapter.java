/*
 * Binds a list of Declaration records to ListView rows inflated from
 * item_contract_details_declaration. When the ListView passes no reusable view, getView inflates a
 * row and caches its child views in a ViewHolder stored as the row's tag. Later calls read that
 * holder back and refill every field. Ten text fields each sit in a LinearLayout that is hidden
 * when the value is null or empty. The g23 and g22b numbers are always shown, formatted to two
 * decimals. refresh swaps the list and triggers a redraw.
 */
package uz.lexa.ipak.feature.contractDetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Declaration;

class CDDeclarationAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied; it must not be null because every adapter method reads it.
     */
    private ArrayList<Declaration> items;
    private final LayoutInflater lInflater;

    CDDeclarationAdapter(Context context, ArrayList<Declaration> items) {
        this.items = items;
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
        // Returns the index of the first equal element, so duplicates share an id: with [d, e, d2]
        // and d2.equals(d), position 2 reports 0.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // This holder is replaced by the row's stored holder whenever a recycled view is passed
        // in.
        ViewHolder holder = new ViewHolder();

        Declaration item = items.get(position);

        // Only a newly inflated row looks up its views; the setTag below is what the else branch
        // reads back on reuse.
        if (view == null) {
            // attachToRoot false gives the row the parent's layout params but lets the ListView
            // add it.
            view = lInflater.inflate(R.layout.item_contract_details_declaration, parent, false);

            // g23 and g22b have no LinearLayout in the holder, so their rows are never hidden.
            holder.tv_impDeclaration_g23 = view.findViewById(R.id.tv_impDeclaration_g23);

            holder.ll_impDeclaration_g8name = view.findViewById(R.id.ll_impDeclaration_g8name);
            holder.tv_impDeclaration_g8name = view.findViewById(R.id.tv_impDeclaration_g8name);

            holder.ll_impDeclaration_g9name = view.findViewById(R.id.ll_impDeclaration_g9name);
            holder.tv_impDeclaration_g9name = view.findViewById(R.id.tv_impDeclaration_g9name);

            holder.ll_impDeclaration_g1 = view.findViewById(R.id.ll_impDeclaration_g1);
            holder.tv_impDeclaration_g1 = view.findViewById(R.id.tv_impDeclaration_g1);

            holder.ll_impDeclaration_g22a = view.findViewById(R.id.ll_impDeclaration_g22a);
            holder.tv_impDeclaration_g22a = view.findViewById(R.id.tv_impDeclaration_g22a);

            holder.tv_impDeclaration_g22b = view.findViewById(R.id.tv_impDeclaration_g22b);

            holder.ll_impDeclaration_g7a = view.findViewById(R.id.ll_impDeclaration_g7a);
            holder.tv_impDeclaration_g7a = view.findViewById(R.id.tv_impDeclaration_g7a);

            holder.ll_impDeclaration_g7c = view.findViewById(R.id.ll_impDeclaration_g7c);
            holder.tv_impDeclaration_g7c = view.findViewById(R.id.tv_impDeclaration_g7c);

            holder.ll_impDeclaration_g7b = view.findViewById(R.id.ll_impDeclaration_g7b);
            holder.tv_impDeclaration_g7b = view.findViewById(R.id.tv_impDeclaration_g7b);

            holder.ll_impDeclaration_g24a = view.findViewById(R.id.ll_impDeclaration_g24a);
            holder.tv_impDeclaration_g24a = view.findViewById(R.id.tv_impDeclaration_g24a);

            holder.ll_impDeclaration_gdvipdate = view.findViewById(R.id.ll_impDeclaration_gdvipdate);
            holder.tv_impDeclaration_gdvipdate = view.findViewById(R.id.tv_impDeclaration_gdvipdate);

            holder.ll_impDeclaration_g2name = view.findViewById(R.id.ll_impDeclaration_g2name);
            holder.tv_impDeclaration_g2name = view.findViewById(R.id.tv_impDeclaration_g2name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Two decimals in the Russian locale give a comma separator with no grouping: a g23 of
        // 1500 shows as "1500,00".
        holder.tv_impDeclaration_g23.setText(String.format(new Locale("ru"), "%.2f", item.g23));

        // Visibility is set in both branches because a reused row may still hold an earlier item's
        // state; TextUtils.isEmpty hides the row for both null and "".
        if (!TextUtils.isEmpty(item.g8name)) {
            holder.ll_impDeclaration_g8name.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g8name.setText(item.g8name);
        } else
            holder.ll_impDeclaration_g8name.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g9name)) {
            holder.ll_impDeclaration_g9name.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g9name.setText(item.g9name);
        } else
            holder.ll_impDeclaration_g9name.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g1)) {
            holder.ll_impDeclaration_g1.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g1.setText(item.g1);
        } else
            holder.ll_impDeclaration_g1.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g22a)) {
            holder.ll_impDeclaration_g22a.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g22a.setText(item.g22a);
        } else
            holder.ll_impDeclaration_g22a.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g7a)) {
            holder.ll_impDeclaration_g7a.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g7a.setText(item.g7a);
        } else
            holder.ll_impDeclaration_g7a.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g7c)) {
            holder.ll_impDeclaration_g7c.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g7c.setText(item.g7c);
        } else
            holder.ll_impDeclaration_g7c.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g7b)) {
            holder.ll_impDeclaration_g7b.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g7b.setText(item.g7b);
        } else
            holder.ll_impDeclaration_g7b.setVisibility(View.GONE);

        // Formatted the same way as g23, so 0.5 shows as "0,50".
        holder.tv_impDeclaration_g22b.setText(String.format(new Locale("ru"), "%.2f", item.g22b));

        if (!TextUtils.isEmpty(item.g24a)) {
            holder.ll_impDeclaration_g24a.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g24a.setText(item.g24a);
        } else
            holder.ll_impDeclaration_g24a.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.gdvipdate)) {
            holder.ll_impDeclaration_gdvipdate.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_gdvipdate.setText(item.gdvipdate);
        } else
            holder.ll_impDeclaration_gdvipdate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.g2name)) {
            holder.ll_impDeclaration_g2name.setVisibility(View.VISIBLE);
            holder.tv_impDeclaration_g2name.setText(item.g2name);
        } else
            holder.ll_impDeclaration_g2name.setVisibility(View.GONE);

        return view;
    }

    /**
     * Replaces the list reference and notifies observers so the ListView calls getCount and
     * getView again; call it on the UI thread, since the list is read directly.
     */
    public void refresh(ArrayList<Declaration> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter; its fields are assigned once per
     * inflated row in getView.
     */
    private static class ViewHolder {
        LinearLayout ll_impDeclaration_g8name, ll_impDeclaration_g9name, ll_impDeclaration_g1, ll_impDeclaration_g22a, ll_impDeclaration_g7a,
                ll_impDeclaration_g7c, ll_impDeclaration_g7b, ll_impDeclaration_g24a, ll_impDeclaration_gdvipdate, ll_impDeclaration_g2name;
        TextView tv_impDeclaration_g23, tv_impDeclaration_g8name, tv_impDeclaration_g9name, tv_impDeclaration_g1, tv_impDeclaration_g22a,
                tv_impDeclaration_g22b, tv_impDeclaration_g7a, tv_impDeclaration_g7c, tv_impDeclaration_g7b, tv_impDeclaration_g24a,
                tv_impDeclaration_gdvipdate, tv_impDeclaration_g2name;
    }
}
