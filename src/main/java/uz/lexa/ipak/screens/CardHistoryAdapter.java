/*
 * Adapter that shows CardHistoryItem rows in a ListView. getView reuses a recycled row or inflates
 * item_corp_card_history, then fills in time, merchant, transaction type and amount. refresh swaps
 * the whole list and redraws. Item ids are positions, so they do not follow an item across
 * refreshes.
 */
package uz.lexa.ipak.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardHistoryItem;

/**
 * Rows of a corporate card's transactions: time, merchant, status and amount.
 */
class CardHistoryAdapter extends BaseAdapter {

    private final Activity activity;
    private ArrayList<CardHistoryItem> items;

    CardHistoryAdapter(Activity activity, ArrayList<CardHistoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_corp_card_history, parent, false);
        }
        CardHistoryItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tvDate)).setText(item.dtime);
        ((TextView) convertView.findViewById(R.id.tvMerchantName)).setText(item.merchant_name);
        ((TextView) convertView.findViewById(R.id.tvStatus)).setText(item.trans_type);
        ((TextView) convertView.findViewById(R.id.tvSumma)).setText(Utils.correctSumma(" ", String.valueOf(item.reqamt), true));
        return convertView;
    }

    void refresh(ArrayList<CardHistoryItem> items) {
        // The given list is kept as is, not copied, so changes the caller makes to it later show
        // on the next redraw.
        this.items = items;
        notifyDataSetChanged();
    }
}
