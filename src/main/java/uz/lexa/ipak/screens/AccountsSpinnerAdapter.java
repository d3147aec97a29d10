/*
 * Feeds a Spinner with Account rows through ArrayAdapter's own list handling. Each view method
 * reuses a recycled view when one is given, otherwise inflates its layout, and then fills it from
 * getItem. The closed view tolerates a layout without tvPaymentAccount, but the drop-down layout
 * must contain both text views. Each adapter opens its own DBHelper to look up currency names.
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
import uz.lexa.ipak.model.Account;

/**
 * Spinner adapter over the client's accounts. The closed spinner shows the account number in the
 * row layout the caller passes; the drop-down rows add the balance with its currency. clear() and
 * addAll() work on the list given here.
 */
public class AccountsSpinnerAdapter extends ArrayAdapter<Account> {

    private final Context ctx;
    private final int resourceId;
    private final DBHelper dbHelper;

    public AccountsSpinnerAdapter(Context context, int resourceId, ArrayList<Account> accounts) {
        super(context, resourceId, accounts);
        this.ctx = context;
        this.resourceId = resourceId;
        this.dbHelper = new DBHelper(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(resourceId, parent, false);
        }
        Account account = getItem(position);
        TextView tvPaymentAccount = view.findViewById(R.id.tvPaymentAccount);
        if (account != null && tvPaymentAccount != null) {
            tvPaymentAccount.setText(account.account);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }
        Account account = getItem(position);
        TextView tvPaymentAccount = view.findViewById(R.id.tvPaymentAccount);
        TextView tvSOut = view.findViewById(R.id.tvSout);
        if (account != null) {
            tvPaymentAccount.setText(account.account);
            // The balance s_out is formatted by correctSumma with a space separator. It is
            // followed by the short currency name that DBHelper finds for the account's val code.
            tvSOut.setText(Utils.correctSumma(" ", String.valueOf(account.s_out), true) + " " + dbHelper.getValNameShort(account.val));
        }
        return view;
    }
}
