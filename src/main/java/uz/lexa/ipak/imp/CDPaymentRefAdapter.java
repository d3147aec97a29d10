/*
 * Shows each PaymentRef of an in-memory list as one row of a ListView, in the same way as the
 * payment adapter. getView inflates item_contract_details_paymentref only when no recycled row is
 * offered, keeps the child views in a ViewHolder stored as the tag, then fills them from the
 * PaymentRef at that position. Each null or empty text field hides its LinearLayout row, and the
 * single amount is always written with two decimals. refresh swaps the list and triggers a redraw.
 */
package uz.lexa.ipak.imp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.PaymentRef;

class CDPaymentRefAdapter extends BaseAdapter {

    /**
     * Held by reference; any change to its size should be followed by refresh or
     * notifyDataSetChanged so that getCount stays in step with the ListView.
     */
    private ArrayList<PaymentRef> items;
    private final LayoutInflater lInflater;

    CDPaymentRefAdapter(Context context, ArrayList<PaymentRef> items) {
        this.items = items;
        // Only the inflater is taken from the context; the context itself is not kept.
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Returns the index of the first element equal to this position's item, which equals
        // position unless an earlier element is equal; e.g. equal items at 1 and 4 both get id 1.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Used only when a row is inflated; a recycled row brings its own holder through getTag.
        ViewHolder holder = new ViewHolder();
        final PaymentRef p = items.get(position);

        if (convertView == null) {
            // attachToRoot is false so the ListView attaches the row while parent still provides
            // its layout params.
            convertView = lInflater.inflate(R.layout.item_contract_details_paymentref, parent, false);
            holder.ll_impPaymentRef_docNo = convertView.findViewById(R.id.ll_impPaymentRef_docNo);
            holder.ll_impPaymentRef_docDate = convertView.findViewById(R.id.ll_impPaymentRef_docDate);
            holder.ll_impPaymentRef_reasonType = convertView.findViewById(R.id.ll_impPaymentRef_reasonType);
            holder.ll_impPaymentRef_fundSerialNo = convertView.findViewById(R.id.ll_impPaymentRef_fundSerialNo);
            holder.ll_impPaymentRef_amount = convertView.findViewById(R.id.ll_impPaymentRef_amount);
            holder.ll_impPaymentRef_currCode = convertView.findViewById(R.id.ll_impPaymentRef_currCode);
            holder.ll_impPaymentRef_userName = convertView.findViewById(R.id.ll_impPaymentRef_userName);
            holder.ll_impPaymentRef_insTime = convertView.findViewById(R.id.ll_impPaymentRef_insTime);
            holder.ll_impPaymentRef_status = convertView.findViewById(R.id.ll_impPaymentRef_status);
            holder.tv_impPaymentRef_docNo = convertView.findViewById(R.id.tv_impPaymentRef_docNo);
            holder.tv_impPaymentRef_docDate = convertView.findViewById(R.id.tv_impPaymentRef_docDate);
            holder.tv_impPaymentRef_reasonType = convertView.findViewById(R.id.tv_impPaymentRef_reasonType);
            holder.tv_impPaymentRef_fundSerialNo = convertView.findViewById(R.id.tv_impPaymentRef_fundSerialNo);
            holder.tv_impPaymentRef_amount = convertView.findViewById(R.id.tv_impPaymentRef_amount);
            holder.tv_impPaymentRef_currCode = convertView.findViewById(R.id.tv_impPaymentRef_currCode);
            holder.tv_impPaymentRef_userName = convertView.findViewById(R.id.tv_impPaymentRef_userName);
            holder.tv_impPaymentRef_insTime = convertView.findViewById(R.id.tv_impPaymentRef_insTime);
            holder.tv_impPaymentRef_status = convertView.findViewById(R.id.tv_impPaymentRef_status);
            // Later calls with this recycled row read the holder from the tag instead of repeating
            // the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row may show the previous item's field;
        // TextUtils.isEmpty counts null and "" as missing.
        if (!TextUtils.isEmpty(p.docNo)) {
            holder.ll_impPaymentRef_docNo.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_docNo.setText(p.docNo);
        } else {
            holder.ll_impPaymentRef_docNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.docDate)) {
            holder.ll_impPaymentRef_docDate.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_docDate.setText(p.docDate);
        } else {
            holder.ll_impPaymentRef_docDate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.reasonType)) {
            holder.ll_impPaymentRef_reasonType.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_reasonType.setText(p.reasonType);
        } else {
            holder.ll_impPaymentRef_reasonType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.fundSerialNo)) {
            holder.ll_impPaymentRef_fundSerialNo.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_fundSerialNo.setText(p.fundSerialNo);
        } else {
            holder.ll_impPaymentRef_fundSerialNo.setVisibility(View.GONE);
        }

        // Formatted as in the payment list, e.g. 50 becomes "50,00"; the amount row's visibility
        // is never changed here, so it stays as the layout inflates it.
        holder.tv_impPaymentRef_amount.setText(String.format(new Locale("ru"), "%.2f", p.amount));

        if (!TextUtils.isEmpty(p.currCode)) {
            holder.ll_impPaymentRef_currCode.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_currCode.setText(p.currCode);
        } else {
            holder.ll_impPaymentRef_currCode.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.userName)) {
            holder.ll_impPaymentRef_userName.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_userName.setText(p.userName);
        } else {
            holder.ll_impPaymentRef_userName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.insTime)) {
            holder.ll_impPaymentRef_insTime.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_insTime.setText(p.insTime);
        } else {
            holder.ll_impPaymentRef_insTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.status)) {
            holder.ll_impPaymentRef_status.setVisibility(View.VISIBLE);
            holder.tv_impPaymentRef_status.setText(p.status);
        } else {
            holder.ll_impPaymentRef_status.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the backing list and makes the ListView query getCount and getView again.
     */
    public void refresh(ArrayList<PaymentRef> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Класс-шаблон
    private static class ViewHolder {
        /**
         * LinearLayout fields are the rows toggled between VISIBLE and GONE; TextView fields carry
         * the values, all set together when a row is inflated.
         */
        LinearLayout ll_impPaymentRef_docNo, ll_impPaymentRef_docDate, ll_impPaymentRef_reasonType, ll_impPaymentRef_fundSerialNo, ll_impPaymentRef_amount;
        LinearLayout ll_impPaymentRef_currCode, ll_impPaymentRef_userName, ll_impPaymentRef_insTime, ll_impPaymentRef_status;
        TextView tv_impPaymentRef_docNo, tv_impPaymentRef_docDate, tv_impPaymentRef_reasonType, tv_impPaymentRef_fundSerialNo, tv_impPaymentRef_amount;
        TextView tv_impPaymentRef_currCode, tv_impPaymentRef_userName, tv_impPaymentRef_insTime, tv_impPaymentRef_status;
    }
}
