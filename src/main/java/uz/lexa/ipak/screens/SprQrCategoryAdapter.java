package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.QrSprItem;

/**
 * Rows of the QR category reference: code and name.
 */
public class SprQrCategoryAdapter extends BaseAdapter {

    private final LayoutInflater lInflater;
    private ArrayList<QrSprItem> items;

    public SprQrCategoryAdapter(Context context, ArrayList<QrSprItem> items) {
        this.items = items;
        lInflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_mfo, parent, false);
        }
        QrSprItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tvKey)).setText(item.code);
        ((TextView) view.findViewById(R.id.tvValue)).setText(item.name);
        return view;
    }

    public void refresh(ArrayList<QrSprItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
