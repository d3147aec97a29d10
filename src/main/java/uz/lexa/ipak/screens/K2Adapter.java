/*
 * List adapter that shows each K2 document as one row with amount, date, counterparty name,
 * number, state and purpose. Recycled rows reuse their cached views through a tag holder, and
 * refresh swaps in a new list and redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.DocumentK2;

class K2Adapter extends BaseAdapter {

    private final Context ctx;
    private final LayoutInflater lInflater;
    /**
     * Not final, because refresh replaces the whole reference instead of copying into it.
     */
    private ArrayList<DocumentK2> documents;

    K2Adapter(Context context, ArrayList<DocumentK2> documents) {
        ctx = context;
        this.documents = documents;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DBHelper db = new DBHelper(ctx);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return documents.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // The id is the index of the first equal element, so equal documents share one id.
        return documents.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // This fresh holder is only kept for a newly inflated row. Recycled rows replace it with
        // the holder stored in their tag.
        ViewHolder viewHolder = new ViewHolder();

        DocumentK2 mDoc = documents.get(position);

        if (view == null) {
            view = lInflater.inflate(R.layout.item_k2, parent, false);

            viewHolder.tvSumma = view.findViewById(R.id.tvSumma);
            viewHolder.tvDocDate = view.findViewById(R.id.tvDocDate);
            viewHolder.tvName = view.findViewById(R.id.tvName);
            viewHolder.tvNum = view.findViewById(R.id.tvNum);
            viewHolder.tvState = view.findViewById(R.id.tvState);
            viewHolder.tvPurpose = view.findViewById(R.id.tvPurpose);

            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        // The amount is passed as a string with the locale's decimal separator resource to
        // Utils.correctSumma before display.
        viewHolder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(mDoc.amount),true));
        viewHolder.tvDocDate.setText(mDoc.kdate);
        viewHolder.tvName.setText(mDoc.name_ct);
        viewHolder.tvNum.setText(mDoc.num);
        viewHolder.tvState.setText(mDoc.state);
        viewHolder.tvPurpose.setText(mDoc.purpose);

        return view;
    }

    /**
     * The adapter holds the caller's list itself. notifyDataSetChanged makes the ListView call
     * getCount and getView again.
     */
    public void refresh(ArrayList<DocumentK2> mDocuments){
        documents = mDocuments;

        notifyDataSetChanged();
    }

    /**
     * Caches the six row views so findViewById runs only once per inflated row.
     */
    private static class ViewHolder {
        TextView tvSumma;
        TextView tvDocDate;
        TextView tvName;
        TextView tvNum;
        TextView tvState;
        TextView tvPurpose;
    }
}
