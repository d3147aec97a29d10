/*
 * Feeds a spinner with CurPurPurp entries, labelling each as its charctr, a parenthesis and its
 * name, so charctr "3" and name "Rent" give "3) Rent".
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

class CurPurPurpSpinnerAdapter extends ArrayAdapter<CurPurPurp>
{
    final private ArrayList<CurPurPurp> purps;
    final private Context ctx;
    /**
     * The adapter keeps its own reference to the list, and getView, getDropDownView and getCount
     * all read it.
     */
    CurPurPurpSpinnerAdapter(Context ctx, int textViewResourceId, ArrayList<CurPurPurp> accs) {
        super(ctx, textViewResourceId, accs);
        this.ctx = ctx;
        purps = accs;
    }

    public View getView(int position, View cnvView, ViewGroup prnt) {
        View v = cnvView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(ctx);
            v = vi.inflate(R.layout.item_spinner_payment_accounts, prnt, false);
        }
        CurPurPurp pa = purps.get(position);
        TextView mName = (TextView) v.findViewById(R.id.tvPaymentAccount);
        // A null entry or a missing TextView leaves the row's earlier text in place.
        if (pa != null && mName != null) {
            String str = String.format("%s) %s", pa.charctr, pa.name);
            mName.setText(str);
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View cnvView, ViewGroup prnt) {
        View v = cnvView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(ctx);
            v = vi.inflate(R.layout.item_spinner_payment_accounts_dropdown, prnt, false);
        }
        CurPurPurp pa = purps.get(position);
        TextView mName = (TextView) v.findViewById(R.id.tvPaymentAccount);
        TextView mSOut = (TextView) v.findViewById(R.id.tvSout);
        TextView mlbSOut = (TextView) v.findViewById(R.id.lbSOut);
        if (pa != null && mName != null) {
            String str = String.format("%s) %s", pa.charctr, pa.name);
            mName.setText(str);
        }
        // The dropdown layout's balance label and value are always blanked, so a reused row never
        // shows old text there.
        mlbSOut.setText("");
        mSOut.setText("");

        return v;
    }

    public int getCount(){
        return purps.size();
    }
}
