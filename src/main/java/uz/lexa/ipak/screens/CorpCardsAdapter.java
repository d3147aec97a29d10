/*
 * Binds a list of cards to item_cards rows, one card per row. Each row shows the card number,
 * expiry, holder name and balance, with the balance's fractional part drawn smaller. Text sizes
 * follow the screen width, and cards with a non-zero status are dimmed with their balance hidden.
 * CorpCardsFragment creates it with an empty list and later calls refresh with cards read from the
 * database.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardItem;

class CorpCardsAdapter extends BaseAdapter {

    private final LayoutInflater layoutInflater;
    private final Context ctx;
    private ArrayList<CardItem> items;

    CorpCardsAdapter(Context context, ArrayList<CardItem> items) {
        ctx = context;
        // The constructor copies the list, but refresh stores the caller's list itself, so later
        // changes to that list appear at the next notifyDataSetChanged.
        this.items = new ArrayList<>(items);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new DBHelper(context);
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call but kept only for a newly inflated row; recycled
        // rows use the holder stored in their tag.
        ViewHolder viewHolder = new ViewHolder();
        CardItem item = items.get(position);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_cards, parent, false);
            viewHolder.lbCard = convertView.findViewById(R.id.lbCard);
            viewHolder.lbExp = convertView.findViewById(R.id.lbExp);
            viewHolder.lbStatus = convertView.findViewById(R.id.lbStatus);
            viewHolder.lbBalance = convertView.findViewById(R.id.lbBalance);
            viewHolder.lbName = convertView.findViewById(R.id.lbName);
            viewHolder.imgCard = convertView.findViewById(R.id.imgCard);
            // The ocra.ttf asset is loaded for each newly inflated row and applied to the number
            // and expiry labels.
            Typeface tf = Typeface.createFromAsset(ctx.getApplicationContext().getAssets(), String.format(Locale.US, "font/%s", "ocra.ttf"));
            viewHolder.lbCard.setTypeface(tf);
            viewHolder.lbExp.setTypeface(tf);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.lbCard.setText(item.pan);
        viewHolder.lbExp.setText(item.expiry);
        viewHolder.lbName.setText(item.full_name);

        // Colours, sizes and alpha are set on every bind because a recycled row keeps whatever the
        // previous card left on it.
        viewHolder.lbCard.setTextColor(ctx.getResources().getColor(R.color.doc_black));
        viewHolder.lbBalance.setTextColor(ctx.getResources().getColor(R.color.doc_black));
        viewHolder.lbExp.setTextColor(ctx.getResources().getColor(R.color.doc_black));
        viewHolder.lbStatus.setTextColor(ctx.getResources().getColor(R.color.doc_black));
        viewHolder.lbName.setTextColor(ctx.getResources().getColor(R.color.doc_black));

        // Sizes are in pixels and scale with the screen width. On a screen 1080 pixels wide, size
        // is 360, giving about 65 px for the number, 80 for the balance, 54 for the name and 51
        // for expiry and status.
        int width = ctx.getResources().getDisplayMetrics().widthPixels;
        float size = (float) width / 3;
        viewHolder.lbCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 5.5f);
        viewHolder.lbExp.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 7f);
        viewHolder.lbBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4.5f);
        viewHolder.lbStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 7f);
        viewHolder.lbName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 6.7f);
        String summa = Utils.correctSumma(ctx.getString(R.string.decimal_separator), String.valueOf(item.balance), true) + " сум";
        // The spans apply only when the formatted sum contains '.' after its first character;
        // otherwise the balance is set as plain text. The first span makes the dot and the two
        // characters after it half size, and the second scales the rest to 0.8. For example, '1
        // 250.75 сум' has point 5, so '.75' is halved and ' сум' is scaled to 0.8.
        int point = summa.indexOf('.');
        if (point > 0) {
            SpannableStringBuilder str = new SpannableStringBuilder(summa);
            str.setSpan(new RelativeSizeSpan(0.5f), point, point + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new RelativeSizeSpan(0.8f), point + 3, summa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.lbBalance.setText(str);
        } else {
            viewHolder.lbBalance.setText(summa);
        }

        // A non-zero status dims the row to 0.65 and hides the balance with INVISIBLE, which keeps
        // its space so the layout does not shift. The else branch restores full opacity for
        // recycled rows.
        if (item.status != 0) {
            viewHolder.imgCard.setAlpha(0.65f);
            viewHolder.lbCard.setAlpha(0.65f);
            viewHolder.lbExp.setAlpha(0.65f);
            viewHolder.lbName.setAlpha(0.65f);
            viewHolder.lbBalance.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgCard.setAlpha(1f);
            viewHolder.lbCard.setAlpha(1f);
            viewHolder.lbExp.setAlpha(1f);
            viewHolder.lbName.setAlpha(1f);
            viewHolder.lbBalance.setVisibility(View.VISIBLE);
        }

        return convertView; //Возвращаем объект, отвечающий за отображение
    }

    /**
     * Swaps in the given list and redraws, so getCount and getView read the new list from then on.
     */
    public void refresh(ArrayList<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView lbStatus;
        TextView lbCard;
        TextView lbExp;
        TextView lbBalance;
        TextView lbName;
        ImageView imgCard;
    }
}
