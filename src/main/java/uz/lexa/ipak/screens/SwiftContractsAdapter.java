/*
 * Adapts a list of CurPurContract records, reusing the payment-account drop-down row layout for
 * each row. A row puts the contract's idn into tvPaymentAccount, its contract_no into lbSOut and
 * its contract_date into tvSout. getCount, getItem and getView all read mList.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CurPurContract;

class SwiftContractsAdapter extends ArrayAdapter<CurPurContract> {

    private final Context mContext;
    private List<CurPurContract> mList;

    SwiftContractsAdapter(Context mContext, ArrayList<CurPurContract> mList) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(mContext, 0, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }

        // There are no null checks here: a null element, or a layout lacking one of the three
        // TextViews, makes the setText calls throw.
        CurPurContract currentItem = mList.get(position);

        TextView tvAcount = convertView.findViewById(R.id.tvPaymentAccount);
        TextView lbSout = convertView.findViewById(R.id.lbSOut);
        TextView tvSout = convertView.findViewById(R.id.tvSout);

        tvAcount.setText(currentItem.idn);
        lbSout.setText(currentItem.contract_no);
        tvSout.setText(currentItem.contract_date);

        return convertView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CurPurContract getItem(int position) {
        return mList.get(position);
    }

    /**
     * Only mList is replaced, and getCount, getItem and getView read mList. The superclass keeps the list
     * given to the constructor.
     */
    public void refresh(ArrayList<CurPurContract> items) {
        mList = items;
        notifyDataSetChanged();
    }
}
