/*
 * Backs a list of SWIFT payment templates, with each row showing the template name, amount,
 * ordering party and message text plus a checkbox. The checked flag lives on each SwiftBuffer, so
 * toggling a checkbox updates the object at that row's position, and getCheckedPatterns later
 * collects every flagged object. The constructor copies the incoming list into a new ArrayList,
 * while refresh keeps the caller's list by reference and redraws.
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
import uz.lexa.ipak.model.SwiftBuffer;

class SwiftPatternsAdapter extends BaseAdapter {

    private final Context ctx;
    private ArrayList<SwiftBuffer> patterns = new ArrayList<>();
    private final LayoutInflater lInflater;

    SwiftPatternsAdapter(Context pCtx,
                         ArrayList<SwiftBuffer> pPatterns) {
        ctx = pCtx;
        patterns = new ArrayList<>(pPatterns);
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return patterns.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return patterns.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different template after refresh
        // changes the list.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_pat, parent, false);
        }
        SwiftBuffer doc = getDocument(position);
        TextView tvPattern = view.findViewById(R.id.tvPattern);
        TextView tvSumma = view.findViewById(R.id.tvSumma);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvPurpose = view.findViewById(R.id.tvPurpose);
        CheckBox checkBox = view.findViewById(R.id.checkBox);

        tvPattern.setText(doc.pattern);
        // The amount goes through String.valueOf, giving Java's default number text, before
        // correctSumma applies the decimal separator resource.
        tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(doc.amount), true));
        tvName.setText(doc.order_party);
        tvSumma.setTextColor(
                ContextCompat.getColor(ctx, R.color.doc_black));
        tvPurpose.setText(doc.message_text);



        // The listener and the new tag are set before setChecked, so on a recycled view the
        // restoring call writes this row's own value back to this row's document, not to the
        // previous one's.
        checkBox.setOnCheckedChangeListener(myCheckChangeList);
        checkBox.setTag(position);
        checkBox.setChecked(doc.checked);

        return view;
    }

    // шаблон по позиции
    private SwiftBuffer getDocument(int position) {
        return ((SwiftBuffer) getItem(position));
    }

    /**
     * Returns a new list holding the same objects in list order; it is empty when nothing is
     * checked.
     */
    ArrayList<SwiftBuffer> getCheckedPatterns() {
        ArrayList<SwiftBuffer> res = new ArrayList<>();
        for (SwiftBuffer el : patterns) {
            if (el.checked) {
                res.add(el);
            }
        }
        return res;
    }

    /**
     * Обработчик для чекбоксов
     */
    private final CompoundButton.OnCheckedChangeListener myCheckChangeList =
            new CompoundButton.OnCheckedChangeListener() {
                // The tag set in getView gives the row position; storing the flag on the
                // SwiftBuffer keeps it across view recycling.
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    // отмечаем шаблон (выбран или нет)

                    getDocument((Integer) buttonView.getTag()).checked = isChecked;
                }
            };

    /**
     * Later toggles and getCheckedPatterns act directly on the caller's list, since it is kept
     * without copying.
     */
    public void refresh(ArrayList<SwiftBuffer> pPatterns) {
        patterns = pPatterns;
        this.notifyDataSetChanged();
    }

}
