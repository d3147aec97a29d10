/*
 * Shows a list of AidImageItem pictures in a RecyclerView, one inflated item_aid_container row per
 * entry. onCreateViewHolder inflates a row and its holder looks up the rounded image view once;
 * onBindViewHolder hands the item at that position to the holder, which decodes the item's file
 * path into a bitmap and shows it scaled to fit.
 */
package uz.lexa.ipak.bottom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.bottom.AidImageItem;

public class AidSliderAdapter extends RecyclerView.Adapter<AidSliderAdapter.AidSliderViewHolder> {

    /**
     * Held by reference as passed in; getItemCount reads its size on each call, so later changes
     * to the list show only after the adapter is notified.
     */
    private final List<AidImageItem> items;

    public AidSliderAdapter(List<AidImageItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AidSliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AidSliderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_container, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull AidSliderViewHolder holder, int position) {
        holder.setImage(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AidSliderViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView imageView;

        AidSliderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row skips the view search.
            imageView = itemView.findViewById(R.id.aidImage);
        }

        void setImage(AidImageItem item){
            // Reads and decodes the whole file on the main thread during binding; if it cannot be
            // decoded, decodeFile returns null and setImageBitmap leaves the view empty.
            Bitmap foto = BitmapFactory.decodeFile(item.getFoto());
            imageView.setImageBitmap(foto);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
