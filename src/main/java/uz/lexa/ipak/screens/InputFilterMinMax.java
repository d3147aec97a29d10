/*
 * Input filter that accepts an edit only when the resulting digits form a number between two
 * bounds, which may be given in either order.
 */
package uz.lexa.ipak.screens;

import android.text.InputFilter;
import android.text.Spanned;

//------------------------------ Filters -------------------------------
class InputFilterMinMax implements InputFilter {

    private final long min, max;

    InputFilterMinMax(long min, long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Existing text with the new characters put in place, digits only, must parse within
            // range. Empty or beyond-int input is rejected.
            String result = start == end ? dest.toString()
                    : dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            long input = Integer.parseInt(result.replaceAll("[^\\d]", ""));

            if (isInRange(min, max, input))
                return null;

        } catch (NumberFormatException ignored) {
        }

        return "";
    }

    private boolean isInRange(long a, long b, long c) {
        // The bounds are compared whichever is larger, so (100, 1) behaves like (1, 100).
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
