/*
 * Adapter for the notification list: each row shows date, header and body, in bold when the item's
 * state is not 1. It keeps its own copy of the constructor list, while refresh installs the given
 * list without copying.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TopicNotifItem;

class NotifsAdapter extends BaseAdapter {

    private final Context ctx;
    private ArrayList<TopicNotifItem> notifs;
    private final LayoutInflater lInflater;

    NotifsAdapter(Context context, ArrayList<TopicNotifItem> notifs) {
        ctx = context;
        this.notifs = new ArrayList<>(notifs);
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return notifs.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return notifs.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // The row id is just the position, not the notification's id.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        if (view == null) {
            // Recycled rows are reused as they are; the three text views are looked up again on
            // every call.
            view = lInflater.inflate(R.layout.item_not, parent, false);
        }

        TopicNotifItem n = getNotif(position);

        // заполняем View в пункте списка данными уведомления:
        // дата, заголовок и текст
        ((TextView) view.findViewById(R.id.tvDate)).setText(n.ndate);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        tvHeader.setText(n.header);
        TextView tvBody = view.findViewById(R.id.tvBody);
        tvBody.setText(n.body);

        // Both branches set the typeface because a recycled row keeps the style of the item it
        // last showed.
        if (n.state != 1) {
            tvHeader.setTypeface(null, Typeface.BOLD);
            tvBody.setTypeface(null, Typeface.BOLD);
        } else {
            tvHeader.setTypeface(null, Typeface.NORMAL);
            tvBody.setTypeface(null, Typeface.NORMAL);
        }

        return view;
    }

    // уведомление по позиции
    private TopicNotifItem getNotif(int position) {
        return ((TopicNotifItem) getItem(position));
    }

    public void refresh(ArrayList<TopicNotifItem> items) {
        // No copy is made, so later changes to this list show up on the next redraw.
        this.notifs = items;
        notifyDataSetChanged();
    }
}
