/*
 * Binds InfoItem entries to rows that have a text label and an optional icon tinted with the app's
 * primary color. When a row is inflated, its ViewHolder stores itself as the view's tag, and
 * getView reads it back for both new and recycled rows. refresh swaps the backing list and
 * redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.InfoItem;

public class InfoAdapter extends BaseAdapter {
    private ArrayList<InfoItem> infoItems;
    private final Context ctx;

    public InfoAdapter(Context ctx, ArrayList<InfoItem> infoItems){
        this.ctx = ctx;
        this.infoItems = infoItems;
    }

    @Override
    public int getCount() {
        return infoItems.size();
    }

    @Override
    public InfoItem getItem(int i) {
        return infoItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they change if refresh supplies a list in a different order.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(ctx, R.layout.item_info, null);
            holder = new ViewHolder(view);
        }
        // This also works for a freshly inflated row, because the ViewHolder constructor has just
        // set the tag.
        holder = (ViewHolder)view.getTag();
        InfoItem infoItem = getItem(position);
        holder.tvInfo.setText(infoItem.name);
        // Only a non-empty img name sets the icon; otherwise the row's icon is cleared.
        if (infoItem.img.length() > 0) {
            Drawable img = Utils.GetImage(ctx, infoItem.img);
            holder.imgInfo.setImageDrawable(img);
            // SRC_ATOP replaces the drawable's colors with colorPrimary wherever it is opaque, so
            // every icon shows in the same tint.
            holder.imgInfo.setColorFilter(ContextCompat.getColor(ctx, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.imgInfo.setImageDrawable(null);
        }
        return view;
    }

    static class ViewHolder {
        final ImageView imgInfo;
        final TextView tvInfo;

        ViewHolder(View view) {
            imgInfo = (ImageView) view.findViewById(R.id.imgInfo);
            tvInfo = (TextView) view.findViewById(R.id.tvInfo);
            view.setTag(this);
        }
    }

    public void refresh(ArrayList<InfoItem> _infoItems) {
        infoItems = _infoItems;
        notifyDataSetChanged();
    }
}
