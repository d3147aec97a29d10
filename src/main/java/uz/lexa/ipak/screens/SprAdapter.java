/*
 * Base list adapter for reference tables. It holds the items, inflates item_mfo rows and fills
 * tvKey and tvValue from the subclass's key and name. Subclasses only choose which two fields to
 * show, and refresh swaps the whole list.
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

/**
 * Rows of a reference list: its key and name, as each adapter reads them from its items.
 */
public abstract class SprAdapter<T> extends BaseAdapter {

    private final LayoutInflater lInflater;
    /**
     * Kept by reference and not copied, so changes to the caller's list show after the next
     * notifyDataSetChanged.
     */
    private ArrayList<T> items;

    public SprAdapter(Context context, ArrayList<T> items) {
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
        // The position doubles as the id, so an id does not follow its item across a refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_mfo, parent, false);
        }
        T item = items.get(position);
        ((TextView) view.findViewById(R.id.tvKey)).setText(key(item));
        ((TextView) view.findViewById(R.id.tvValue)).setText(name(item));
        return view;
    }

    protected abstract String key(T item);

    protected abstract String name(T item);

    public void refresh(ArrayList<T> items) {
        // Replaces the reference and redraws; the old list itself is not changed.
        this.items = items;
        notifyDataSetChanged();
    }
}
