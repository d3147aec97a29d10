/*
 * Binds CourseTVItem rows to the item_courses_tv layout: a code, a name, a flag image and three
 * rate columns (cb, buy, sell), where a change appears as an arrow plus the unsigned number. Views
 * are looked up once per inflated row and cached in a ViewHolder stored as the view's tag. That
 * holder is reused when the ListView passes back a recycled view. The flag is loaded from flag_url
 * with GlideToVectorYou, and refresh swaps the backing list and redraws.
 */
package uz.lexa.ipak.screens;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CourseTVItem;

class CoursesTVAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<CourseTVItem> courses;

    CoursesTVAdapter(Context context, ArrayList<CourseTVItem> list){
        ctx = context;
        courses = list;
        // The inflater is fetched from the context once and reused for every row.
        lInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount(){
        return courses.size();
    }

    public CourseTVItem getItem(int position){
        return courses.get(position);
    }

    public long getItemId(int position){
        // The position doubles as the id, so an id only matches an item while the order is
        // unchanged.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent){
        View v;
        ViewHolder holder = new ViewHolder();
        if(convertView == null){
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            v = lInflater.inflate(R.layout.item_courses_tv, parent, false);

            holder.tvKod = v.findViewById(R.id.tvKod);
            holder.tvName = v.findViewById(R.id.tvName);
            holder.tvCourseCb = v.findViewById(R.id.tvCourseCb);
            holder.tvChangeCb = v.findViewById(R.id.tvChangeCb);
            holder.tvCourseBuy = v.findViewById(R.id.tvCourseBuy);
            holder.tvChangeBuy = v.findViewById(R.id.tvChangeBuy);
            holder.tvCourseSell = v.findViewById(R.id.tvCourseSell);
            holder.tvChangeSell = v.findViewById(R.id.tvChangeSell);
            holder.imgFlag = v.findViewById(R.id.imgFlag);
            holder.imgArrowCb = v.findViewById(R.id.imgArrowCb);
            holder.imgArrowBuy = v.findViewById(R.id.imgArrowBuy);
            holder.imgArrowSell = v.findViewById(R.id.imgArrowSell);

            // Keeping the holder as the tag lets recycled rows skip these findViewById lookups.
            v.setTag(holder);

        }
        else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        CourseTVItem p = getItem(position);

        holder.tvKod.setText(p.char_kod);

        holder.tvName.setText(p.name);
        holder.tvCourseCb.setText(p.course_cb); // курс центробанка
        holder.tvChangeCb.setText(p.change_cb);

        holder.tvCourseBuy.setText(p.course_buy); // курс покупки
        holder.tvCourseSell.setText(p.course_sell); // курс продажи
        holder.tvChangeSell.setText(p.change_sell);

        // The flag is requested on every bind, including for recycled rows, so the image always
        // follows the current item.
        Uri flagUri = Uri.parse(p.flag_url);
        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws ClassCastException here.
        GlideToVectorYou.justLoadImage((Activity) ctx, flagUri, holder.imgFlag);

        // знак изменения заменяется стрелкой, в тексте остаётся только число
        if (p.change_cb != null && p.change_cb.startsWith("-")) {
            // For a change of "-0.25" the text becomes " 0.25": the sign is dropped, a space goes
            // in front, and the green down arrow carries the direction.
            holder.tvChangeCb.setText(String.format("%s%s", ' ', p.change_cb.substring(1)));
            holder.tvChangeCb.setTextColor(ctx.getResources().getColor(R.color.doc_green));
            holder.tvChangeCb.setVisibility(View.VISIBLE);
            holder.imgArrowCb.setImageResource(R.drawable.baseline_arrow_drop_down_white_24);
            holder.imgArrowCb.setColorFilter(ctx.getResources().getColor(R.color.doc_green));
            holder.imgArrowCb.setVisibility(View.VISIBLE);
        }
        else if (p.change_cb != null && p.change_cb.startsWith("+")) {
            // A leading plus gives the up arrow in red, which reverses the sign colors used by
            // CoursesAdapter.
            holder.tvChangeCb.setText(String.format("%s%s", ' ', p.change_cb.substring(1)));
            holder.tvChangeCb.setTextColor(ctx.getResources().getColor(R.color.doc_red));
            holder.tvChangeCb.setVisibility(View.VISIBLE);
            holder.imgArrowCb.setImageResource(R.drawable.baseline_arrow_drop_up_white_24);
            holder.imgArrowCb.setColorFilter(ctx.getResources().getColor(R.color.doc_red));
            holder.imgArrowCb.setVisibility(View.VISIBLE);
        }

        else {
            // With a null or unsigned change both the number and the arrow are hidden; every
            // branch sets visibility, so a recycled row never shows the previous row's arrow.
            holder.tvChangeCb.setVisibility(View.GONE);
            holder.imgArrowCb.setVisibility(View.GONE);
        }

        // The buy change follows the same rules as the cb change, and its text is set only in the
        // signed branches because it is hidden otherwise.
        if (p.change_buy != null && p.change_buy.startsWith("-")) {
            holder.tvChangeBuy.setText(String.format("%s%s", ' ', p.change_buy.substring(1)));
            holder.tvChangeBuy.setTextColor(ctx.getResources().getColor(R.color.doc_green));
            holder.tvChangeBuy.setVisibility(View.VISIBLE);
            holder.imgArrowBuy.setImageResource(R.drawable.baseline_arrow_drop_down_white_24);
            holder.imgArrowBuy.setColorFilter(ctx.getResources().getColor(R.color.doc_green));
            holder.imgArrowBuy.setVisibility(View.VISIBLE);
        }
        else if (p.change_buy != null && p.change_buy.startsWith("+")) {
            holder.tvChangeBuy.setText(String.format("%s%s", ' ', p.change_buy.substring(1)));
            holder.tvChangeBuy.setTextColor(ctx.getResources().getColor(R.color.doc_red));
            holder.tvChangeBuy.setVisibility(View.VISIBLE);

            holder.imgArrowBuy.setImageResource(R.drawable.baseline_arrow_drop_up_white_24);
            holder.imgArrowBuy.setColorFilter(ctx.getResources().getColor(R.color.doc_red));
            holder.imgArrowBuy.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvChangeBuy.setVisibility(View.GONE);
            holder.imgArrowBuy.setVisibility(View.GONE);
        }

        // The sell change follows the same sign, color and visibility rules as the other two
        // columns.
        if (p.change_sell != null && p.change_sell.startsWith("-")) {
            holder.tvChangeSell.setText(String.format("%s%s", ' ', p.change_sell.substring(1)));
            holder.tvChangeSell.setTextColor(ctx.getResources().getColor(R.color.doc_green));
            holder.tvChangeSell.setVisibility(View.VISIBLE);

            holder.imgArrowSell.setImageResource(R.drawable.baseline_arrow_drop_down_white_24);
            holder.imgArrowSell.setColorFilter(ctx.getResources().getColor(R.color.doc_green));
            holder.imgArrowSell.setVisibility(View.VISIBLE);
        }
        else if (p.change_sell != null && p.change_sell.startsWith("+")) {
            holder.tvChangeSell.setText(String.format("%s%s", ' ', p.change_sell.substring(1)));
            holder.tvChangeSell.setTextColor(ctx.getResources().getColor(R.color.doc_red));
            holder.tvChangeSell.setVisibility(View.VISIBLE);

            holder.imgArrowSell.setImageResource(R.drawable.baseline_arrow_drop_up_white_24);
            holder.imgArrowSell.setColorFilter(ctx.getResources().getColor(R.color.doc_red));
            holder.imgArrowSell.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvChangeSell.setVisibility(View.GONE);
            holder.imgArrowSell.setVisibility(View.GONE);
        }

        return v;
    }

    public void refresh (ArrayList<CourseTVItem> list){
        courses = list;
        notifyDataSetChanged();
    }

    /**
     * Being static, the holder keeps no reference to the adapter; its fields are filled only in
     * getView's inflate branch.
     */
    static class ViewHolder{
        TextView tvKod; // текст
        TextView tvName; // текст
        TextView tvCourseCb;
        TextView tvChangeCb;
        TextView tvCourseBuy;
        TextView tvChangeBuy;
        TextView tvCourseSell;
        TextView tvChangeSell;
        ImageView imgArrowCb;
        ImageView imgArrowBuy;
        ImageView imgArrowSell;
        ImageView imgFlag;
    }

}
