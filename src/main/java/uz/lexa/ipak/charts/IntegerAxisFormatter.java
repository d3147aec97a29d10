/*
 * Rounds each label to the nearest int: 2.5 shows 3, and -2.5 shows -2.
 */
package uz.lexa.ipak.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Counts: whole numbers without decimals.
 */
public class IntegerAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
