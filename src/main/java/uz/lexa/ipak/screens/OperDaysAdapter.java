/*
 * Adapter for operational-day rows showing branch, name, date, state and description. It uses the
 * ViewHolder pattern, keeping each row's views in its tag. A row with a non-empty description is
 * drawn in red and shows the description; otherwise it is black and the description view is
 * hidden.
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
import uz.lexa.ipak.model.OperDayItem;

class OperDaysAdapter extends BaseAdapter {

    private final Context ctx;
    private ArrayList<OperDayItem> items;
    private final LayoutInflater lInflater;

    OperDaysAdapter(Context context, ArrayList<OperDayItem> operDayItems) {
        ctx = context;
        // Copies the initial list; refresh later installs its argument without copying.
        this.items = new ArrayList<>(operDayItems);
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The row id is just the position.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call, and it is replaced by the tagged one whenever a row
        // is recycled.
        ViewHolder holder = new ViewHolder();

        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.list_item_od, parent, false);
            holder.tvBranch = view.findViewById(R.id.tvBranch);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvDate = view.findViewById(R.id.tvDate);
            holder.tvState = view.findViewById(R.id.tvState);
            holder.tvDesc = view.findViewById(R.id.tvDesc);

            // The tag stores the holder so recycled rows skip the findViewById lookups; this works
            // only for rows inflated here.
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        OperDayItem item = items.get(position);

        holder.tvBranch.setText(item.branch);
        holder.tvName.setText(item.name);
        holder.tvDate.setText(item.date);
        holder.tvState.setText(item.state);
        holder.tvDesc.setText(item.desc);

        // Both branches set colours and visibility, because a recycled row keeps the values from
        // the item it last showed.
        if (item.desc == null || item.desc.length() == 0) {
            holder.tvBranch.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
            holder.tvDate.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
            holder.tvDesc.setVisibility(View.GONE);
        } else {
            holder.tvBranch.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvDate.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvDesc.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private class ViewHolder {
        TextView tvBranch;
        TextView tvName;
        TextView tvDate;
        TextView tvState;
        TextView tvDesc;
    }

    public void refresh(ArrayList<OperDayItem> records) {
        // No copy is made; the caller's list becomes the adapter's list.
        this.items = records;
        this.notifyDataSetChanged();
    }
}
