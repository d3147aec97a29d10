/*
 * Binds SNazn items to SprAdapter's shared reference row, putting code in the key column and name
 * in the value column.
 */
package uz.lexa.ipak.screens;

import android.content.Context;

import java.util.ArrayList;

import uz.lexa.ipak.model.SNazn;

/**
 * Rows of the payment purpose code reference: code and name.
 */
public class SprNaznAdapter extends SprAdapter<SNazn> {

    public SprNaznAdapter(Context context, ArrayList<SNazn> items) {
        super(context, items);
    }

    @Override
    protected String key(SNazn item) {
        return item.code;
    }

    @Override
    protected String name(SNazn item) {
        return item.name;
    }
}
