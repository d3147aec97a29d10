/*
 * Binds a list of Contract records to list rows, putting six text fields of each record into the
 * item_contracts layout. ContractsFragment creates it over its list and calls refresh with a new
 * list after each database reload; the adapter keeps whatever list reference it is given rather
 * than copying it.
 */
package uz.lexa.ipak.imp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Contract;

class ContractsAdapter extends BaseAdapter {

    private final LayoutInflater lInflater;
    private ArrayList<Contract> items;

    ContractsAdapter(Context context, ArrayList<Contract> items) {
        this.items = items;
        Context ctx = context;
        lInflater = (LayoutInflater) ctx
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
        // Returns the first index whose element equals the item at position, so it equals position
        // unless an equal element appears earlier; two equal contracts would then share an id.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View curView, ViewGroup parent) {

        ViewHolder viewHolder = new ViewHolder();
        Contract i = items.get(position);
        View view = curView;
        // Rows are inflated only when no view is offered for reuse; a recycled row already carries
        // its ViewHolder as a tag, so the holder created above is replaced by that one.
        if (view == null) {

            view = lInflater.inflate(R.layout.item_contracts, parent, false);

            viewHolder.tvDocDate = view.findViewById(R.id.tvDocDate);
            viewHolder.tvDocNo = view.findViewById(R.id.tvDocNo);
            viewHolder.tvIdn = view.findViewById(R.id.tvIdn);
            viewHolder.tvContractorForName = view.findViewById(R.id.tvContractorForName);
            viewHolder.tvContractorForCountryCode = view.findViewById(R.id.tvContractorForCountryCode);
            viewHolder.tvCntrStatus = view.findViewById(R.id.tvCntrStatus);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Text is set on every call, recycled or not, so a reused row never keeps the previous
        // contract's values.
        viewHolder.tvDocDate.setText(i.docDate);
        viewHolder.tvDocNo.setText(i.docNo);
        viewHolder.tvIdn.setText(i.idn);
        viewHolder.tvContractorForName.setText(i.contractorForName);
        viewHolder.tvContractorForCountryCode.setText(i.contractorForCountryCode);
        viewHolder.tvCntrStatus.setText(i.cntrStatus);

        return view;
    }

    /**
     * Swapping the reference and calling notifyDataSetChanged makes the ListView ask getCount and
     * getView again against the new list.
     */
    public void refresh(ArrayList<Contract> items){
        this.items = items;
        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView tvDocDate;
        TextView tvDocNo;
        TextView tvIdn;
        TextView tvContractorForName;
        TextView tvContractorForCountryCode;
        TextView tvCntrStatus;
    }
}
