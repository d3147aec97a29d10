/*
 * Shows Country items as rows of a picker list, one row per country with its code_str, name and
 * char_code joined by single spaces. Each row reuses the payment-account row layout and its
 * tvPaymentAccount view.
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
import uz.lexa.ipak.model.Country;

/**
 * List of countries for the FX forms' picker dialog: "code name char_code" per row.
 */
class CurPurCountriesAdapter extends ArrayAdapter<Country> {

    private final Context ctx;

    CurPurCountriesAdapter(Context context, ArrayList<Country> countries) {
        // The resource passed to ArrayAdapter is 0 because getView below inflates its own row
        // layout.
        super(context, 0, countries);
        this.ctx = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_payment_accounts, parent, false);
        }
        Country country = getItem(position);
        TextView tvPaymentAccount = view.findViewById(R.id.tvPaymentAccount);
        if (country != null) {
            // A country with code_str "860", name "Uzbekistan" and char_code "UZB" shows as "860
            // Uzbekistan UZB".
            tvPaymentAccount.setText(String.format("%s %s %s", country.code_str, country.name, country.char_code));
        }
        return view;
    }
}
