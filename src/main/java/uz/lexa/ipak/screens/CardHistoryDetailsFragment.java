/*
 * Fills the transaction details layout from the CardHistoryItem stored under "corpcard" in the
 * arguments, and disables the drawer. The item is read once, when the view is created. Without an
 * item the labels keep their layout defaults. The host activity must implement
 * DrawerLockerInterface.
 */
package uz.lexa.ipak.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardHistoryItem;

/**
 * One corporate card transaction (argument "corpcard").
 */
public class CardHistoryDetailsFragment extends Fragment {

    /**
     * An empty Bundle is set up front so getArguments() is not null, and a caller can put the item
     * into it after construction.
     */
    public CardHistoryDetailsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_cards_history_details, container, false);
        // Null when the key is absent; the cast throws if an object of another type was stored
        // under it.
        CardHistoryItem item = (CardHistoryItem) getArguments().getSerializable("corpcard");
        if (item != null) {
            ((TextView) v.findViewById(R.id.tvMerchantName)).setText(item.merchant_name);
            ((TextView) v.findViewById(R.id.tvAddress)).setText(String.format("%s %s", item.city, item.street));
            ((TextView) v.findViewById(R.id.lbAID)).setText(String.valueOf(item.utrnno));
            ((TextView) v.findViewById(R.id.lbCard)).setText(item.hpan);
            ((TextView) v.findViewById(R.id.lbMerchant)).setText(item.merchant);
            ((TextView) v.findViewById(R.id.lbTerminal)).setText(item.terminal);
            ((TextView) v.findViewById(R.id.lbTime)).setText(item.dtime);
            ((TextView) v.findViewById(R.id.lbTranType)).setText(item.trans_type);
            ((TextView) v.findViewById(R.id.lbStatus)).setText(String.valueOf(item.status));
            ((TextView) v.findViewById(R.id.lbSumma)).setText(Utils.correctSumma(" ", String.valueOf(item.reqamt), true));
        }
        ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return v;
    }
}
