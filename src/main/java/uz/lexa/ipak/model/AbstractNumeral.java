/*
 * Base for number spellers in one language: subclasses implement format and amount, and can call
 * checkSupported first to refuse fractional input.
 */
package uz.lexa.ipak.model;

import java.math.BigDecimal;

import uz.lexa.ipak.screens.DecimalUtils;

/**
 * A language's way of writing numbers and amounts in words.
 */
public abstract class AbstractNumeral {

    /**
     * A whole number in words.
     */
    public abstract String format(Number number);

    /**
     * An amount in words with its currency, the fraction as minor units.
     */
    public abstract String amount(BigDecimal number);

    /**
     * Only whole numbers can be spelled: a fraction, a null or a Number type DecimalUtils does
     * not know is refused.
     */
    protected void checkSupported(Number number) {
        BigDecimal value = DecimalUtils.toBigDecimal(number);
        // Zero passes whatever its scale. For other values trailing zeros are dropped first, so
        // 12.00 and 1E+3 pass while 12.5 throws.
        if (value.signum() != 0 && value.stripTrailingZeros().scale() > 0) {
            throw new IllegalArgumentException("Not a whole number: " + number);
        }
    }
}
