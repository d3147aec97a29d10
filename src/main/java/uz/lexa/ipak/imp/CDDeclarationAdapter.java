/*
 * Binds a list of Declaration records to ListView rows, using one inflated item layout per record.
 * getView inflates a row only when the ListView offers no recycled view, caches the row's child
 * views in a ViewHolder stored as the view's tag, and then refills every field on each call. Two
 * numeric values appear in every row, formatted to two decimals. Each text field sits in its own
 * container, shown when the text is non-empty and hidden otherwise. refresh swaps in a new list
 * and asks the ListView to redraw.
 */
package uz.lexa.ipak.imp;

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
     * Not final so that refresh can replace it. The constructor keeps the caller's reference
     * without copying it, so getCount and getView read whatever that list holds at the time.
     */
    private ArrayList<Declaration> items;
    /**
     * Obtained once from the context's system service and reused for every row inflation.
     */
    private final LayoutInflater lInflater;

    /**
     * This is the constructor of the class. It stores the items and the layout inflater.
     *
     * @param context context
     * @param items   passed items
     */
    CDDeclarationAdapter(Context context, ArrayList<Declaration> items) {
        this.items = items;
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size(); // return list size
    }

    @Override
    public Object getItem(int i) {
        return items.get(i); // return associated element in list
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first element equal to the one at i. If the list holds equal
        // entries, the later ones report the earlier index; for distinct entries the id is simply
        // the position.
        return items.indexOf(getItem(i)); // return index of item
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This fresh holder is kept only when a new row is inflated. For a recycled row it is
        // replaced by the holder already tagged on that view.
        ViewHolder viewHolder = new ViewHolder();

        Declaration i = items.get(position);

        // ListView passes a non-null convertView when it reuses a row that scrolled off screen, so
        // the findViewById lookups below run once per inflated row rather than on every bind.
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the XML layout params while leaving
            // it to the ListView to add the row.
            convertView = lInflater.inflate(R.layout.item_contract_details_declaration, parent, false);

            viewHolder.tv_impDeclaration_g23 = convertView.findViewById(R.id.tv_impDeclaration_g23);

            viewHolder.ll_impDeclaration_g8name = convertView.findViewById(R.id.ll_impDeclaration_g8name);
            viewHolder.tv_impDeclaration_g8name = convertView.findViewById(R.id.tv_impDeclaration_g8name);

            viewHolder.ll_impDeclaration_g9name = convertView.findViewById(R.id.ll_impDeclaration_g9name);
            viewHolder.tv_impDeclaration_g9name = convertView.findViewById(R.id.tv_impDeclaration_g9name);

            viewHolder.ll_impDeclaration_g1 = convertView.findViewById(R.id.ll_impDeclaration_g1);
            viewHolder.tv_impDeclaration_g1 = convertView.findViewById(R.id.tv_impDeclaration_g1);

            viewHolder.ll_impDeclaration_g22a = convertView.findViewById(R.id.ll_impDeclaration_g22a);
            viewHolder.tv_impDeclaration_g22a = convertView.findViewById(R.id.tv_impDeclaration_g22a);

            viewHolder.tv_impDeclaration_g22b = convertView.findViewById(R.id.tv_impDeclaration_g22b);

            viewHolder.ll_impDeclaration_g7a = convertView.findViewById(R.id.ll_impDeclaration_g7a);
            viewHolder.tv_impDeclaration_g7a = convertView.findViewById(R.id.tv_impDeclaration_g7a);

            viewHolder.ll_impDeclaration_g7c = convertView.findViewById(R.id.ll_impDeclaration_g7c);
            viewHolder.tv_impDeclaration_g7c = convertView.findViewById(R.id.tv_impDeclaration_g7c);

            viewHolder.ll_impDeclaration_g7b = convertView.findViewById(R.id.ll_impDeclaration_g7b);
            viewHolder.tv_impDeclaration_g7b = convertView.findViewById(R.id.tv_impDeclaration_g7b);

            viewHolder.ll_impDeclaration_g24a = convertView.findViewById(R.id.ll_impDeclaration_g24a);
            viewHolder.tv_impDeclaration_g24a = convertView.findViewById(R.id.tv_impDeclaration_g24a);

            viewHolder.ll_impDeclaration_gdvipdate = convertView.findViewById(R.id.ll_impDeclaration_gdvipdate);
            viewHolder.tv_impDeclaration_gdvipdate = convertView.findViewById(R.id.tv_impDeclaration_gdvipdate);

            viewHolder.ll_impDeclaration_g2name = convertView.findViewById(R.id.ll_impDeclaration_g2name);
            viewHolder.tv_impDeclaration_g2name = convertView.findViewById(R.id.tv_impDeclaration_g2name);

            // The else branch depends on this tag to recover the cached references for a recycled
            // row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The Russian locale uses a comma as the decimal separator, so 1234.5 shows as 1234,50.
        // This value has no container and is shown in every row.
        viewHolder.tv_impDeclaration_g23.setText(String.format(new Locale("ru"), "%.2f", i.g23));

        // TextUtils.isEmpty treats null and "" alike, so either hides the container. Both branches
        // must set visibility because a recycled row keeps whatever state the previous record
        // left. Without the GONE branch, stale text from another declaration would stay visible.
        if (!TextUtils.isEmpty(i.g8name)) {
            viewHolder.ll_impDeclaration_g8name.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g8name.setText(i.g8name);
        } else {
            viewHolder.ll_impDeclaration_g8name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g9name)) {
            viewHolder.ll_impDeclaration_g9name.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g9name.setText(i.g9name);
        } else {
            viewHolder.ll_impDeclaration_g9name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g1)) {
            viewHolder.ll_impDeclaration_g1.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g1.setText(i.g1);
        } else {
            viewHolder.ll_impDeclaration_g1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g22a)) {
            viewHolder.ll_impDeclaration_g22a.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g22a.setText(i.g22a);
        } else {
            viewHolder.ll_impDeclaration_g22a.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g7a)) {
            viewHolder.ll_impDeclaration_g7a.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g7a.setText(i.g7a);
        } else {
            viewHolder.ll_impDeclaration_g7a.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g7c)) {
            viewHolder.ll_impDeclaration_g7c.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g7c.setText(i.g7c);
        } else {
            viewHolder.ll_impDeclaration_g7c.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g7b)) {
            viewHolder.ll_impDeclaration_g7b.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g7b.setText(i.g7b);
        } else {
            viewHolder.ll_impDeclaration_g7b.setVisibility(View.GONE);
        }

        // Like g23, this value is always shown with two decimals and a comma, so 0.5 becomes 0,50.
        viewHolder.tv_impDeclaration_g22b.setText(String.format(new Locale("ru"), "%.2f", i.g22b));

        if (!TextUtils.isEmpty(i.g24a)) {
            viewHolder.ll_impDeclaration_g24a.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g24a.setText(i.g24a);
        } else {
            viewHolder.ll_impDeclaration_g24a.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.gdvipdate)) {
            viewHolder.ll_impDeclaration_gdvipdate.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_gdvipdate.setText(i.gdvipdate);
        } else {
            viewHolder.ll_impDeclaration_gdvipdate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.g2name)) {
            viewHolder.ll_impDeclaration_g2name.setVisibility(View.VISIBLE);
            viewHolder.tv_impDeclaration_g2name.setText(i.g2name);
        } else {
            viewHolder.ll_impDeclaration_g2name.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the list reference instead of copying into it. notifyDataSetChanged then makes the
     * ListView call getCount and getView again against the new list.
     */
    public void refresh(ArrayList<Declaration> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Each ll_ container wraps an optional field so the whole pair can be hidden together. The g23
     * and g22b text views have no container because they are always displayed.
     */
    private static class ViewHolder {
        TextView tv_impDeclaration_g23;

        LinearLayout ll_impDeclaration_g8name;
        TextView tv_impDeclaration_g8name;

        LinearLayout ll_impDeclaration_g9name;
        TextView tv_impDeclaration_g9name;

        LinearLayout ll_impDeclaration_g1;
        TextView tv_impDeclaration_g1;

        LinearLayout ll_impDeclaration_g22a;
        TextView tv_impDeclaration_g22a;

        TextView tv_impDeclaration_g22b;

        LinearLayout ll_impDeclaration_g7a;
        TextView tv_impDeclaration_g7a;

        LinearLayout ll_impDeclaration_g7c;
        TextView tv_impDeclaration_g7c;

        LinearLayout ll_impDeclaration_g7b;
        TextView tv_impDeclaration_g7b;

        LinearLayout ll_impDeclaration_g24a;
        TextView tv_impDeclaration_g24a;

        LinearLayout ll_impDeclaration_gdvipdate;
        TextView tv_impDeclaration_gdvipdate;

        LinearLayout ll_impDeclaration_g2name;
        TextView tv_impDeclaration_g2name;
    }

}
