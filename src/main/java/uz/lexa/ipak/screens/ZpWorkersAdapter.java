/*
 * Shows each worker's account, branch and name with an editable payout amount, and keeps amounts
 * in tiyin on the CardWork objects it was given. Each row's MutableWatcher writes typed amounts
 * back to that row's item, then asks the fragment to redisplay the total from getAllAmount; the
 * clear icon zeroes the amount the same way. getCheckedDocuments and getAllAmount consider only
 * items with a positive amount, which is how the fragment decides who gets paid.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardWork;

class ZpWorkersAdapter extends BaseAdapter implements ZpWorkersInterface {
    private final LayoutInflater lInflater;
    private ArrayList<CardWork> items;
    private final ZpNewFragment fragment;

    ZpWorkersAdapter(Context context, ArrayList<CardWork> items, ZpNewFragment fragment) {
        this.items = items;
        this.fragment = fragment;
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
        // indexOf gives the first index holding an equal element, so equal items share an id.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_zp_worker, parent, false);
            holder = new ViewHolder();
            holder.tvAcc = view.findViewById(R.id.tvAcc);
            holder.tvBranch = view.findViewById(R.id.tvBranch);
            holder.tvFio = view.findViewById(R.id.tvFio);
            holder.lbAmount = view.findViewById(R.id.lbAmount);
            holder.llAmount = view.findViewById(R.id.llAmount);
            holder.edAmount = view.findViewById(R.id.edAmount);
            holder.edAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
            // Each inflated row view gets one watcher, which is retargeted to the current position
            // below instead of being replaced.
            holder.mWatcher = new MutableWatcher(holder.edAmount);
            holder.edAmount.addTextChangedListener(holder.mWatcher);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CardWork c1 = items.get(position);
        holder.tvAcc.setText(c1.acc);
        holder.tvBranch.setText(c1.branch);
        holder.tvFio.setText(c1.fio);

        // The watcher is off while text is filled from the item, so binding a recycled row neither
        // writes back into the item nor updates the total.
        holder.mWatcher.setActive(false);
        if (items.get(position).amount == 0) {
            holder.edAmount.setText("");
        } else {
            // Example: 12345 tiyin shows as "123.45"; Locale.US keeps the dot separator.
            holder.edAmount.setText(String.format(Locale.US, "%.02f", (double) items.get(position).amount / 100d));
        }
        holder.mWatcher.setPosition(position);
        holder.mWatcher.setActive(true);
        holder.llAmount.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear icon zeroes the amount directly, because clearing the text alone would
                // not reach the item while the watcher's parse fails.
                items.get(position).amount = 0;
                holder.edAmount.setText("");
                if (fragment != null)
                    fragment.setAllAmount(getAllAmount());
            }
        });

        holder.edAmount.setTag(position);
        holder.edAmount.setId(position);

        return view;
    }

    /**
     * Adopts the given list itself, so the caller's CardWork objects receive the edited amounts.
     */
    public void refresh(ArrayList<CardWork> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    ArrayList<CardWork> getCheckedDocuments() {
        ArrayList<CardWork> checked = new ArrayList<>();

        for (CardWork o : items) {
            if (o.amount > 0)
                checked.add(o);
        }
        return checked;
    }

    long getAllAmount() {
        long allAmount = 0;
        for (CardWork o : items) {
            if (o.amount > 0)
                allAmount += o.amount;
        }
        return allAmount;
    }


    @Override
    public void dataSetChanged() {

    }


    class MutableWatcher implements TextWatcher {
        private final EditText editText;
        private int mPosition;
        private boolean mActive;

        MutableWatcher(EditText editText) {
            this.editText = editText;
        }

        void setPosition(int position) {
            mPosition = position;
        }

        void setActive(boolean active) {
            mActive = active;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (mActive) {
                editText.removeTextChangedListener(this);
                try {
                    // Commas and spaces are removed, then the value is scaled to tiyin and
                    // rounded: "1,234.5" becomes 123450. Empty or unparsable text throws, and the
                    // item keeps its previous amount.
                    Long amount = Math.round(Double.parseDouble(s.toString().replaceAll("[,]", "").replaceAll(" ", "")) * 100d);
                    items.get(mPosition).amount = (amount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                editText.addTextChangedListener(this);
                // The total is refreshed even when parsing failed.
                if (fragment != null)
                    fragment.setAllAmount(getAllAmount());
            }
        }
    }

    /**
     * Caches the row's views and its watcher on the view tag, so recycled rows skip the
     * findViewById calls.
     */
    private class ViewHolder {
        TextView tvAcc, tvBranch, tvFio, lbAmount;
        TextInputLayout llAmount;
        TextInputEditText edAmount;
        MutableWatcher mWatcher;
    }
}
