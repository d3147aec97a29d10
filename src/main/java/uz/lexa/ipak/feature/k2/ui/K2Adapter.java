/*
 * Binds a list of DocumentK2 records to ListView rows, one item_k2 row per document showing
 * amount, date, name, number, state and purpose. The adapter holds a reference to the caller's
 * list rather than a copy, so changes the caller makes to that list show after the next notify.
 * refresh swaps in a new list and triggers a redraw. Rows are recycled through the ViewHolder
 * stored in each view's tag.
 */
package uz.lexa.ipak.feature.k2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.Utils;

class K2Adapter extends BaseAdapter {

    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<DocumentK2> documents;

    K2Adapter(Context ctx, ArrayList<DocumentK2> documents) {
        this.ctx = ctx;
        this.documents = documents;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new DBHelper(ctx);
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index of the first element equal to the one at position. With duplicate
        // entries, two rows can therefore share an id; for distinct items it equals position.
        return documents.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = new ViewHolder();

        DocumentK2 document = documents.get(position);

        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // TextView lookups are cached in the tag. Otherwise the cached holder is reused, which
        // relies on every recycled view having come from this branch.
        if (view == null) {
            view = lInflater.inflate(R.layout.item_k2, parent, false);
            holder.tvSumma = (TextView) view.findViewById(R.id.tvSumma);
            holder.tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            holder.tvNum = (TextView) view.findViewById(R.id.tvNum);
            holder.tvState = (TextView) view.findViewById(R.id.tvState);
            holder.tvPurpose = (TextView) view.findViewById(R.id.tvPurpose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The numeric amount is turned into text and passed, with the decimal separator string
        // from resources, to Utils.correctSumma before display.
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(document.amount), true));
        holder.tvDocDate.setText(document.kdate);
        holder.tvName.setText(document.name_ct);
        holder.tvNum.setText(document.num);
        holder.tvState.setText(document.state);
        holder.tvPurpose.setText(document.purpose);
        return view;
    }


    private static class ViewHolder {
        TextView tvSumma;
        TextView tvDocDate, tvName;
        TextView tvState, tvNum, tvPurpose;
    }

    /**
     * Replaces the backing list reference. notifyDataSetChanged then makes the ListView re-query
     * getCount and getView.
     */
    public void refresh(ArrayList<DocumentK2> newContent) {
        this.documents = newContent;
        notifyDataSetChanged();
    }
}
