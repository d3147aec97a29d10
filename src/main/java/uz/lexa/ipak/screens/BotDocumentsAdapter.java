/*
 * Binds each Document to an item_doc row and tracks which rows are selected. The checked flag
 * lives on the Document objects themselves, so it survives rebinding and is shared with anyone who
 * holds the list. checkedState is the state of the checked documents, or 0 when none is checked,
 * and it decides which checkboxes stay enabled. Every click recomputes it, refreshes the host
 * fragment's menu and rebinds all rows.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Document;

/**
 * The documents tab of BottomMainActivity (BotDocumentsFragment): the rows of DocumentsAdapter in
 * a RecyclerView. Checking a row tells the fragment (tag "BotDocumentsFragment") to update its
 * menu; only documents of the first checked document's state can be checked together.
 */
public class BotDocumentsAdapter extends RecyclerView.Adapter<BotDocumentsAdapter.ViewHolder> {

    private final Context ctx;
    private final DBHelper dbHelper;
    private ArrayList<Document> documents;
    /**
     * 0 means nothing is checked, so every visible checkbox is enabled.
     */
    private int checkedState;

    public BotDocumentsAdapter(Context ctx, ArrayList<Document> documents) {
        this.ctx = ctx;
        this.documents = documents;
        dbHelper = new DBHelper(ctx);
        checkedState = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_doc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Document document = documents.get(position);
        // Formatted once with the decimal separator from the string resources, then reused by all
        // three branches below.
        String summa = Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(document.amount), true);
        holder.tvDocDate.setText(document.ddate);
        // dir chooses the name field, sign and colour: 2 gives name_dt with "+ " in green, 1 gives
        // name_ct with "- " in red, any other value gives name_dt unsigned in black.
        if (document.dir == 2) {
            holder.tvName.setText(document.name_dt);
            holder.tvSumma.setText(String.format("+ %s", summa));
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_green));
        } else if (document.dir == 1) {
            holder.tvName.setText(document.name_ct);
            holder.tvSumma.setText(String.format("- %s", summa));
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        } else {
            holder.tvName.setText(document.name_dt);
            holder.tvSumma.setText(summa);
            holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        }
        holder.tvNum.setText(document.num);
        // A document has an error when err or err_msg is non-empty. String concatenation turns a
        // null in either field into "null", which also counts.
        boolean hasError = (document.err + document.err_msg).length() > 0;
        // When stime is non-empty it follows the state name in parentheses; stime must not be null
        // here.
        holder.tvState.setText(document.stime.length() > 0
                ? dbHelper.getDocumentState(document.state) + " (" + document.stime + ")"
                : dbHelper.getDocumentState(document.state));
        // States 6 and 53 are shown in red even when there is no error text.
        holder.tvState.setTextColor(ContextCompat.getColor(ctx,
                document.state == 6 || document.state == 53 || hasError ? R.color.doc_red : R.color.nav_back1));
        // err_msg replaces the purpose only in state 53; an error in any other state still shows
        // the purpose, with only the name and state in red.
        if (document.state == 53 && hasError) {
            holder.tvPurpose.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
            holder.tvPurpose.setText(document.err_msg);
        } else {
            holder.tvPurpose.setTextColor(ContextCompat.getColor(ctx, R.color.nav_back1));
            holder.tvPurpose.setText(document.purpose);
        }
        holder.tvName.setTextColor(ContextCompat.getColor(ctx, hasError ? R.color.doc_red : R.color.nav_back1));

        // A box shows only when both the dtype prefix and the state fall in these fixed sets. For
        // example, dtype "2105" is checkable in state 2 but not in state 3.
        boolean checkable = (document.dtype.startsWith("35") || document.dtype.startsWith("21")
                || document.dtype.startsWith("97") || document.dtype.startsWith("98")
                || document.dtype.startsWith("99"))
                && (document.state == 1 || document.state == 2 || document.state == 51
                || document.state == 52 || document.state == 53 || document.state == 56);
        holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // The listener reacts to clicks, not to checked changes, so restoring a recycled box here
        // fires no callback.
        holder.checkBox.setChecked(document.checked);
        // Once a row is checked, only rows in the same state stay enabled. For example, after a
        // state-2 row is checked, state-51 rows are disabled until everything is unchecked.
        holder.checkBox.setEnabled(document.state == checkedState || checkedState == 0);
        // The tag carries the bound Document, so the click handler acts on the row's current item.
        holder.checkBox.setTag(document);
        holder.checkBox.setOnClickListener(view -> {
            CheckBox chkBox = (CheckBox) view;
            Document doc = (Document) chkBox.getTag();
            doc.checked = chkBox.isChecked();
            // While anything is still checked, the clicked document's state equals that of every
            // checked one, because only same-state boxes are enabled. Unchecking the last one
            // resets the value to 0.
            checkedState = getCheckedDocuments().size() > 0 ? doc.state : 0;
            // The context must be a FragmentActivity; if the tagged fragment is missing, the menu
            // update is skipped.
            DocumentsInterface fragment = (DocumentsInterface) ((FragmentActivity) ctx)
                    .getSupportFragmentManager().findFragmentByTag("BotDocumentsFragment");
            if (fragment != null) fragment.updateMenu();
            // Every row is rebound so that the enabled state of all boxes follows the new value.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public void refresh(ArrayList<Document> documents) {
        this.documents = documents;
        // Reset to 0 whatever checked flags the new Documents already carry.
        this.checkedState = 0;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, built by scanning the whole current list; the Documents in
     * it are the same objects as in the rows.
     */
    public ArrayList<Document> getCheckedDocuments() {
        ArrayList<Document> docs = new ArrayList<>();
        for (Document doc : documents) {
            if (doc.checked) docs.add(doc);
        }
        return docs;
    }

    /**
     * The row's views are looked up once per inflated view, so binding needs no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSumma, tvDocDate, tvName, tvNum, tvState, tvPurpose;
        final CheckBox checkBox;

        ViewHolder(View v) {
            super(v);
            tvSumma = v.findViewById(R.id.tvSumma);
            tvDocDate = v.findViewById(R.id.tvDocDate);
            tvName = v.findViewById(R.id.tvName);
            tvNum = v.findViewById(R.id.tvNum);
            tvState = v.findViewById(R.id.tvState);
            tvPurpose = v.findViewById(R.id.tvPurpose);
            checkBox = v.findViewById(R.id.checkBox);
        }
    }
}
