/*
 * Binds SwiftBuffer records to list rows showing the amount, value date, beneficiary, id, state
 * and narrative, plus a checkbox for selecting rows. Checking a row sets the record's checked flag
 * and asks the fragment tagged "SwiftFragment" to update its menu. It also stores the checked
 * state in checkedState, so rows of any other state get a disabled checkbox. getCheckedDocuments
 * returns the flagged records, and refresh swaps in a new list and search string and clears
 * checkedState.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.SwiftBuffer;

class SwiftBufferAdapter extends BaseAdapter {

    private final Context ctx;
    private ArrayList<SwiftBuffer> items;
    private final LayoutInflater lInflater;
    private ViewHolder holder;
    /**
     * Static, so every adapter instance shares one helper and one client, and each constructor
     * call replaces both.
     */
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    /**
     * checkedState is "0" when nothing is checked; otherwise it holds the state of the row checked
     * last.
     */
    private String searchStr = "", checkedState;

    SwiftBufferAdapter(Context context, ArrayList<SwiftBuffer> items) {

        this.ctx = context;
        this.items = items;

        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbHelper = new DBHelper(ctx);
        currentClient = dbHelper.getCurrentClient();

        checkedState = "0";
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return items.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // Gives the first index of an element equal to the one at position, which is position
        // itself unless an earlier element is equal.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final SwiftBuffer swiftBuffer;

        holder = new ViewHolder();
        swiftBuffer = items.get(position);

        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.item_swift, parent,
                    false);

            holder.llLine = convertView.findViewById(R.id.llLine);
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

        // The amount is formatted with two decimals in the Russian locale, so 1234.5 becomes
        // "1234,50", then passed to Utils.correctSumma together with the resource decimal
        // separator.
        holder.tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator),
                String.format(new Locale("ru"), "%.2f", swiftBuffer.amount), true));

        holder.tvDocDate.setText(swiftBuffer.value_date);
        holder.tvName.setText(swiftBuffer.ben_party);

        holder.tvSumma.setTextColor(ContextCompat.getColor(ctx, (R.color.doc_black)));

        holder.tvNum.setText(String.valueOf(swiftBuffer.id));

        // State "6" is shown in red; every other state uses the nav_back1 color.
        if (swiftBuffer.state.equalsIgnoreCase("6")) {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, (R.color.doc_red)));
        } else {
            holder.tvState.setTextColor(ContextCompat.getColor(ctx, (R.color.nav_back1)));
        }

        holder.tvState.setText(dbHelper.getSwiftState(swiftBuffer.state));

        holder.tvPurpose.setText(swiftBuffer.narrative);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox chb = (CheckBox) v;
                // The tag is set on each bind, so the listener acts on the record this recycled
                // row shows now.
                SwiftBuffer item = (SwiftBuffer) chb.getTag();
                item.checked = chb.isChecked();

                //убрать все чекбоксы. если нет отмеченных пунктов
                Fragment swiftFragment;
                swiftFragment = ((BaseNavActivity) ctx)
                        .getFragmentByTag("SwiftFragment");

                if (swiftFragment != null)
                    ((DocumentsInterface) swiftFragment).updateMenu();

                // Example: checking a state "11" row sets checkedState to "11"; unchecking the
                // last checked row resets it to "0", and notifyDataSetChanged then re-enables
                // every visible checkbox.
                if (getCheckedDocuments().size() > 0)
                    checkedState = item.state;
                else
                    checkedState = "0";
                notifyDataSetChanged();
            }
        });

        holder.checkBox.setChecked(swiftBuffer.checked);

        // The checkbox is shown only for state "0", for state "11" when
        // hasAccess(currentClient.id, "207", "2") holds, or for state "12" when
        // hasAccess(currentClient.id, "207", "3") holds; every other row hides it.
        if ((!swiftBuffer.state.equalsIgnoreCase("0")) &&
                !((swiftBuffer.state.equalsIgnoreCase("11"))
                        && (dbHelper.hasAccess(currentClient.id, "207", "2")))
                && !((swiftBuffer.state.equalsIgnoreCase("12"))
                && (dbHelper.hasAccess(currentClient.id, "207", "3")))) {
            holder.checkBox.setVisibility(View.GONE);

        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        // With checkedState "0" every checkbox is enabled; otherwise only rows in the checked
        // state are, so one selection never mixes states.
        holder.checkBox.setEnabled(swiftBuffer.state.equalsIgnoreCase(checkedState) ||
                checkedState.equalsIgnoreCase("0"));

        holder.checkBox.setTag(swiftBuffer);


        // The search mark (llLine) shows only when searchStr is non-empty and matches ben_party or
        // narrative, case-insensitively. With an empty searchStr no row is marked.
        if ((searchStr != null) && (searchStr.length() > 0) && ((swiftBuffer.ben_party.toUpperCase().contains(searchStr.toUpperCase())) ||
                (swiftBuffer.narrative.toUpperCase().contains(searchStr.toUpperCase())))) {
            holder.llLine.setVisibility(View.VISIBLE);
        } else {
            holder.llLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void refresh(ArrayList<SwiftBuffer> items, String searchStr) {
        this.searchStr = searchStr;
        this.items = items;
        // The checked flags in the new records are left as they are, while checkedState is reset.
        checkedState = "0";
        notifyDataSetChanged();
    }

    ArrayList<SwiftBuffer> getCheckedDocuments() {
        ArrayList<SwiftBuffer> result = new ArrayList<>();

        for (SwiftBuffer item : items) {
            // Records keep their list order, and with none flagged the result is empty.
            if (item.checked) result.add(item);
        }

        return result;
    }

    private class ViewHolder {
        CheckBox checkBox;
        TextView tvSumma, tvDocDate, tvName, tvNum, tvState, tvPurpose;
        LinearLayout llLine;
    }

}
