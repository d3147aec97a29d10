/*
 * Binds a list of Agreement records to ListView rows, one row per agreement. getView inflates
 * item_contract_details_agreement only when there is no row to recycle, keeps the looked-up views
 * in a ViewHolder stored as the row's tag, and then fills the text fields. Each optional field's
 * container is hidden when its value is null or empty. refresh swaps the backing list and asks the
 * list to redraw.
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
import uz.lexa.ipak.model.imp.Agreement;

class CDAgreementAdapter extends BaseAdapter {
    /**
     * Obtained from the context's system service once in the constructor and reused for every row
     * inflation.
     */
    private final LayoutInflater lInflater;
    /**
     * The constructor keeps the caller's list reference rather than a copy. Changes to that list
     * only show after notifyDataSetChanged, which refresh triggers.
     */
    private ArrayList<Agreement> items;

    CDAgreementAdapter(Context context, ArrayList<Agreement> items) {
        this.items = items;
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
        // Returns the index of the first element that equals() the one at position. Where no
        // earlier item is equal, the id is just the position; two equal agreements share the lower
        // index.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but only filled on the inflate path. On the
        // recycled path it is replaced by the holder stored in the view's tag.
        ViewHolder mHolder = new ViewHolder();
        Agreement agreement = items.get(position);
        View v = convertView;
        // convertView is null when the list has no row to recycle. Only then is the layout
        // inflated and its views looked up, which keeps findViewById out of scrolling.
        if (v == null) {
            LayoutInflater inflater = lInflater;
            v = inflater.inflate(R.layout.item_contract_details_agreement, parent, false);
            mHolder.ll_impAgreement_docNo = v.findViewById(R.id.ll_impAgreement_docNo);
            mHolder.tv_impAgreement_docNo = v.findViewById(R.id.tv_impAgreement_docNo);
            mHolder.ll_impAgreement_docDate = v.findViewById(R.id.ll_impAgreement_docDate);
            mHolder.tv_impAgreement_docDate = v.findViewById(R.id.tv_impAgreement_docDate);
            mHolder.ll_impAgreement_agrmSubject = v.findViewById(R.id.ll_impAgreement_agrmSubject);
            mHolder.tv_impAgreement_agrmSubject = v.findViewById(R.id.tv_impAgreement_agrmSubject);
            mHolder.ll_impAgreement_currCode1 = v.findViewById(R.id.ll_impAgreement_currCode1);
            mHolder.tv_impAgreement_currCode1 = v.findViewById(R.id.tv_impAgreement_currCode1);
            mHolder.ll_impAgreement_currCode2 = v.findViewById(R.id.ll_impAgreement_currCode2);
            mHolder.tv_impAgreement_currCode2 = v.findViewById(R.id.tv_impAgreement_currCode2);
            mHolder.ll_impAgreement_contractorForName = v.findViewById(R.id.ll_impAgreement_contractorForName);
            mHolder.tv_impAgreement_contractorForName = v.findViewById(R.id.tv_impAgreement_contractorForName);
            mHolder.ll_impAgreement_amount1 = v.findViewById(R.id.ll_impAgreement_amount1);
            mHolder.tv_impAgreement_amount1 = v.findViewById(R.id.tv_impAgreement_amount1);
            mHolder.ll_impAgreement_serialNo = v.findViewById(R.id.ll_impAgreement_serialNo);
            mHolder.tv_impAgreement_serialNo = v.findViewById(R.id.tv_impAgreement_serialNo);
            mHolder.ll_impAgreement_status = v.findViewById(R.id.ll_impAgreement_status);
            mHolder.tv_impAgreement_status = v.findViewById(R.id.tv_impAgreement_status);
            // Stored so a later getView for this recycled row can reach the same views without
            // looking them up again.
            v.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) v.getTag();
        }
        // Every optional field follows the same pattern: when non-empty, show its container and
        // set the text; otherwise hide the container. Visibility must be set in both branches,
        // because a recycled row may still carry the state of the agreement it showed before.
        if (!TextUtils.isEmpty(agreement.docNo)) {
            mHolder.ll_impAgreement_docNo.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_docNo.setText(agreement.docNo);
        } else {
            mHolder.ll_impAgreement_docNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.docDate)) {
            mHolder.ll_impAgreement_docDate.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_docDate.setText(agreement.docDate);
        } else {
            mHolder.ll_impAgreement_docDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.agrmSubject)) {
            mHolder.ll_impAgreement_agrmSubject.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_agrmSubject.setText(agreement.agrmSubject);
        } else {
            mHolder.ll_impAgreement_agrmSubject.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.currCode1)) {
            mHolder.ll_impAgreement_currCode1.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_currCode1.setText(agreement.currCode1);
        } else {
            mHolder.ll_impAgreement_currCode1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.currCode2)) {
            mHolder.ll_impAgreement_currCode2.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_currCode2.setText(agreement.currCode2);
        } else {
            mHolder.ll_impAgreement_currCode2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.contractorForName)) {
            mHolder.ll_impAgreement_contractorForName.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_contractorForName.setText(agreement.contractorForName);
        } else {
            mHolder.ll_impAgreement_contractorForName.setVisibility(View.GONE);
        }
        // The amount is always shown, formatted with the Russian locale to two decimals, so the
        // decimal separator is a comma: 1234.5 becomes "1234,50". No grouping flag is given, so
        // thousands are not separated.
        mHolder.tv_impAgreement_amount1.setText(String.format(new Locale("ru"), "%.2f", agreement.amount1));
        if (!TextUtils.isEmpty(agreement.serialNo)) {
            mHolder.ll_impAgreement_serialNo.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_serialNo.setText(agreement.serialNo);
        } else {
            mHolder.ll_impAgreement_serialNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.serialNo)) {
            mHolder.ll_impAgreement_serialNo.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_serialNo.setText(agreement.serialNo);
        } else {
            mHolder.ll_impAgreement_serialNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(agreement.status)) {
            mHolder.ll_impAgreement_status.setVisibility(View.VISIBLE);
            mHolder.tv_impAgreement_status.setText(agreement.status);
        } else {
            mHolder.ll_impAgreement_status.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Replaces the list reference held by the adapter, then tells the ListView to rebuild its rows
     * from the new list.
     */
    public void refresh(ArrayList<Agreement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * For each field, holds the container that is shown or hidden and the TextView that receives
     * the value. One instance lives in each inflated row's tag.
     */
    private static class ViewHolder {
        LinearLayout ll_impAgreement_docNo, ll_impAgreement_docDate, ll_impAgreement_agrmSubject, ll_impAgreement_currCode1, ll_impAgreement_currCode2,
                ll_impAgreement_contractorForName, ll_impAgreement_amount1, ll_impAgreement_serialNo, ll_impAgreement_status;
        TextView tv_impAgreement_docNo, tv_impAgreement_docDate, tv_impAgreement_agrmSubject, tv_impAgreement_currCode1, tv_impAgreement_currCode2,
                tv_impAgreement_contractorForName, tv_impAgreement_amount1, tv_impAgreement_serialNo, tv_impAgreement_status;
    }
}
