/*
 * Lets the shared SprAdapter show RefItem rows by supplying each item's key and display name.
 */
package uz.lexa.ipak;

import android.content.Context;

import java.util.ArrayList;

import uz.lexa.ipak.screens.SprAdapter;
import uz.lexa.ipak.model.RefItem;

/**
 * Rows of a reference list (nonpaymentcipher, paymentType, ...): id and name.
 */
public class SprRefAdapter extends SprAdapter<RefItem> {

    public SprRefAdapter(Context context, ArrayList<RefItem> items) {
        super(context, items);
    }

    @Override
    protected String key(RefItem item) {
        // The numeric id becomes the key string, so id 7 gives "7".
        return String.valueOf(item.id);
    }

    @Override
    protected String name(RefItem item) {
        return item.name;
    }
}
