/*
 * Feeds a ListView with CardEmployee rows, showing the acc, branch, fio and amount fields of each.
 * The list is held by reference; refresh swaps it and redraws, and getView reuses recycled rows
 * through a holder stored in the view tag.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardEmployee;

class ZpDetailsAdapter extends BaseAdapter {
    private final LayoutInflater lInflater;
    private final Context ctx;

    /**
     * Shared across getView calls and overwritten by each one, so it only ever holds the holder of
     * the row being bound.
     */
    private ViewHolder holder;
    private ArrayList<CardEmployee> items;

    ZpDetailsAdapter(Context context, ArrayList<CardEmployee> items) {
        ctx = context;
        this.items = items;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DBHelper db = new DBHelper(context);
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
        // Returns the index of the first element equal to the one at position, which matches
        // position unless an earlier element is equal to it.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This fresh holder is kept only when a new row is inflated; for a recycled row it is
        // replaced by the one stored in the view's tag.
        holder = new ViewHolder();
        CardEmployee item = (CardEmployee) items.get(position);

        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_zp_details, parent, false);
            holder.tvAcc = (TextView) convertView.findViewById(R.id.tvAcc);
            holder.tvBranch = (TextView) convertView.findViewById(R.id.tvBranch);
            holder.tvFio = (TextView) convertView.findViewById(R.id.tvFio);
            holder.tvSumma = (TextView) convertView.findViewById(R.id.tvSumma);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        holder.tvAcc.setText(item.acc);
        holder.tvBranch.setText(item.branch);
        holder.tvFio.setText(item.fio);
        // amount is turned into a string and formatted by Utils.correctSumma with the
        // decimal_separator string resource.
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator),String.valueOf(item.amount), true));

        return convertView;
    }

    public void refresh(ArrayList<CardEmployee> items){
        this.items = items;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tvAcc, tvBranch, tvFio, tvSumma;
    }


}
