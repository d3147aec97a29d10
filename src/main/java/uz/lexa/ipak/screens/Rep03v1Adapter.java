/*
 * Shows a report list with one row per GetRep03Item, each inflated from item_rep03v1. getView
 * takes the element at the position and reuses the recycled row's ViewHolder when the list passes
 * one in. It fills eight text fields: the branch, five "count / sum" pairs whose sums are divided
 * by 100 and formatted by Utils.shortFloat, and two plain counts. refresh swaps in a new list and
 * asks the list to draw again.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetRep03Item;

class Rep03v1Adapter extends BaseAdapter {

    /**
     * Not final because refresh replaces it. The adapter keeps the caller's list itself, not a
     * copy, and reads it on every getCount and getView.
     */
    private ArrayList<GetRep03Item> items;
    private final Context ctx;
    private final LayoutInflater lInflater;
    private static DBHelper dbHelper;


    Rep03v1Adapter(Context context, ArrayList<GetRep03Item> items) {

        ctx = context;
        this.items = items;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbHelper = new DBHelper(context);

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
        // indexOf looks for the first element equal to the one at position. The id therefore
        // equals position unless an earlier element is equal to it, in which case both rows get
        // that earlier index.
        return items.indexOf(getItem(position));
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder is made on every call but is kept only when a row is inflated. For a
        // recycled row it is replaced by the one stored in the view's tag, which saves the
        // findViewById lookups.
        ViewHolder holder = new ViewHolder();
        View view = convertView;

        // используем созданные, но не используемые view
        GetRep03Item it = items.get(position);
        if (view == null) {
            view = lInflater.inflate(R.layout.item_rep03v1, parent, false);
            holder.tvBranch = (TextView) view.findViewById(R.id.tvBranch);
            holder.tvIbk = (TextView) view.findViewById(R.id.tvIbk);
            holder.tvMobile = (TextView) view.findViewById(R.id.tvMobile);
            holder.tvRuch = (TextView) view.findViewById(R.id.tvRuch);
            holder.tvAnorOut = (TextView) view.findViewById(R.id.tvAnorOut);
            holder.tvAnorIn = (TextView) view.findViewById(R.id.tvAnorIn);
            holder.tvOpen = (TextView) view.findViewById(R.id.tvOpen);
            holder.tvClose = (TextView) view.findViewById(R.id.tvClose);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // первая строка - итог, без названия филиала
        if (position == 0)
            holder.tvBranch.setText(it.branch);
        else
            holder.tvBranch.setText(String.format("%s - %s", it.branch, Utils.nameOfBranch(it.branch)));
        // Sums are divided by 100 as floats before shortFloat formats them. For example, an
        // ibk_summa of 150050 becomes 1500.5, shown after the count as "12 / " plus shortFloat's
        // text.
        holder.tvIbk.setText(String.format(new Locale("ru"),"%d / %s", it.ibk_cnt, Utils.shortFloat(ctx,it.ibk_summa / 100f)));
        holder.tvMobile.setText(String.format(new Locale("ru"),"%d / %s", it.mob_cnt, Utils.shortFloat(ctx,it.mob_summa / 100f)));
        holder.tvRuch.setText(String.format(new Locale("ru"),"%d / %s", it.ruk_cnt, Utils.shortFloat(ctx,it.ruk_summa / 100f)));
        holder.tvAnorOut.setText(String.format(new Locale("ru"),"%d / %s", it.ano_cnt, Utils.shortFloat(ctx,it.ano_summa / 100f)));
        holder.tvAnorIn.setText(String.format(new Locale("ru"),"%d / %s", it.ani_cnt, Utils.shortFloat(ctx,it.ani_summa / 100f)));
        holder.tvOpen.setText(String.format(new Locale("ru"),"%d", it.ope_cnt));
        holder.tvClose.setText(String.format(new Locale("ru"),"%d", it.clo_cnt));

        return view;

    }



    @SuppressWarnings("serial")
    public void refresh(ArrayList<GetRep03Item> items) {

        // Only the reference changes. notifyDataSetChanged then makes the list call getCount and
        // getView again against the new list.
        this.items = items;
        notifyDataSetChanged();

    }


    private static class ViewHolder {
        TextView tvBranch;
        TextView tvIbk;
        TextView tvMobile;
        TextView tvRuch;
        TextView tvAnorOut;
        TextView tvAnorIn;
        TextView tvOpen;
        TextView tvClose;
    }

}
