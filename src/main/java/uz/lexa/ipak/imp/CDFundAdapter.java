/*
 * Binds a list of Fund records to ListView rows, using one inflated item layout per record.
 * getView inflates a row only when no recycled view is offered, keeps its child views in a
 * ViewHolder tagged on the row, and then rebinds all fields on every call. Five amounts always
 * appear with two decimals. Eight text fields each sit in a container that is shown only for
 * non-empty text. refresh replaces the list and triggers a redraw.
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
import uz.lexa.ipak.model.imp.Fund;

class CDFundAdapter extends BaseAdapter {

    /**
     * Not final because refresh swaps it. The constructor stores the caller's list itself rather
     * than a copy.
     */
    private ArrayList<Fund> items;
    /**
     * Fetched once through the context and reused whenever a row has to be inflated.
     */
    private final LayoutInflater lInflater;

    /**
     * This is the constructor of the class. It stores the items and the layout inflater.
     *
     * @param context context
     * @param items   passed items
     */
    CDFundAdapter(Context context, ArrayList<Fund> items) {
        this.items = items;
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size(); // return list size
    }

    @Override
    public Object getItem(int i) {
        return items.get(i); // return associated element in list
    }

    @Override
    public long getItemId(int i) {
        // indexOf finds the first element equal to the one at i, so equal entries later in the
        // list share the id of the first; distinct entries get their position.
        return items.indexOf(getItem(i)); // return index of item
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Used only when a new row is inflated. A recycled row discards it in favour of the holder
        // stored in its tag.
        ViewHolder viewHolder = new ViewHolder();

        Fund i = items.get(position);

        // A null convertView means nothing is available to recycle. Only then are the layout
        // inflated and the child views looked up, so scrolling reuses cached references.
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_contract_details_fund, parent, false);

            viewHolder.ll_impFund_docDate = convertView.findViewById(R.id.ll_impFund_docDate);
            viewHolder.tv_impFund_docDate = convertView.findViewById(R.id.tv_impFund_docDate);

            viewHolder.ll_impFund_conditionType = convertView.findViewById(R.id.ll_impFund_conditionType);
            viewHolder.tv_impFund_conditionType = convertView.findViewById(R.id.tv_impFund_conditionType);

            viewHolder.ll_impFund_currCode = convertView.findViewById(R.id.ll_impFund_currCode);
            viewHolder.tv_impFund_currCode = convertView.findViewById(R.id.tv_impFund_currCode);

            viewHolder.tv_impFund_amount = convertView.findViewById(R.id.tv_impFund_amount);
            viewHolder.tv_impFund_goodsAmount1 = convertView.findViewById(R.id.tv_impFund_goodsAmount1);
            viewHolder.tv_impFund_goodsAmount2 = convertView.findViewById(R.id.tv_impFund_goodsAmount2);
            viewHolder.tv_impFund_serviceAmount1 = convertView.findViewById(R.id.tv_impFund_serviceAmount1);
            viewHolder.tv_impFund_serviceAmount2 = convertView.findViewById(R.id.tv_impFund_serviceAmount2);

            viewHolder.ll_impFund_userName = convertView.findViewById(R.id.ll_impFund_userName);
            viewHolder.tv_impFund_userName = convertView.findViewById(R.id.tv_impFund_userName);

            viewHolder.ll_impFund_docNo = convertView.findViewById(R.id.ll_impFund_docNo);
            viewHolder.tv_impFund_docNo = convertView.findViewById(R.id.tv_impFund_docNo);

            viewHolder.ll_impFund_serialNo = convertView.findViewById(R.id.ll_impFund_serialNo);
            viewHolder.tv_impFund_serialNo = convertView.findViewById(R.id.tv_impFund_serialNo);

            viewHolder.ll_impFund_insTime = convertView.findViewById(R.id.ll_impFund_insTime);
            viewHolder.tv_impFund_insTime = convertView.findViewById(R.id.tv_impFund_insTime);

            viewHolder.ll_impFund_status = convertView.findViewById(R.id.ll_impFund_status);
            viewHolder.tv_impFund_status = convertView.findViewById(R.id.tv_impFund_status);

            // Storing the holder as the tag is what lets the else branch find these views again
            // when the row is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // TextUtils.isEmpty counts null and "" as empty. Every branch sets visibility explicitly,
        // since a recycled row may still be showing or hiding this container for a different fund.
        if (!TextUtils.isEmpty(i.docDate)) {
            viewHolder.ll_impFund_docDate.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_docDate.setText(i.docDate);
        } else {
            viewHolder.ll_impFund_docDate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.conditionType)) {
            viewHolder.ll_impFund_conditionType.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_conditionType.setText(i.conditionType);
        } else {
            viewHolder.ll_impFund_conditionType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.currCode)) {
            viewHolder.ll_impFund_currCode.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_currCode.setText(i.currCode);
        } else {
            viewHolder.ll_impFund_currCode.setVisibility(View.GONE);
        }

        // Each amount is formatted with the Russian locale, whose decimal separator is a comma, so
        // 1500 shows as 1500,00. These five views have no container and are never hidden.
        viewHolder.tv_impFund_amount.setText(String.format(new Locale("ru"), "%.2f", i.amount));
        viewHolder.tv_impFund_goodsAmount1.setText(String.format(new Locale("ru"), "%.2f", i.goodsAmount1));
        viewHolder.tv_impFund_goodsAmount2.setText(String.format(new Locale("ru"), "%.2f", i.goodsAmount2));
        viewHolder.tv_impFund_serviceAmount1.setText(String.format(new Locale("ru"), "%.2f", i.serviceAmount1));
        viewHolder.tv_impFund_serviceAmount2.setText(String.format(new Locale("ru"), "%.2f", i.serviceAmount2));

        if (!TextUtils.isEmpty(i.userName)) {
            viewHolder.ll_impFund_userName.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_userName.setText(i.userName);
        } else {
            viewHolder.ll_impFund_userName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.docNo)) {
            viewHolder.ll_impFund_docNo.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_docNo.setText(i.docNo);
        } else {
            viewHolder.ll_impFund_docNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.serialNo)) {
            viewHolder.ll_impFund_serialNo.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_serialNo.setText(i.serialNo);
        } else {
            viewHolder.ll_impFund_serialNo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.insTime)) {
            viewHolder.ll_impFund_insTime.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_insTime.setText(i.insTime);
        } else {
            viewHolder.ll_impFund_insTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(i.status)) {
            viewHolder.ll_impFund_status.setVisibility(View.VISIBLE);
            viewHolder.tv_impFund_status.setText(i.status);
        } else {
            viewHolder.ll_impFund_status.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Points the adapter at the new list, then notifyDataSetChanged makes the ListView re-query
     * getCount and rebind visible rows.
     */
    public void refresh(ArrayList<Fund> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Optional fields pair an ll_ container with its tv_ value so the label and value hide
     * together. The five amount views stand alone because they are always shown.
     */
    private static class ViewHolder {
        LinearLayout ll_impFund_docDate;
        TextView tv_impFund_docDate;

        LinearLayout ll_impFund_conditionType;
        TextView tv_impFund_conditionType;

        LinearLayout ll_impFund_currCode;
        TextView tv_impFund_currCode;

        TextView tv_impFund_amount;
        TextView tv_impFund_goodsAmount1;
        TextView tv_impFund_goodsAmount2;
        TextView tv_impFund_serviceAmount1;
        TextView tv_impFund_serviceAmount2;

        LinearLayout ll_impFund_userName;
        TextView tv_impFund_userName;

        LinearLayout ll_impFund_docNo;
        TextView tv_impFund_docNo;

        LinearLayout ll_impFund_serialNo;
        TextView tv_impFund_serialNo;

        LinearLayout ll_impFund_insTime;
        TextView tv_impFund_insTime;

        LinearLayout ll_impFund_status;
        TextView tv_impFund_status;
    }

}
