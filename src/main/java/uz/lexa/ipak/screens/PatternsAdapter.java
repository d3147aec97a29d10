/*
 * Backs a list of payment templates: each row shows name, formatted amount, recipient and purpose
 * with a checkbox. Ticking a box writes into that Pattern's checked field, and getCheckedPatterns
 * reads these fields back.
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

class PatternsAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<Pattern> patterns;

    PatternsAdapter(Context context, ArrayList<Pattern> patternList) {
        ctx = context;
        // The constructor copies the list, whereas refresh stores the list it is given without
        // copying.
        patterns = new ArrayList<>(patternList);
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The row position serves as the id, so ids follow the list order and change after a
        // refresh.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and every field is rewritten, so no text from its previous
        // pattern remains.
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_pat, parent, false);
        }

        Pattern p = getDocument(position);

        ((TextView) view.findViewById(R.id.tvPattern)).setText(p.name);
        TextView tvSumma = view.findViewById(R.id.tvSumma);
        tvSumma.setText(Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(p.amount), true));
        ((TextView) view.findViewById(R.id.tvName)).setText(p.name_ct);
        tvSumma.setTextColor(ContextCompat.getColor(ctx, R.color.doc_black));
        ((TextView) view.findViewById(R.id.tvPurpose)).setText(p.purpose);

        // The tag is set before setChecked because setChecked can fire the listener, which reads
        // the tag. If the tag still held a recycled row's old position, this row's state would be
        // written into another pattern.
        CheckBox cbBuy = view.findViewById(R.id.checkBox);

        // присваиваем чекбоксу обработчик
        cbBuy.setOnCheckedChangeListener(myCheckChangeList);
        // пишем позицию
        cbBuy.setTag(position);
        // отмечаем, если шаблон выбран
        cbBuy.setChecked(p.checked);
        return view;
    }

    private Pattern getDocument(int position) {
        return ((Pattern) getItem(position));
    }

    /**
     * Returns a new list holding the same Pattern objects in list order, or an empty list when
     * none is checked.
     */
    ArrayList<Pattern> getCheckedPatterns() {
        ArrayList<Pattern> box = new ArrayList<>();
        for (Pattern p : patterns) {
            // если шаблон отмечен
            if (p.checked)
                // добавляем в список
                box.add(p);
        }
        return box;
    }

    // обработчик для чекбоксов
    private final CompoundButton.OnCheckedChangeListener myCheckChangeList = new CompoundButton.OnCheckedChangeListener() {
        // The tag holds the row position set in getView.
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // запоминаем, отмечен ли шаблон
            getDocument((Integer) buttonView.getTag()).checked = isChecked;
        }
    };

    /**
     * Replaces the data and redraws; checked states travel with the Pattern objects passed in.
     */
    public void refresh(ArrayList<Pattern> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }
}
