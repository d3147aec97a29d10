/*
 * Splits a string of decimal digits into rows of groupSize digit values. The first row is
 * left-padded with zeros so that every row is full.
 */
package uz.lexa.ipak.screens;

import java.lang.reflect.Array;

public class GroupUtils {

    /**
     * Example: ("12345", 3) gives reminder 2, extraLen 1 and two rows, {0,1,2} and {3,4,5}. An
     * empty string gives no rows, and a groupSize of 0 throws ArithmeticException.
     */
    public static byte[][] groups(String val, int groupSize) {

        int len = val.length();
        int reminder = len % groupSize;
        int extraLen = 0;
        int groupInd = len / groupSize;
        if (reminder > 0) {
            extraLen = groupSize - reminder;
            groupInd++;
        }

        byte[][] group = (byte[][]) Array.newInstance(byte.class, groupInd, groupSize);
        // the first group is right-aligned, padded with leading zeros
        int row = 0;
        int i, j;
        for (i = 0, j = extraLen; i < val.length(); i++) {
            byte d = (byte) (val.charAt(i) - '0');
            // Any character outside '0' to '9', including a sign or a space, throws.
            if (d < 0 || d > 9)
                throw new IllegalArgumentException("Wrong string:" + val);
            group[row]
                    [j] = d;

            if (j == groupSize - 1) {
                row++;
                j = 0;
            } else
                j++;
        }

        return group;
    }
}
