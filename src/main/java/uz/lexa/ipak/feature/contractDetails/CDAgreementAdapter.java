/*
 * Binds a list of Agreement records to ListView rows inflated from
 * item_contract_details_agreement. getView inflates a row only when the ListView offers no
 * recycled view, caches its child views in a ViewHolder kept as the row's tag, and then refills
 * every field on each call, so a reused row's views are overwritten or hidden for the new item.
 * Each text field sits in a LinearLayout that is hidden when the value is null or empty, while the
 * amount is always shown. refresh swaps in a new list and asks the ListView to redraw.
 */
package uz.lexa.ipak.feature.contractDetails;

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
     * Kept by reference, not copied. getCount, getItem and getView all read it, so it must not be
     * null.
     */
    private ArrayList<Agreement> items;
    private final LayoutInflater lInflater;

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
        // The id is the index of the first element equal to this item, so it matches position only
        // when no earlier element is equal: with [a, b, a2] where a2.equals(a), position 2 reports
        // id 0.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A fresh holder is made on every call but is discarded in the recycled branch, where the
        // holder stored on the row is used instead.
        ViewHolder holder = new ViewHolder();

        Agreement item = items.get(position);

        // The findViewById lookups run only for newly inflated rows; the tag set below lets later
        // calls that receive this view as convertView skip them.
        if (view == null) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // while leaving it to the ListView to add the row.
            view = lInflater.inflate(R.layout.item_contract_details_agreement, parent, false);

            holder.ll_impAgreement_docNo = view.findViewById(R.id.ll_impAgreement_docNo);
            holder.tv_impAgreement_docNo = view.findViewById(R.id.tv_impAgreement_docNo);

            holder.ll_impAgreement_docDate = view.findViewById(R.id.ll_impAgreement_docDate);
            holder.tv_impAgreement_docDate = view.findViewById(R.id.tv_impAgreement_docDate);

            holder.ll_impAgreement_agrmSubject = view.findViewById(R.id.ll_impAgreement_agrmSubject);
            holder.tv_impAgreement_agrmSubject = view.findViewById(R.id.tv_impAgreement_agrmSubject);

            holder.ll_impAgreement_currCode1 = view.findViewById(R.id.ll_impAgreement_currCode1);
            holder.tv_impAgreement_currCode1 = view.findViewById(R.id.tv_impAgreement_currCode1);

            holder.ll_impAgreement_currCode2 = view.findViewById(R.id.ll_impAgreement_currCode2);
            holder.tv_impAgreement_currCode2 = view.findViewById(R.id.tv_impAgreement_currCode2);

            holder.ll_impAgreement_contractorForName = view.findViewById(R.id.ll_impAgreement_contractorForName);
            holder.tv_impAgreement_contractorForName = view.findViewById(R.id.tv_impAgreement_contractorForName);

            holder.ll_impAgreement_amount1 = view.findViewById(R.id.ll_impAgreement_amount1);
            holder.tv_impAgreement_amount1 = view.findViewById(R.id.tv_impAgreement_amount1);

            holder.ll_impAgreement_serialNo = view.findViewById(R.id.ll_impAgreement_serialNo);
            holder.tv_impAgreement_serialNo = view.findViewById(R.id.tv_impAgreement_serialNo);

            holder.ll_impAgreement_status = view.findViewById(R.id.ll_impAgreement_status);
            holder.tv_impAgreement_status = view.findViewById(R.id.tv_impAgreement_status);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each field sets visibility in both branches because a recycled row may still carry the
        // state of an earlier item; TextUtils.isEmpty treats null and "" alike, and either hides
        // the whole labelled row.
        if (!TextUtils.isEmpty(item.docNo)) {
            holder.ll_impAgreement_docNo.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_docNo.setText(item.docNo);
        } else
            holder.ll_impAgreement_docNo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.docDate)) {
            holder.ll_impAgreement_docDate.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_docDate.setText(item.docDate);
        } else
            holder.ll_impAgreement_docDate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.agrmSubject)) {
            holder.ll_impAgreement_agrmSubject.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_agrmSubject.setText(item.agrmSubject);
        } else
            holder.ll_impAgreement_agrmSubject.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.currCode1)) {
            holder.ll_impAgreement_currCode1.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_currCode1.setText(item.currCode1);
        } else
            holder.ll_impAgreement_currCode1.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.currCode2)) {
            holder.ll_impAgreement_currCode2.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_currCode2.setText(item.currCode2);
        } else
            holder.ll_impAgreement_currCode2.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.contractorForName)) {
            holder.ll_impAgreement_contractorForName.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_contractorForName.setText(item.contractorForName);
        } else
            holder.ll_impAgreement_contractorForName.setVisibility(View.GONE);

        // The amount row is never hidden. The value is printed with two decimals in the Russian
        // locale, which uses a comma separator and no grouping here, so 1234.5 becomes "1234,50".
        holder.tv_impAgreement_amount1.setText(String.format(new Locale("ru"), "%.2f", item.amount1));

        if (!TextUtils.isEmpty(item.serialNo)) {
            holder.ll_impAgreement_serialNo.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_serialNo.setText(item.serialNo);
        } else
            holder.ll_impAgreement_serialNo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.serialNo)) {
            holder.ll_impAgreement_serialNo.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_serialNo.setText(item.serialNo);
        } else
            holder.ll_impAgreement_serialNo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.status)) {
            holder.ll_impAgreement_status.setVisibility(View.VISIBLE);
            holder.tv_impAgreement_status.setText(item.status);
        } else
            holder.ll_impAgreement_status.setVisibility(View.GONE);

        return view;
    }

    /**
     * Replaces the list reference and notifies observers, which makes the ListView call getCount
     * and getView again; because the adapter reads the list directly, this belongs on the UI
     * thread.
     */
    public void refresh(ArrayList<Agreement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter; its fields are set once in getView and
     * live as long as the row view that carries them as its tag.
     */
    private static class ViewHolder {
        LinearLayout ll_impAgreement_docNo, ll_impAgreement_docDate, ll_impAgreement_agrmSubject, ll_impAgreement_currCode1, ll_impAgreement_currCode2,
                ll_impAgreement_contractorForName, ll_impAgreement_amount1, ll_impAgreement_serialNo, ll_impAgreement_status;
        TextView tv_impAgreement_docNo, tv_impAgreement_docDate, tv_impAgreement_agrmSubject, tv_impAgreement_currCode1, tv_impAgreement_currCode2,
                tv_impAgreement_contractorForName, tv_impAgreement_amount1, tv_impAgreement_serialNo, tv_impAgreement_status;
    }
}
