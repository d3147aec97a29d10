/*
 * Spells numbers out in Uzbek words in Cyrillic script for AbstractNumeral. Both format and amount
 * pass a digit string to formatImpl. formatImpl joins the unit, ten, hundred and scale words from
 * the four tables, one three-digit group at a time. amount adds currency words and a fraction from
 * roundKopeyki.
 */
package uz.lexa.ipak.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

import uz.lexa.ipak.screens.Utils;

public class Uzbek extends AbstractNumeral {

    private static final String[] EDINICHI = new String[]{
            "нол", "бир", "икки", "уч", "турт", "беш", "олти", "етти", "саккиз", "туккиз"
    };

    private static final String[] DESYATKI = new String[]{
            "", "ун", "йигирма", "уттиз", "кирк", "еллик", "олтмиш", "етмиш", "саксон", "туксон"
    };

    private static final String[] SOTNI = new String[]{
            "", "бир юз", "икки юз", "уч юз", "турт юз", "беш юз", "олти юз", "етти юз", "саккиз юз", "туккиз юз"
    };

    private static final String[] LIONS = new String[]{
            "", "минг", "миллион", "миллиард", "триллион", "квадриллион", "квинтиллион", "секстиллион", "септиллион",
            "октиллион", "нонниллион", "дециллион"
    };

    @Override
    public String format(Number number) {
        checkSupported(number);
        String strNumber = number.toString();
        return formatImpl(strNumber);
    }

    private String formatImpl(String strNumber) {
        String val = strNumber;
        // A bare "0" must return the zero word here, since the group loop skips all-zero groups
        // and would otherwise leave the result empty.
        if ("0".equals(val)) {
            return EDINICHI[0];
        } else {
            StringBuilder result = new StringBuilder();

            if (val.startsWith("-")) {
                result.append("minus ");
                val = val.substring(1);
            }

            // Each group is read as hundreds, tens and units digits. The scale word counts groups
            // from the end, so the last group gets LIONS[0], the empty string, and the one before
            // it gets LIONS[1].
            byte[][] groups = Utils.groups(val, 3);
            for (int i = 0; i < groups.length; ++i) {
                int i0 = groups[i][0];
                int i1 = groups[i][1];
                int i2 = groups[i][2];
                if (i0 != 0 || i1 != 0 || i2 != 0) {
                    if (i0 > 0) {
                        if (i0 == 1 && i1 == 0 && i2 == 0) {
                            result.append(SOTNI[i0]);
                            result.append(" ");
                        } else {
                            result.append(" " + SOTNI[i0]);
                            result.append(" ");
                        }
                    }
                    if (i1 > 0) {
                        result.append(DESYATKI[i1]);
                        result.append(" ");
                    }
                    if (i2 > 0) {
                        result.append(EDINICHI[i2]);
                        result.append(" ");
                    }
                    result.append(LIONS[groups.length - i - 1]);
                    result.append(" ");
                }
            }
            Utils.toUpperCaseFirstLetter(result);
            result.trimToSize();
            // trim drops the space written before a hundreds word and the one left after the last
            // scale word.
            return result.toString().trim();
        }
    }

    @Override
    public String amount(BigDecimal number) {
        String strNumber = number.toPlainString();
        final int dot = strNumber.indexOf('.');
        // Only the part before the dot is spelled out. For -5.25, "-5" reaches formatImpl, and the
        // 25 comes from roundKopeyki on the absolute value.
        if (dot > 0) strNumber = strNumber.substring(0, dot);
        StringBuilder result = new StringBuilder();
        result.append(formatImpl(strNumber));
        result.append(" сум ");
        result.append(roundKopeyki(number) + " тийин");
        Utils.toUpperCaseFirstLetter(result);
        return result.toString();
    }

    /**
     * Multiplies the absolute value by 100, keeps the remainder modulo 100 and rounds it half up.
     * For example, 12.345 becomes 1234.5, whose remainder is 34.5, which rounds to 35.
     */
    private static int roundKopeyki(BigDecimal number) {
        return number.abs().multiply(BigDecimal.valueOf(100)).remainder(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
