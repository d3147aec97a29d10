/*
 * Feeds a spinner with CurPurAccount items, writing each item's account field into the row's
 * tvPaymentAccount text view. The closed spinner uses the layout given to the constructor, and the
 * open list always uses item_spinner_payment_accounts. Both go through getRow, so either layout
 * must contain a tvPaymentAccount view. refresh replaces the whole list in place and redraws.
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
import uz.lexa.ipak.model.CurPurAccount;

/**
 * Spinner adapter over the FX forms' accounts; each row shows the account number.
 */
class CurPurAccSpinnerAdapter extends ArrayAdapter<CurPurAccount> {

    private final Context ctx;
    private final int resourceId;

    CurPurAccSpinnerAdapter(Context context, int resourceId, ArrayList<CurPurAccount> accounts) {
        super(context, resourceId, accounts);
        this.ctx = context;
        this.resourceId = resourceId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getRow(position, view, parent, resourceId);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getRow(position, view, parent, R.layout.item_spinner_payment_accounts);
    }

    /**
     * Inflates only when no recycled view is passed in; a recycled row is filled again from the
     * item at position.
     */
    private View getRow(int position, View view, ViewGroup parent, int layout) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(layout, parent, false);
        }
        CurPurAccount account = getItem(position);
        TextView tvPaymentAccount = view.findViewById(R.id.tvPaymentAccount);
        if (account != null) {
            tvPaymentAccount.setText(account.account);
        }
        return view;
    }

    void refresh(ArrayList<CurPurAccount> accounts) {
        // ArrayAdapter works on the very list given to its constructor, so the copy is taken
        // first: if the caller passes that same list, clear() would empty it before addAll could
        // read it.
        ArrayList<CurPurAccount> items = new ArrayList<>(accounts);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
