/*
 * Fills a list of document types, one row per `TypeDoc`. Each row shows the type's `name` and an
 * icon chosen by `kod_doc`. Rows are inflated once and reused through a `ViewHolder` kept in the
 * view's tag. `refresh` swaps the list and redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TypeDoc;

class DocTypesAdapter extends BaseAdapter {
    Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<TypeDoc> items;

    DocTypesAdapter(Context context,
                    ArrayList<TypeDoc> items) {
        ctx = context;
        this.items = items;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DBHelper dbHelper = new DBHelper(context);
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
        // The id is the index of the first equal item. For distinct items that is the position,
        // but a later duplicate gets the earlier index.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh holder is built on each call but replaced by the stored one whenever a recycled
        // view is passed in.
        ViewHolder viewHolder = new ViewHolder();
        TypeDoc doc = items.get(position);

        if (view == null) {
            view = lInflater.inflate(R.layout.item_doc_type, parent, false);
            viewHolder.imgInfo = view.findViewById(R.id.imgInfo);
            viewHolder.tvName = view.findViewById(R.id.tvName);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Codes are compared ignoring case, and `kod_doc` must be non-null. "21", "97", and "98"
        // or "99" each get their own icon, and any other code gets the generic document icon.
        if (doc.kod_doc.equalsIgnoreCase("21")){
            viewHolder.imgInfo.setImageResource(R.drawable.sharp_speed_24);
        } else if (doc.kod_doc.equalsIgnoreCase("97")){
            viewHolder.imgInfo.setImageResource(R.drawable.baseline_credit_card_24);
        } else if (doc.kod_doc.equalsIgnoreCase("98")||doc.kod_doc.equalsIgnoreCase("99")){
            viewHolder.imgInfo.setImageResource(R.drawable.ic_account_balance_black_24dp);
        } else {
            viewHolder.imgInfo.setImageResource(R.drawable.ic_description_black_24dp);
        }
        // All icons get the same tint, whichever one was chosen.
        viewHolder.imgInfo.setColorFilter(ContextCompat.getColor(ctx, R.color.nav_back1));

        viewHolder.tvName.setText(doc.name);

        return view;
    }

    public void refresh(ArrayList<TypeDoc> items) {
        // The new list replaces the reference, and `notifyDataSetChanged` makes the list view
        // redraw from it.
        this.items = items;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView imgInfo;
        TextView tvName;
    }
}
