/*
 * Binds a list of QrSprItem reference entries to a spinner. The closed spinner shows only the
 * entry's name, and the drop-down list shows the code before the name, for example code "02" and
 * name "Fixed" become "02 Fixed". Both views inflate item_spinner_qr_ref and fill its tvQrRefItem
 * text.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.QrSprItem;

class QrSprSpinnerAdapter extends ArrayAdapter {
    private final Context ctx;
    private final ArrayList<QrSprItem> items;

    QrSprSpinnerAdapter(Context context, int resource, ArrayList<QrSprItem> items) {
        super(context, resource, items);
        this.ctx = context;
        // The same list is passed to the superclass and kept here, so getItem and the views read
        // the same entries.
        this.items = items;
    }

    @Override
    public View getView(int i, @Nullable View v, @NonNull ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_qr_ref, parent, false);
        }
        final QrSprItem item = items.get(i);

        // A layout without tvQrRefItem leaves the row blank instead of throwing.
        TextView t1 = v.findViewById(R.id.tvQrRefItem);
        if (t1 != null)
            t1.setText(item.name);

        return v;
    }

    @Override
    public View getDropDownView(int i, @Nullable View v, @NonNull ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_qr_ref, parent, false);
        }

        final QrSprItem item = items.get(i);
        TextView t1 = v.findViewById(R.id.tvQrRefItem);
        if (item != null && t1 != null)
            t1.setText(String.format("%s %s", item.code, item.name));

        return v;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
