/*
 * Binds a list of CurPurDoc objects to rows showing the date, client name, contract number, deal
 * with currency, formatted amount and state, and lets the user tick rows. Only state-1 rows show a
 * checkbox. checkedState records the state of the ticked rows, so rows of other states are
 * disabled while any are ticked. Each tick updates the document, tells the fragment tagged
 * "CurPurFragment" to update its menu through CurPurDocInterface, and redraws the list.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CurPurDoc;

class CurPurDocAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private static DBHelper dbHelper;
    private ArrayList<CurPurDoc> documents;
    private ViewHolder holder;
    private int checkedState; // состояние документа выбранного     0 - ничего не выбрано

    CurPurDocAdapter(Context ctx, ArrayList<CurPurDoc> documents) {
        this.ctx = ctx;
        this.documents = documents;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DBHelper(ctx);
        checkedState = 0;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int i) {
        return documents.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the first index at which an element equals this item, so equal documents share
        // an id.
        return documents.indexOf(getItem(i));
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh holder is made on each call, but it is replaced by the tagged one when the row
        // view is recycled.
        holder = new ViewHolder();
        CurPurDoc doc = documents.get(position);

        if (view == null) {
            view = lInflater.inflate(R.layout.item_curpurdoc, viewGroup, false);
            holder.tvDocDate = view.findViewById(R.id.tvDocDate);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvNum = view.findViewById(R.id.tvNum);
            holder.tvDeal =  view.findViewById(R.id.tvDeal);
            holder.tvSumma = view.findViewById(R.id.tvSumma);
            holder.tvState = view.findViewById(R.id.tvState);
            holder.checkBox = view.findViewById(R.id.checkBox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvDocDate.setText(doc.oper_date);
        holder.tvName.setText(doc.name_cl);
        holder.tvNum.setText(doc.contract_no);
        holder.tvDeal.setText(dbHelper.getCurPurDeal(doc.deal_id) + " " + doc.val_name);
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(doc.val_summ), true) );
        holder.tvState.setText(dbHelper.getCurPurState(doc.state));
        // Detaching the listener first stops setChecked on a recycled row from firing the previous
        // row's handler.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(doc.checked);
        // нажатие на CheckBox
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The document comes from the tag, which is set below for the current row before
                // any click can happen.
                CurPurDoc doc = (CurPurDoc) compoundButton.getTag();
                doc.checked = b;
                documents.set(position, doc );
                Fragment frag =  ((BaseNavActivity) ctx).getFragmentByTag("CurPurFragment");
                if (frag != null ) {
                    final CurPurDocInterface intrf = (CurPurDocInterface) frag;
                    intrf.updateMenu();
                }
                ArrayList<CurPurDoc> list = getDocuments(true); // выбранные документы
                // Checkboxes only appear on state-1 rows, so this is 1 while any row is ticked and
                // 0 when none is. notifyDataSetChanged then re-evaluates every row's enabled flag.
                checkedState = (!list.isEmpty()) ? doc.state : 0;

                notifyDataSetChanged();
            }
        });
        holder.checkBox.setVisibility(doc.state == 1 ? View.VISIBLE : View.GONE);
        // Enabled when nothing is ticked, or when the row shares the ticked rows' state.
        holder.checkBox.setEnabled(doc.state == checkedState || checkedState == 0);
        holder.checkBox.setTag(doc);
        return view;
    }

    /**
     * Replaces the backing list and clears checkedState, since earlier ticks belonged to the old
     * list.
     */
    public void refresh(ArrayList<CurPurDoc> ll){
        this.documents = ll;
        checkedState = 0;
        notifyDataSetChanged();
    }

    /**
     * With only_checked true, returns a new list of the documents whose checked flag is set, in
     * list order.
     */
    public ArrayList<CurPurDoc> getDocuments(boolean only_checked) {
        ArrayList<CurPurDoc> list = new ArrayList<>();
        for (CurPurDoc doc : documents) {
            if (only_checked && doc.checked) list.add(doc);
        }
        return list;
    }

    private class ViewHolder {
        TextView tvDocDate, tvName, tvNum, tvDeal, tvSumma, tvState;
        CheckBox checkBox;
    }
}
