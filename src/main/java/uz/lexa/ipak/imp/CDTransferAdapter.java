/*
 * Binds a list of Transfer records to the rows of a ListView. On first use, each row inflates the
 * transfer item layout, looks up one container and one text view per field, and stores them in a
 * ViewHolder attached as the view's tag. Every later bind of that row reads the holder back
 * instead of searching the view tree. Each of the twelve string fields is shown only when
 * non-empty, so every row hides whatever the current transfer lacks. The caller's list is held by
 * reference, and refresh replaces it and prompts the ListView to redraw.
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

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Transfer;

class CDTransferAdapter extends BaseAdapter  {
    private final LayoutInflater lInflater;
    /**
     * Not copied from the caller and never null-checked, so getCount, getItem and getView all
     * depend on the caller passing a non-null list.
     */
    private ArrayList<Transfer> items;

    CDTransferAdapter(Context context, ArrayList<Transfer> items) {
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
        // Computed with indexOf, which uses equals. An item returns its own position unless an
        // equal item sits earlier in the list, in which case both share that earlier index.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // General ListView optimization code.
        ViewHolder holder = new ViewHolder();
        // Read up front so that both the inflate branch and the reuse branch bind the same
        // transfer.
        Transfer transfer = items.get(position);
        // With no recycled row, the item layout is inflated against parent without attaching it,
        // and each view is resolved once. A recycled convertView must carry a ViewHolder tag from
        // this adapter, because the else branch casts it.
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_contract_details_transfer, parent, false);
            holder.ll_impTransfer_oldIdn = convertView.findViewById(R.id.ll_impTransfer_oldIdn);
            holder.ll_impTransfer_transferType = convertView.findViewById(R.id.ll_impTransfer_transferType);
            holder.ll_impTransfer_dstBankId = convertView.findViewById(R.id.ll_impTransfer_dstBankId);
            holder.ll_impTransfer_agrmNo = convertView.findViewById(R.id.ll_impTransfer_agrmNo);
            holder.ll_impTransfer_remark = convertView.findViewById(R.id.ll_impTransfer_remark);
            holder.ll_impTransfer_srcBankUsername = convertView.findViewById(R.id.ll_impTransfer_srcBankUsername);
            holder.ll_impTransfer_dstBankUsername = convertView.findViewById(R.id.ll_impTransfer_dstBankUsername);
            holder.ll_impTransfer_srcBankConfirmationFlag = convertView.findViewById(R.id.ll_impTransfer_srcBankConfirmationFlag);
            holder.ll_impTransfer_dstBankConfirmationFlag = convertView.findViewById(R.id.ll_impTransfer_dstBankConfirmationFlag);
            holder.ll_impTransfer_serialNo = convertView.findViewById(R.id.ll_impTransfer_serialNo);
            holder.ll_impTransfer_insTime = convertView.findViewById(R.id.ll_impTransfer_insTime);
            holder.ll_impTransfer_status = convertView.findViewById(R.id.ll_impTransfer_status);

            holder.tv_impTransfer_oldIdn = convertView.findViewById(R.id.tv_impTransfer_oldIdn);
            holder.tv_impTransfer_transferType = convertView.findViewById(R.id.tv_impTransfer_transferType);
            holder.tv_impTransfer_dstBankId = convertView.findViewById(R.id.tv_impTransfer_dstBankId);
            holder.tv_impTransfer_agrmNo = convertView.findViewById(R.id.tv_impTransfer_agrmNo);
            holder.tv_impTransfer_remark = convertView.findViewById(R.id.tv_impTransfer_remark);
            holder.tv_impTransfer_srcBankUsername = convertView.findViewById(R.id.tv_impTransfer_srcBankUsername);
            holder.tv_impTransfer_dstBankUsername = convertView.findViewById(R.id.tv_impTransfer_dstBankUsername);
            holder.tv_impTransfer_srcBankConfirmationFlag = convertView.findViewById(R.id.tv_impTransfer_srcBankConfirmationFlag);
            holder.tv_impTransfer_dstBankConfirmationFlag = convertView.findViewById(R.id.tv_impTransfer_dstBankConfirmationFlag);
            holder.tv_impTransfer_serialNo = convertView.findViewById(R.id.tv_impTransfer_serialNo);
            holder.tv_impTransfer_insTime = convertView.findViewById(R.id.tv_impTransfer_insTime);
            holder.tv_impTransfer_status = convertView.findViewById(R.id.tv_impTransfer_status);
            convertView.setTag(holder);
        } else {
            // Swapping in the cached holder makes the new ViewHolder above irrelevant and avoids
            // repeating the twenty-four lookups.
            holder = (ViewHolder)convertView.getTag();
        }
        // oldIdn
        if (!TextUtils.isEmpty(transfer.oldIdn)) {
            // Both branches are required because ListView hands back rows that showed other
            // transfers. Without the VISIBLE call, a field hidden for a previous item would stay
            // hidden even when this transfer has a value. TextUtils.isEmpty counts both null and
            // "" as empty.
            holder.ll_impTransfer_oldIdn.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_oldIdn.setText(transfer.oldIdn);
        } else
            holder.ll_impTransfer_oldIdn.setVisibility(View.GONE);
        // transferType
        if (!TextUtils.isEmpty(transfer.transferType)) {
            holder.ll_impTransfer_transferType.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_transferType.setText(transfer.transferType);
        } else
            holder.ll_impTransfer_transferType.setVisibility(View.GONE);
        // dstBankId
        if (!TextUtils.isEmpty(transfer.dstBankId)) {
            holder.ll_impTransfer_dstBankId.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_dstBankId.setText(transfer.dstBankId);
        } else
            holder.ll_impTransfer_dstBankId.setVisibility(View.GONE);
        // agrmNo
        if (!TextUtils.isEmpty(transfer.agrmNo)) {
            holder.ll_impTransfer_agrmNo.setVisibility(View.VISIBLE);
            // Only the text of visible rows is refreshed, so a hidden row may hold an earlier
            // transfer's text, which never shows while it stays GONE.
            holder.tv_impTransfer_agrmNo.setText(transfer.agrmNo);
        } else
            holder.ll_impTransfer_agrmNo.setVisibility(View.GONE);
        // remark
        if (!TextUtils.isEmpty(transfer.remark)) {
            holder.ll_impTransfer_remark.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_remark.setText(transfer.remark);
        } else
            holder.ll_impTransfer_remark.setVisibility(View.GONE);
        // srcBankUsername
        if (!TextUtils.isEmpty(transfer.srcBankUsername)) {
            holder.ll_impTransfer_srcBankUsername.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_srcBankUsername.setText(transfer.srcBankUsername);
        } else
            holder.ll_impTransfer_srcBankUsername.setVisibility(View.GONE);
        // dstBankUsername
        if (!TextUtils.isEmpty(transfer.dstBankUsername)) {
            holder.ll_impTransfer_dstBankUsername.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_dstBankUsername.setText(transfer.dstBankUsername);
        } else
            holder.ll_impTransfer_dstBankUsername.setVisibility(View.GONE);
        // srcBankConfirmationFlag
        if (!TextUtils.isEmpty(transfer.srcBankConfirmationFlag)) {
            holder.ll_impTransfer_srcBankConfirmationFlag.setVisibility(View.VISIBLE);
            // The confirmation flags are shown as raw strings, with no mapping to another label
            // here.
            holder.tv_impTransfer_srcBankConfirmationFlag.setText(transfer.srcBankConfirmationFlag);
        } else
            holder.ll_impTransfer_srcBankConfirmationFlag.setVisibility(View.GONE);
        // dstBankConfirmationFlag
        if (!TextUtils.isEmpty(transfer.dstBankConfirmationFlag)) {
            holder.ll_impTransfer_dstBankConfirmationFlag.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_dstBankConfirmationFlag.setText(transfer.dstBankConfirmationFlag);
        } else
            holder.ll_impTransfer_dstBankConfirmationFlag.setVisibility(View.GONE);
        // serialNo
        if (!TextUtils.isEmpty(transfer.serialNo)) {
            holder.ll_impTransfer_serialNo.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_serialNo.setText(transfer.serialNo);
        } else
            holder.ll_impTransfer_serialNo.setVisibility(View.GONE);
        // insTime
        if (!TextUtils.isEmpty(transfer.insTime)) {
            holder.ll_impTransfer_insTime.setVisibility(View.VISIBLE);
            holder.tv_impTransfer_insTime.setText(transfer.insTime);
        } else
            holder.ll_impTransfer_insTime.setVisibility(View.GONE);
        // status
        if (!TextUtils.isEmpty(transfer.status)) {
            holder.ll_impTransfer_status.setVisibility(View.VISIBLE);
            // The status is the last field handled, so once this block runs, every container in
            // the row has an explicit visibility for this transfer.
            holder.tv_impTransfer_status.setText(transfer.status);
        } else
            holder.ll_impTransfer_status.setVisibility(View.GONE);

        // The same view object may come back as convertView for another position, and it will be
        // fully rebound then.
        return convertView;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged so the ListView re-queries the
     * count and rebinds the rows on screen. The adapter stops seeing later edits to the previous
     * list.
     */
    public void refresh(ArrayList<Transfer> newData) {
        items = newData;
        notifyDataSetChanged();
    }

    /**
     * Lives in each row's tag. Each field has a container that is toggled as a whole and a text
     * view that receives the value, letting a recycled row be rebound with no view lookups.
     */
    private static class ViewHolder {
        LinearLayout ll_impTransfer_oldIdn;
        LinearLayout ll_impTransfer_transferType;
        LinearLayout ll_impTransfer_dstBankId;
        LinearLayout ll_impTransfer_agrmNo;
        LinearLayout ll_impTransfer_remark;
        LinearLayout ll_impTransfer_srcBankUsername;
        LinearLayout ll_impTransfer_dstBankUsername;
        LinearLayout ll_impTransfer_srcBankConfirmationFlag;
        LinearLayout ll_impTransfer_dstBankConfirmationFlag;
        LinearLayout ll_impTransfer_serialNo;
        LinearLayout ll_impTransfer_insTime;
        LinearLayout ll_impTransfer_status;

        TextView tv_impTransfer_oldIdn;
        TextView tv_impTransfer_transferType;
        TextView tv_impTransfer_dstBankId;
        TextView tv_impTransfer_agrmNo;
        TextView tv_impTransfer_remark;
        TextView tv_impTransfer_srcBankUsername;
        TextView tv_impTransfer_dstBankUsername;
        TextView tv_impTransfer_srcBankConfirmationFlag;
        TextView tv_impTransfer_dstBankConfirmationFlag;
        TextView tv_impTransfer_serialNo;
        TextView tv_impTransfer_insTime;
        TextView tv_impTransfer_status;
    }
}
