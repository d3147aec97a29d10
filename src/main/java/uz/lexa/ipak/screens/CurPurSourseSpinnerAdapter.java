/*
 * Supplies spinner rows for the CurPurPurp list passed to the constructor, using one layout for
 * the closed spinner and another for the open list. Both views fetch the item at the given
 * position and label it with its charctr, a closing parenthesis and its name.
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
import uz.lexa.ipak.model.CurPurPurp;

class CurPurSourseSpinnerAdapter extends ArrayAdapter<CurPurPurp> {
    private final Context ctx;
    private final ArrayList<CurPurPurp> purps;

    CurPurSourseSpinnerAdapter(Context context, int resource, ArrayList<CurPurPurp> purps) {
        super(context, resource, purps);
        this.ctx = context;
        this.purps = purps;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // An existing row is reused, and a new one is inflated only when none is given, so
            // scrolling does not build a view every time.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts, parent, false);
        }
        CurPurPurp acc = purps.get(position);
        TextView tv = convertView.findViewById(R.id.tvPaymentAccount);

        if (acc != null && tv != null) {
            // For charctr "A" and name "Import" the label reads "A) Import". A null item or a
            // missing text view leaves the old text in place.
            tv.setText(String.format("%s) %s", acc.charctr, acc.name));

        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }
        CurPurPurp acc = purps.get(position);

        TextView tv = convertView.findViewById(R.id.tvPaymentAccount);
        TextView tvSout = convertView.findViewById(R.id.tvSout);
        TextView lbSout = convertView.findViewById(R.id.lbSOut);

        if (acc != null && tv != null) {
            tv.setText(String.format("%s) %s", acc.charctr, acc.name));
        }
        // Both extra fields are blanked on every call, so a reused dropdown row never keeps text
        // from an earlier position.
        lbSout.setText("");
        tvSout.setText("");

        return convertView;
    }

    @Override
    public int getCount() {
        return this.purps.size();
    }
}
