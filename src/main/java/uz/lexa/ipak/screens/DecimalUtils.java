/*
 * Converts common Number types to a BigDecimal. Null and any unsupported type are rejected with
 * IllegalArgumentException.
 */
package uz.lexa.ipak.screens;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DecimalUtils {

    public static BigDecimal toBigDecimal(Number val) {
        if (val == null)
            throw new IllegalArgumentException("Your number is null");
        if (val instanceof BigDecimal) {
            return (BigDecimal) val;
        }
        if (val instanceof BigInteger) {
            return new BigDecimal((BigInteger) val);
        }
        if (val instanceof Short
                || val instanceof Integer || val instanceof Long) {
            return BigDecimal.valueOf(val.longValue());
        }
        if (val instanceof Float || val instanceof Double) {
            // valueOf uses the double's shortest decimal string, so 0.1 gives 0.1. A Float is
            // widened to double first, so 0.1f gives 0.10000000149011612.
            return BigDecimal.valueOf(val.doubleValue());
        }

        // Byte, AtomicInteger and other Number subclasses end up here.
        throw new IllegalArgumentException("Unsupported type:" + val);
    }
}
