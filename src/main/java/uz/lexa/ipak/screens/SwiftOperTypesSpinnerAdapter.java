/*
 * Adapts a list of SwiftTypeOper for a spinner: the closed spinner shows only the type name, while
 * each drop-down row shows the type id and the name. Both views inflate their own layout when no
 * recycled view is given and fill the TextView with id sw_detailsofcharges, skipping the text when
 * the item or that view is null.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.SwiftTypeOper;

class SwiftOperTypesSpinnerAdapter extends ArrayAdapter<SwiftTypeOper> {

    private final Context ctx;
    /**
     * getCount and both views read this reference directly instead of the superclass's accessors.
     */
    private final ArrayList<SwiftTypeOper> items;

    SwiftOperTypesSpinnerAdapter(@NonNull Context context, int textViewResourceId, ArrayList<SwiftTypeOper> objects) {
        super(context, textViewResourceId, objects);
        ctx = context;
        items = objects;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_swift_commis, parent, false);

        SwiftTypeOper type = items.get(position);
        TextView name = convertView.findViewById(R.id.sw_detailsofcharges);

        if (type != null && name != null) {
            name.setText(type.name);
        }
        return convertView;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_swift_commis_dropdown, parent, false);

        SwiftTypeOper type = items.get(position);
        TextView name = convertView.findViewById(R.id.sw_detailsofcharges);

        if (type != null && name != null) {
            // Formatted with the Russian locale; e.g. type_id 2 with name N gives "2 - N".
            name.setText(String.format(new Locale("ru"), "%d - %s", type.type_id, type.name));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
