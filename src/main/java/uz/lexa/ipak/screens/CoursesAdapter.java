/*
 * Binds a list of CourseItem rows to the item_courses layout for a ListView, showing each item's
 * name, scale with code, rate and change. Rows are recycled through a ViewHolder that attaches
 * itself to its view as the tag. The change text is colored by its leading sign, and refresh swaps
 * in a new list and redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CourseItem;

class CoursesAdapter extends BaseAdapter {
    private final Context ctx;
    private ArrayList<CourseItem> courses;

    CoursesAdapter(Context context, ArrayList<CourseItem> list){
        ctx = context;
        courses = list;
    }

    public int getCount(){
        return courses.size();
    }

    public CourseItem getItem(int position){
        return courses.get(position);
    }

    public long getItemId(int position){
        // The position doubles as the id, so an id only points to the same item while the list
        // order stays unchanged.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent){

        if(convertView == null){
            convertView = View.inflate(ctx, R.layout.item_courses, null);
            // The holder's constructor stores itself as the view's tag, so the new object need not
            // be kept; the getTag call below reads it back for both fresh and recycled views.
            new ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        CourseItem p = getItem(position);

        // With a kod the name reads "A (B)" for name A and kod B; with a null kod only the name is
        // shown.
        if (p.kod != null) {
            holder.tvName.setText(String.format("%s (%s)", p.name, p.kod));
        }
        else holder.tvName.setText(p.name);
        holder.tvValuta.setText(String.format("%s %s", p.scale, p.code));
        holder.tvCourse.setText(p.course);
        holder.tvChange.setText(p.change);
        // Every branch sets a color, so a recycled row never keeps the previous row's color; a
        // null or unsigned change falls back to silver.
        if (p.change != null && p.change.startsWith("-"))
            holder.tvChange.setTextColor(ContextCompat.getColor(ctx, R.color.doc_red));
        else if (p.change != null && p.change.startsWith("+"))
            holder.tvChange.setTextColor(ContextCompat.getColor(ctx, R.color.doc_green));
        else
            holder.tvChange.setTextColor(ContextCompat.getColor(ctx, R.color.silver));

        return convertView;
    }

    class ViewHolder{
        final TextView tvName; // текст
        final TextView tvValuta;
        final TextView tvCourse;
        final TextView tvChange;

        ViewHolder(View view){
            tvName = view.findViewById(R.id.tvName);
            tvValuta = view.findViewById(R.id.tvValuta);
            tvCourse = view.findViewById(R.id.tvCourse);
            tvChange = view.findViewById(R.id.tvChange);

            view.setTag(this);
        }

    }

    public void refresh (ArrayList<CourseItem> list){
        courses = list;
        notifyDataSetChanged();
    }

}
