/*
 * Feeds a spinner with Val items and shows each item's name both in the closed spinner and in its
 * drop-down rows.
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
import uz.lexa.ipak.model.Val;

class ValSpinnerAdapter extends ArrayAdapter<Val> {

    private final Context ctx;
    /**
     * The same list passed to the superclass; getCount reads it directly, so the row count follows
     * any change to that list.
     */
    private final ArrayList<Val> accounts;

    ValSpinnerAdapter(Context context, int resource, ArrayList<Val> items) {
        super(context, resource, items);
        this.ctx = context;
        this.accounts = items;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given and inflates a new one only otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts, parent, false);
        }

        Val item = accounts.get(position);

        TextView tvPaymentAccount = (TextView) convertView.findViewById(R.id.tvPaymentAccount);

        // A null item or a missing TextView leaves whatever text the view already held.
        if (item != null && tvPaymentAccount != null) {
            tvPaymentAccount.setText(item.name);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }

        Val item = accounts.get(position);

        TextView tvPaymentAccount = (TextView) convertView.findViewById(R.id.tvPaymentAccount);

        TextView lbSOut = (TextView) convertView.findViewById(R.id.lbSOut);
        TextView tvSOut = (TextView) convertView.findViewById(R.id.tvSout);

        if (item != null && tvPaymentAccount != null) {
            tvPaymentAccount.setText(item.name);
        }
        // The drop-down layout has two extra text fields; both are cleared on every bind, so
        // reused rows show no earlier values.
        lbSOut.setText("");
        tvSOut.setText("");

        return convertView;
    }

}
