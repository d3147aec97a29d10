/*
 * Formats axis and value labels through Utils.shortFloat; ValueFormatter's default label methods
 * call getFormattedValue.
 */
package uz.lexa.ipak.charts;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

import uz.lexa.ipak.screens.Utils;

/**
 * Sums written short (thousands, millions, billions) through Utils.shortFloat.
 */
public class FloatShortAxisFormatter extends ValueFormatter {

    /**
     * Kept for Utils.shortFloat, which takes a Context on every call.
     */
    private final Context context;

    public FloatShortAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value) {
        return Utils.shortFloat(context, value);
    }
}
