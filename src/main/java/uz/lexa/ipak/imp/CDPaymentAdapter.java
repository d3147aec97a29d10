/*
 * Shows each Payment of an in-memory list as one row of a ListView. getView inflates
 * item_contract_details_payment only when no recycled row is offered, keeps the child views in a
 * ViewHolder stored as the row's tag, then fills them from the Payment at that position. Each text
 * field that is null or empty hides its whole LinearLayout row, while the five amounts are always
 * written as two-decimal numbers. The list is held by reference and can be swapped through
 * refresh, which makes the attached ListView redraw.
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
import uz.lexa.ipak.model.imp.Payment;

class CDPaymentAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied; getCount and getView read it directly, so its size should
     * only change together with a call to refresh or notifyDataSetChanged.
     */
    private ArrayList<Payment> items;
    private final LayoutInflater lInflater;

    CDPaymentAdapter(Context context, ArrayList<Payment> items) {
        this.items = items;
        // The context is used only to obtain the inflater here and is not stored.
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
        // Gives the first index whose element equals the item at this position, so it matches
        // position unless an earlier element is equal; e.g. if items 0 and 3 are equal, position 3
        // gets id 0.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This fresh holder is filled only in the inflate branch; for a recycled row it is
        // replaced by the holder saved in the row's tag.
        ViewHolder holder = new ViewHolder();
        final Payment p = items.get(position);

        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself, while passing parent
            // still gives the root its layout params.
            convertView = lInflater.inflate(R.layout.item_contract_details_payment, parent, false);
            holder.ll_impPayment_docDate = convertView.findViewById(R.id.ll_impPayment_docDate);
            holder.tv_impPayment_docDate = convertView.findViewById(R.id.tv_impPayment_docDate);
            holder.ll_impPayment_currCode = convertView.findViewById(R.id.ll_impPayment_currCode);
            holder.tv_impPayment_currCode = convertView.findViewById(R.id.tv_impPayment_currCode);
            holder.ll_impPayment_fundSourceType = convertView.findViewById(R.id.ll_impPayment_fundSourceType);
            holder.tv_impPayment_fundSourceType = convertView.findViewById(R.id.tv_impPayment_fundSourceType);
            holder.tv_impPayment_amount = convertView.findViewById(R.id.tv_impPayment_amount);
            holder.tv_impPayment_goodsAmount1 = convertView.findViewById(R.id.tv_impPayment_goodsAmount1);
            holder.tv_impPayment_goodsAmount2 = convertView.findViewById(R.id.tv_impPayment_goodsAmount2);
            holder.tv_impPayment_serviceAmount1 = convertView.findViewById(R.id.tv_impPayment_serviceAmount1);
            holder.tv_impPayment_serviceAmount2 = convertView.findViewById(R.id.tv_impPayment_serviceAmount2);
            holder.ll_impPayment_userName = convertView.findViewById(R.id.ll_impPayment_userName);
            holder.tv_impPayment_userName = convertView.findViewById(R.id.tv_impPayment_userName);
            holder.ll_impPayment_docNo = convertView.findViewById(R.id.ll_impPayment_docNo);
            holder.tv_impPayment_docNo = convertView.findViewById(R.id.tv_impPayment_docNo);
            holder.ll_impPayment_serialNo = convertView.findViewById(R.id.ll_impPayment_serialNo);
            holder.tv_impPayment_serialNo = convertView.findViewById(R.id.tv_impPayment_serialNo);
            holder.ll_impPayment_insTime = convertView.findViewById(R.id.ll_impPayment_insTime);
            holder.tv_impPayment_insTime = convertView.findViewById(R.id.tv_impPayment_insTime);
            holder.ll_impPayment_status = convertView.findViewById(R.id.ll_impPayment_status);
            holder.tv_impPayment_status = convertView.findViewById(R.id.tv_impPayment_status);
            // Saving the holder as the tag lets later calls for this recycled row skip every
            // findViewById lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches because a recycled row may still be showing the
        // previous item's value; TextUtils.isEmpty treats null and "" alike as missing, and a
        // hidden row keeps its old text.
        if (!TextUtils.isEmpty(p.docDate)) {
            holder.ll_impPayment_docDate.setVisibility(View.VISIBLE);
            holder.tv_impPayment_docDate.setText(p.docDate);
        } else {
            holder.ll_impPayment_docDate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.currCode)) {
            holder.ll_impPayment_currCode.setVisibility(View.VISIBLE);
            holder.tv_impPayment_currCode.setText(p.currCode);
        } else {
            holder.ll_impPayment_currCode.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.fundSourceType)) {
            holder.ll_impPayment_fundSourceType.setVisibility(View.VISIBLE);
            holder.tv_impPayment_fundSourceType.setText(p.fundSourceType);
        } else {
            holder.ll_impPayment_fundSourceType.setVisibility(View.GONE);
        }

        // The Russian locale writes a comma before two decimals with no digit grouping, e.g.
        // 1234.5 becomes "1234,50"; these amount rows have no visibility check and are always
        // filled.
        holder.tv_impPayment_amount.setText(String.format(new Locale("ru"), "%.2f", p.amount));
        holder.tv_impPayment_goodsAmount1.setText(String.format(new Locale("ru"), "%.2f", p.goodsAmount1));
        holder.tv_impPayment_goodsAmount2.setText(String.format(new Locale("ru"), "%.2f", p.goodsAmount2));
        holder.tv_impPayment_serviceAmount1.setText(String.format(new Locale("ru"), "%.2f", p.serviceAmount1));
        holder.tv_impPayment_serviceAmount2.setText(String.format(new Locale("ru"), "%.2f", p.serviceAmount2));

        if (!TextUtils.isEmpty(p.userName)) {
            holder.ll_impPayment_userName.setVisibility(View.VISIBLE);
            holder.tv_impPayment_userName.setText(p.userName);
        } else {
            holder.ll_impPayment_userName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.docNo)) {
            holder.ll_impPayment_docNo.setVisibility(View.VISIBLE);
            holder.tv_impPayment_docNo.setText(p.docNo);
        } else {
            holder.ll_impPayment_docNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.serialNo)) {
            holder.ll_impPayment_serialNo.setVisibility(View.VISIBLE);
            holder.tv_impPayment_serialNo.setText(p.serialNo);
        } else {
            holder.ll_impPayment_serialNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.insTime)) {
            holder.ll_impPayment_insTime.setVisibility(View.VISIBLE);
            holder.tv_impPayment_insTime.setText(p.insTime);
        } else {
            holder.ll_impPayment_insTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.status)) {
            holder.ll_impPayment_status.setVisibility(View.VISIBLE);
            holder.tv_impPayment_status.setText(p.status);
        } else {
            holder.ll_impPayment_status.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the backing list and tells the ListView to call getCount and getView again.
     */
    public void refresh(ArrayList<Payment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Класс-шаблон
    private static class ViewHolder {
        /**
         * The LinearLayout fields are the rows that get hidden and the TextView fields hold the
         * values; all are set together in getView's inflate branch.
         */
        LinearLayout ll_impPayment_docDate, ll_impPayment_currCode, ll_impPayment_fundSourceType;
        LinearLayout ll_impPayment_userName, ll_impPayment_docNo, ll_impPayment_serialNo;
        LinearLayout ll_impPayment_insTime, ll_impPayment_status;
        TextView tv_impPayment_docDate, tv_impPayment_currCode, tv_impPayment_fundSourceType;
        TextView tv_impPayment_amount, tv_impPayment_goodsAmount1, tv_impPayment_goodsAmount2;
        TextView tv_impPayment_serviceAmount1, tv_impPayment_serviceAmount2;
        TextView tv_impPayment_userName, tv_impPayment_docNo, tv_impPayment_serialNo;
        TextView tv_impPayment_insTime, tv_impPayment_status;
    }
}
