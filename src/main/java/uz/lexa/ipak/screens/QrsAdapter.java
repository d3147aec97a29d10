package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.QrItem;

class QrsAdapter extends BaseAdapter {
    private ArrayList<QrItem> items;
    private final LayoutInflater lInflater;

    QrsAdapter(Context context, ArrayList<QrItem> items) {
        // The constructor copies the list, so later changes to the caller's list do not show until
        // refresh is called.
        this.items = new ArrayList<>(items);
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The id is simply the position, so ids change whenever the list is refreshed or
        // reordered.
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is created on every call but thrown away when a recycled view already
        // carries one in its tag.
        ViewHolder holder = new ViewHolder();
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.item_qrs, parent, false);
            holder.imgQr = view.findViewById(R.id.imgQr);
            holder.tvDesc = view.findViewById(R.id.tvDesc);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final QrItem item = (QrItem)getItem(position);
        try {
            // qr_img holds Base64 without the data-URI prefix. Missing or invalid Base64 throws
            // and clears the row's image. Bytes that do not decode give a null
            // bitmap, which clears the image.
            byte[] decodedString = Base64.decode(item.qr_img, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.imgQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            holder.imgQr.setImageBitmap(null);
        }
        // The description is set on every bind because recycled rows still hold the previous
        // item's text.
        holder.tvDesc.setText(item.descr);

        return view;
    }

    private static class ViewHolder {
        ImageView imgQr;
        TextView tvDesc;
    }

    /**
     * Unlike the constructor, refresh keeps the passed list itself rather than a copy, then
     * redraws the rows.
     */
    public void refresh(ArrayList<QrItem> items) {
        this.items = (items);
        notifyDataSetChanged();
    }
}
