/*
 * Binds a list of Spesification records to the rows of a ListView. Each row is inflated once, and
 * its field containers and text views are cached in a ViewHolder kept in the view's tag, so later
 * binds of that row reuse it. Each string field's container is shown with its text when the field
 * is non-empty and hidden otherwise, while the amount is formatted on every bind. The list is
 * shared with the caller by reference and can be swapped through refresh, which makes the ListView
 * rebind.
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
import uz.lexa.ipak.model.imp.Spesification;

class CDSpesificationAdapter extends BaseAdapter  {
    private final LayoutInflater lInflater;
    /**
     * Held by reference, not copied, and read by getCount, getItem and getView, so it must be
     * non-null whenever the ListView asks for data.
     */
    private ArrayList<Spesification> items;

    CDSpesificationAdapter(Context context, ArrayList<Spesification> items) {
        this.items = items;
        lInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Returns the index of the first element equal to the item at position. With distinct
        // items this equals position, but two equal items both get the index of the earlier one.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // General ListView optimization code.
        ViewHolder holder = new ViewHolder();
        // Fetched before the branch so that a freshly inflated row and a recycled row are both
        // bound with this position's data.
        Spesification spesification = items.get(position);
        // A null convertView means there is no row to recycle, so one is inflated, with parent
        // used only for layout parameters, and every view is looked up once. A non-null one must
        // be a row from this adapter, because its tag is cast to ViewHolder.
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_contract_details_spesification, parent, false);
            holder.ll_impSpesification_docNo = convertView.findViewById(R.id.ll_impSpesification_docNo);
            holder.ll_impSpesification_imExFlag = convertView.findViewById(R.id.ll_impSpesification_imExFlag);
            holder.ll_impSpesification_serialNo = convertView.findViewById(R.id.ll_impSpesification_serialNo);
            holder.ll_impSpesification_insTime = convertView.findViewById(R.id.ll_impSpesification_insTime);
            holder.ll_impSpesification_docDate = convertView.findViewById(R.id.ll_impSpesification_docDate);
            holder.ll_impSpesification_amount = convertView.findViewById(R.id.ll_impSpesification_amount);
            holder.ll_impSpesification_currCode = convertView.findViewById(R.id.ll_impSpesification_currCode);
            holder.ll_impSpesification_docType = convertView.findViewById(R.id.ll_impSpesification_docType);
            holder.ll_impSpesification_status = convertView.findViewById(R.id.ll_impSpesification_status);

            holder.tv_impSpesification_docNo = convertView.findViewById(R.id.tv_impSpesification_docNo);
            holder.tv_impSpesification_imExFlag = convertView.findViewById(R.id.tv_impSpesification_imExFlag);
            holder.tv_impSpesification_serialNo = convertView.findViewById(R.id.tv_impSpesification_serialNo);
            holder.tv_impSpesification_insTime = convertView.findViewById(R.id.tv_impSpesification_insTime);
            holder.tv_impSpesification_docDate = convertView.findViewById(R.id.tv_impSpesification_docDate);
            holder.tv_impSpesification_amount = convertView.findViewById(R.id.tv_impSpesification_amount);
            holder.tv_impSpesification_currCode = convertView.findViewById(R.id.tv_impSpesification_currCode);
            holder.tv_impSpesification_docType = convertView.findViewById(R.id.tv_impSpesification_docType);
            holder.tv_impSpesification_status = convertView.findViewById(R.id.tv_impSpesification_status);
            convertView.setTag(holder);
        } else {
            // The cached holder replaces the empty one created above, so a recycled row skips all
            // findViewById calls.
            holder = (ViewHolder)convertView.getTag();
        }
        // docNo
        if (!TextUtils.isEmpty(spesification.docNo)) {
            // Visibility is set on both branches because a recycled row may still carry GONE or
            // VISIBLE from the item it showed before. TextUtils.isEmpty treats null and "" alike,
            // so either one hides the row; the hidden text view keeps its old text but is not
            // seen. Each string field below follows the same pattern.
            holder.ll_impSpesification_docNo.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_docNo.setText(spesification.docNo);
        } else
            holder.ll_impSpesification_docNo.setVisibility(View.GONE);
        // imExFlag
        if (!TextUtils.isEmpty(spesification.imExFlag)) {
            holder.ll_impSpesification_imExFlag.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_imExFlag.setText(spesification.imExFlag);
        } else
            holder.ll_impSpesification_imExFlag.setVisibility(View.GONE);
        // serialNo
        if (!TextUtils.isEmpty(spesification.serialNo)) {
            holder.ll_impSpesification_serialNo.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_serialNo.setText(spesification.serialNo);
        } else
            holder.ll_impSpesification_serialNo.setVisibility(View.GONE);
        // insTime
        if (!TextUtils.isEmpty(spesification.insTime)) {
            holder.ll_impSpesification_insTime.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_insTime.setText(spesification.insTime);
        } else
            holder.ll_impSpesification_insTime.setVisibility(View.GONE);
        // docDate
        if (!TextUtils.isEmpty(spesification.docDate)) {
            holder.ll_impSpesification_docDate.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_docDate.setText(spesification.docDate);
        } else
            holder.ll_impSpesification_docDate.setVisibility(View.GONE);
        // amount
        holder.tv_impSpesification_amount.setText(String.format(new Locale("ru"),"%.2f", spesification.amount));
        // currCode
        if (!TextUtils.isEmpty(spesification.currCode)) {
            // The amount, just above, is written on every bind with no emptiness check, using the
            // Russian locale and two decimals, so 1234.5 shows as "1234,50".
            holder.ll_impSpesification_currCode.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_currCode.setText(spesification.currCode);
        } else
            holder.ll_impSpesification_currCode.setVisibility(View.GONE);
        // docType
        if (!TextUtils.isEmpty(spesification.docType)) {
            holder.ll_impSpesification_docType.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_docType.setText(spesification.docType);
        } else
            holder.ll_impSpesification_docType.setVisibility(View.GONE);
        // status
        if (!TextUtils.isEmpty(spesification.status)) {
            holder.ll_impSpesification_status.setVisibility(View.VISIBLE);
            holder.tv_impSpesification_status.setText(spesification.status);
        } else
            holder.ll_impSpesification_status.setVisibility(View.GONE);

        // The row, whether new or recycled, now reflects only this position's item.
        return convertView;
    }

    /**
     * Swaps in the new list by reference and calls notifyDataSetChanged, so the ListView re-reads
     * getCount and rebinds the visible rows. Changes made later to the old list no longer reach
     * the adapter.
     */
    public void refresh(ArrayList<Spesification> newData) {
        items = newData;
        notifyDataSetChanged();
    }

    /**
     * One instance lives in each row's tag. It pairs each field's container, which is shown or
     * hidden as a whole, with the text view inside it that receives the value.
     */
    private static class ViewHolder {
        LinearLayout ll_impSpesification_docNo;
        LinearLayout ll_impSpesification_imExFlag;
        LinearLayout ll_impSpesification_serialNo;
        LinearLayout ll_impSpesification_insTime;
        LinearLayout ll_impSpesification_docDate;
        LinearLayout ll_impSpesification_amount;
        LinearLayout ll_impSpesification_currCode;
        LinearLayout ll_impSpesification_docType;
        LinearLayout ll_impSpesification_status;

        TextView tv_impSpesification_docNo;
        TextView tv_impSpesification_imExFlag;
        TextView tv_impSpesification_serialNo;
        TextView tv_impSpesification_insTime;
        TextView tv_impSpesification_docDate;
        TextView tv_impSpesification_amount;
        TextView tv_impSpesification_currCode;
        TextView tv_impSpesification_docType;
        TextView tv_impSpesification_status;
    }
}
