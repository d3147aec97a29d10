/*
 * Binds a list of Document objects to rows showing a signed amount coloured by direction, the
 * date, counterparty name, number, state label and purpose or error text. State names come from
 * DBHelper, with an optional smaller grey time suffix. A row's check box shows only for certain
 * document types in certain states. A click stores the flag on the Document, asks the documents
 * fragment to refresh its menu, and sets checkedState. Rows whose state differs from checkedState
 * have their check boxes disabled, so the checked set shares one state. refresh swaps in a new
 * list and clears that restriction.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Document;

class DocumentsAdapter extends BaseAdapter {
    private final LayoutInflater lInflater;
    private final Context ctx;
    /**
     * Static and replaced by each new adapter; it is used only to look up state names.
     */
    private static DBHelper dbHelper;
    /**
     * 0 means no restriction; otherwise it is the state a row must have for its check box to stay
     * enabled.
     */
    private int checkedState;
    private ArrayList<Document> documents;

    DocumentsAdapter(Context ctx, ArrayList<Document> documents) {
        this.ctx = ctx;
        this.documents = documents;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DBHelper(ctx);
        checkedState = 0;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index of the first element equal to the item at this position, so equal
        // documents share one id.
        return documents.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This new holder is thrown away when a recycled view already carries one in its tag.
        ViewHolder holder = new ViewHolder();
        Document document = documents.get(position);

        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_doc, parent, false);
            holder.tvSumma = convertView.findViewById(R.id.tvSumma);
            holder.tvDocDate = convertView.findViewById(R.id.tvDocDate);
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvNum = convertView.findViewById(R.id.tvNum);
            holder.tvState = convertView.findViewById(R.id.tvState);
            holder.tvPurpose = convertView.findViewById(R.id.tvPurpose);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(document.amount), true));
        holder.tvDocDate.setText(document.ddate);
        // Direction 2 shows the debit name with "+ " in green, and direction 1 shows the credit
        // name with "- " in red. Any other direction shows the debit name with no sign, in black.
        if (document.dir == 2) {
            holder.tvName.setText(document.name_dt);
            holder.tvSumma.setText(String.format("+ %s", holder.tvSumma.getText()));
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_green));
        } else if (document.dir == 1) {
            holder.tvName.setText(document.name_ct);
            holder.tvSumma.setText(String.format("- %s", holder.tvSumma.getText()));
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        } else {
            holder.tvName.setText(document.name_dt);
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        }
        holder.tvNum.setText(document.num);
        // The state turns red for states 6 and 53, or whenever the combined err and err_msg text
        // is non-empty.
        if (document.state == 6 || document.state == 53 || (document.err + document.err_msg).length() > 0) {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        } else {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
        }
        if (document.stime.length() > 0) {
            // The span starts where the state name ends, so only " (time)" is recoloured and
            // shrunk. For example, a name "Sent" with stime "12:30" gives "Sent (12:30)", with the
            // span covering positions 4 to 12.
            int startSpan = dbHelper.getDocumentState(document.state).length();
            String text = dbHelper.getDocumentState(document.state) + " (" + document.stime + ")";
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.nav_back1)), startSpan, text.length(), 0);
            spannable.setSpan((new RelativeSizeSpan(0.7f)), startSpan, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvState.setText(spannable);
        } else {
            holder.tvState.setText(dbHelper.getDocumentState(document.state));
        }
        // The error message replaces the purpose only for state 53 when error text exists.
        if (document.state == 53 && (document.err + document.err_msg).length() > 0) {
            holder.tvPurpose.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvPurpose.setText(document.err_msg);
        } else {
            holder.tvPurpose.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
            holder.tvPurpose.setText(document.purpose);
        }
        if ((document.err + document.err_msg).length() > 0) {
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox chkBox = (CheckBox) view;
                // The document comes from the tag set at the end of getView, so a recycled row
                // acts on the document it currently shows.
                Document doc = (Document) chkBox.getTag();
                doc.checked = chkBox.isChecked();
                DocumentsInterface documentsFragment = (DocumentsInterface) ((BaseNavActivity) ctx).getFragmentByTag("DocumentsFragment");
                if (documentsFragment != null)
                    documentsFragment.updateMenu();
                ArrayList<Document> checkedDocuments = getCheckedDocuments();
                // While anything is still checked, the restriction becomes the clicked document's
                // state, even after an uncheck. Once nothing is checked it resets to 0, and
                // redrawing then re-enables every check box.
                checkedState = (checkedDocuments.size() > 0) ? doc.state : 0;
                notifyDataSetChanged();
            }
        });
        holder.checkBox.setChecked(document.checked);

        // Only types starting with 35, 21, 97, 98 or 99, in states 1, 2, 51, 52, 53 or 56, get a
        // visible check box.
        if (((document.dtype.startsWith("35")
                || document.dtype.startsWith("21")
                || document.dtype.startsWith("97")
                || document.dtype.startsWith("98")
                || document.dtype.startsWith("99")))
                && (document.state == 1
                || document.state == 2
                || document.state == 51
                || document.state == 52
                || document.state == 53
                || document.state == 56)) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.checkBox.setEnabled(document.state == checkedState || checkedState == 0);
        holder.checkBox.setTag(document);
        return convertView;
    }

    /**
     * Clears the state restriction along with the list, so check boxes on the new rows start
     * enabled.
     */
    public void refresh(ArrayList<Document> documents) {
        this.documents = documents;
        this.checkedState = 0;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of checked documents in list order; it is empty when nothing is checked.
     */
    ArrayList<Document> getCheckedDocuments() {
        ArrayList<Document> docs = new ArrayList<>();
        for (Document doc : documents) {
            if (doc.checked)
                docs.add(doc);
        }
        return docs;
    }

    /**
     * Caches the row's views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    private static class ViewHolder {
        TextView tvSumma;
        TextView tvDocDate;
        TextView tvName;
        TextView tvNum;
        TextView tvState;
        TextView tvPurpose;
        CheckBox checkBox;
    }
}
