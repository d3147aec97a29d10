/*
 * Filters edits to amount fields. It builds the text as it would look after the edit and refuses
 * the edit when that text holds more than one decimal separator, or more digits after the
 * separator than the limit allows.
 */
package uz.lexa.ipak.screens;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take at most the given number of digits after the decimal point
 * ("." or ",").
 */
class DecimalDigitsInputFilter implements InputFilter {

    private final int digitsAfterZero;

    DecimalDigitsInputFilter(int digitsAfterZero) {
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the full would-be text: the kept head of dest, then the inserted slice of
        // source, then the kept tail of dest.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = -1;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.' || c == ',') {
                // Returning "" throws the edit away; returning null at the end keeps it unchanged.
                // A second "." or "," anywhere is refused.
                if (dot >= 0) return "";
                dot = i;
            }
        }
        // With digitsAfterZero 2, "12.34" passes; typing "5" at the end gives "12.345", which has
        // 3 digits after the point, so the edit is refused.
        if (dot >= 0 && result.length() - dot - 1 > digitsAfterZero) {
            return "";
        }
        return null;
    }
}
