/*
 * Binds QrSprItem entries to SprAdapter's two-column row, with the code field in the key column
 * and the name field in the value column.
 */
package uz.lexa.ipak.screens;

import android.content.Context;

import java.util.ArrayList;

import uz.lexa.ipak.model.QrSprItem;

/**
 * Rows of the QR category reference: code and name.
 */
public class SprQrCategoryAdapter extends SprAdapter<QrSprItem> {

    public SprQrCategoryAdapter(Context context, ArrayList<QrSprItem> items) {
        super(context, items);
    }

    @Override
    protected String key(QrSprItem item) {
        return item.code;
    }

    @Override
    protected String name(QrSprItem item) {
        return item.name;
    }
}
