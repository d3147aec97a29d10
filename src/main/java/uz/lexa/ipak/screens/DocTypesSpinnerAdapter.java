/*
 * Feeds a list of TypeDoc entries to a spinner and reuses the payment-account row layouts for it.
 * The closed spinner shows only the entry's name. Each dropdown row shows the name with its two
 * extra text views blanked. Both view methods recycle the view passed in and inflate a layout only
 * when none is given.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TypeDoc;

class DocTypesSpinnerAdapter extends ArrayAdapter<TypeDoc> {

    private final Context ctx;
    /**
     * This is the same list handed to the superclass, and getCount and both view methods read
     * positions from it directly.
     */
    private final ArrayList<TypeDoc> list;

    DocTypesSpinnerAdapter(Context context, int resourceId, ArrayList<TypeDoc> list) {
        super(context, resourceId, list);
        this.ctx = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts, parent, false);
        }

        TypeDoc typeDoc = list.get(position);
        TextView textViewName = view.findViewById(R.id.tvPaymentAccount);
        // A null entry, or a layout without the name view, leaves the row as it was inflated or
        // recycled.
        if (typeDoc != null && textViewName != null) {
            textViewName.setText(typeDoc.name);
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }

        TypeDoc typeDoc = list.get(position);
        TextView textViewName = view.findViewById(R.id.tvPaymentAccount);
        TextView lbSOut = view.findViewById(R.id.lbSOut);
        TextView tvSOut = view.findViewById(R.id.tvSout);
        if (typeDoc != null && textViewName != null) {
            textViewName.setText(typeDoc.name);
            // Both extra views are emptied on every bind, because the dropdown layout also carries
            // fields that have no TypeDoc counterpart.
            lbSOut.setText("");
            tvSOut.setText("");
        }

        return view;
    }
}
