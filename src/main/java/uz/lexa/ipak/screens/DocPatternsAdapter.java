/*
 * Supplies list rows for payment templates, each with a name, a formatted amount, the recipient,
 * the purpose and a checkbox. Each checkbox writes its state into the row's Pattern.checked, so
 * the selection survives view recycling and can be collected later with getCheckedPatterns.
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

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Pattern;

// адаптер
class DocPatternsAdapter extends BaseAdapter {

    private final Context ctx;
    private final LayoutInflater lInflater;
    /**
     * Copied in the constructor; refresh later replaces it with the caller's list without copying.
     */
    private ArrayList<Pattern> patterns;

    DocPatternsAdapter(Context context, ArrayList<Pattern> documents) {
        ctx = context;
        patterns = new ArrayList<>(documents);
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return patterns.size();
    }

    @Override
    public Object getItem(int position) {
        return patterns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change when the list is refreshed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when there is no recycled row; recycled rows get every field overwritten
        // below.
        if (view == null) {
            view = lInflater.inflate(R.layout.item_pat, parent, false);
        }

        Pattern pattern = getDocument(position);

        ((TextView) view.findViewById(R.id.tvPattern)).setText(pattern.name);

        TextView tvSumma = view.findViewById(R.id.tvSumma);
        tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator),
                String.valueOf(pattern.amount), true));

        ((TextView) view.findViewById(R.id.tvName)).setText(pattern.name_ct);

        tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        ((TextView) view.findViewById(R.id.tvPurpose)).setText(pattern.purpose);

        CheckBox cbBuy = view.findViewById(R.id.checkBox);
        cbBuy.setOnCheckedChangeListener(myCheckChangeList);
        // The tag is updated before setChecked. That way the listener, which fires on setChecked,
        // writes to this row's Pattern rather than to the one the recycled view showed before.
        cbBuy.setTag(position);
        cbBuy.setChecked(pattern.checked);
        return view;
    }

    private Pattern getDocument(int position) {
        return ((Pattern) getItem(position));
    }

    /**
     * Returns the checked templates in list order, or an empty list when none is checked.
     */
    ArrayList<Pattern> getCheckedPatterns() {
        ArrayList<Pattern> result = new ArrayList<>();
        for (Pattern p : patterns) {
            if (p.checked) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * One listener is shared by all rows; it finds the Pattern through the position stored in the
     * checkbox tag.
     */
    private final CompoundButton.OnCheckedChangeListener myCheckChangeList = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            getDocument((Integer) buttonView.getTag()).checked = isChecked;
        }
    };

    /**
     * Replaces the data and redraws the list; the check states of the new list's patterns are kept
     * as they are.
     */
    public void refresh(ArrayList<Pattern> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }
}
