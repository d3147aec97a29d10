/*
 * Adapter for payment-card rows: each row shows card, branch and account in one layout. getView,
 * getCount and getItem all read mList, which starts as the constructor list and can be swapped by
 * refresh.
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
import uz.lexa.ipak.model.PCard;

class PCardsAdapter extends ArrayAdapter<PCard> {

    private final Context mContext;
    private List<PCard> mList;

    PCardsAdapter(Context context, ArrayList<PCard> list) {
        // Resource 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's resource.
        super(context, 0, list);
        mContext = context;
        mList = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Recycled rows are reused; only a null view causes inflation.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_payment_accounts_dropdown, parent, false);
        }

        PCard item = mList.get(position);

        TextView tvPaymentAccount = view.findViewById(R.id.tvPaymentAccount);
        // The branch goes into lbSOut and the account into tvSout.
        TextView tvBranch = view.findViewById(R.id.lbSOut);
        TextView tvAcc = view.findViewById(R.id.tvSout);

        tvPaymentAccount.setText(item.card);
        tvBranch.setText(item.branch);
        tvAcc.setText(item.acc);

        return view;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PCard getItem(int position) {
        return mList.get(position);
    }

    /**
     * Replaces only the list read by getView, getCount and getItem. Other ArrayAdapter methods
     * keep the list given to the constructor.
     */
    public void refresh(ArrayList<PCard> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
