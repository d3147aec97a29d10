/*
 * Binds SMfo items to SprAdapter's two-column row: the mfo code goes in the key column and the
 * bank name in the value column.
 */
package uz.lexa.ipak.screens;

import android.content.Context;

import java.util.ArrayList;

import uz.lexa.ipak.model.SMfo;

/**
 * Rows of the bank (MFO) reference: code and name.
 */
public class SprMfoAdapter extends SprAdapter<SMfo> {

    public SprMfoAdapter(Context context, ArrayList<SMfo> items) {
        super(context, items);
    }

    @Override
    protected String key(SMfo item) {
        return item.mfo;
    }

    @Override
    protected String name(SMfo item) {
        return item.name;
    }
}
