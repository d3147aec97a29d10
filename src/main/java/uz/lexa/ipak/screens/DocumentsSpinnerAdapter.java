/*
 * A spinner adapter whose rows show a document's credit name, MFO and account. Rows come only from
 * DBHelper.findDocuments, run through the android.widget.Filter this adapter returns. The list
 * stays null, with a count of 0, until a search returns at least one result. A null constraint or
 * an empty result keeps the previous list and only invalidates the data set. performFiltering runs
 * on the Filter's worker thread, and publishResults runs on the UI thread.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Document;

public class DocumentsSpinnerAdapter extends BaseAdapter implements Filterable {
    private final Context ctx;
    private final DBHelper dbHelper;
    private ArrayList<Document> items;

    public DocumentsSpinnerAdapter(Context ctx) {
        this.ctx = ctx;
        dbHelper = new DBHelper(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(ctx);
            v = layoutInflater.inflate(R.layout.item_spinner_documents_dropdown, parent, false);
        }

        // Only called for positions below getCount, which is 0 while items is null.
        Document item = items.get(position);

        TextView tvName = v.findViewById(R.id.tvName);
        TextView tvAccount = v.findViewById(R.id.tvAccount);
        if (item != null) {
            tvName.setText(item.name_ct);
            // Shows the MFO and the account joined by a single space.
            tvAccount.setText(String.format("%s %s", item.mfo_ct, item.acc_ct));
        }

        return v;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Document getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever a new search result replaces the list.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the count at 0, which publishResults handles as "no
                // results".
                if (constraint != null) {
                    List<Document> returnList = findDocuments(constraint.toString());
                    // Assign the data to the FilterResults
                    filterResults.values = returnList;
                    filterResults.count = returnList.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The old list stays in place when a search finds nothing; listeners are only told
                // the data is invalid.
                if (results != null && results.count > 0) {
                    items = (ArrayList<Document>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    private List<Document> findDocuments(String search) {
        return dbHelper.findDocuments(search);
    }
}
