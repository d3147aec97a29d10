/*
 * Turns a BigDecimal into Russian words followed by unit names for a few currency codes.
 * russianRubles splits the absolute value into a whole part and a two-digit minor part. words
 * spells the whole part group by group, with scale nouns. plural picks every noun form, and
 * currency supplies the unit forms for each code.
 */
package uz.lexa.ipak.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import uz.lexa.ipak.screens.Utils;

/**
 * Amounts in words for the amount labels, e.g. 1234567890.05 in sum gives "Один миллиард двести
 * тридцать четыре миллиона пятьсот шестьдесят семь тысяч восемьсот девяносто сумов 05 тийинов".
 * The whole part is spelled, the minor units stay two digits. With the app's language set to
 * Uzbek, sum amounts are spelled by Uzbek.
 */
public class Numerals {

    /**
     * The digit arrays are indexed by digit; the empty entry at index 0 makes append drop a zero
     * digit.
     */
    private static final String[] ONES_M = {"", "один", "два", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"};
    /**
     * Used only in the thousands group, so 2000 reads "две тысячи".
     */
    private static final String[] ONES_F = {"", "одна", "две", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"};
    private static final String[] TEENS = {"десять", "одиннадцать", "двенадцать", "тринадцать", "четырнадцать", "пятнадцать",
            "шестнадцать", "семнадцать", "восемнадцать", "девятнадцать"};
    /**
     * Entries 0 and 1 are empty because a tens digit of 1 is spelled through TEENS instead.
     */
    private static final String[] TENS = {"", "", "двадцать", "тридцать", "сорок", "пятьдесят", "шестьдесят", "семьдесят",
            "восемьдесят", "девяносто"};
    private static final String[] HUNDREDS = {"", "сто", "двести", "триста", "четыреста", "пятьсот", "шестьсот", "семьсот",
            "восемьсот", "девятьсот"};

    /**
     * Scale words by the group's position from the right; only thousands are feminine.
     */
    private static final String[][] SCALES = {
            {"", "", ""},
            {"тысяча", "тысячи", "тысяч"},
            {"миллион", "миллиона", "миллионов"},
            {"миллиард", "миллиарда", "миллиардов"},
            {"триллион", "триллиона", "триллионов"},
            {"квадриллион", "квадриллиона", "квадриллионов"},
    };

    /**
     * Unit and minor-unit names (one, two-four, five) by the currency code of the account number;
     * "000" is the national currency.
     */
    private static String[][] currency(String code) {
        // A null code is treated like an unknown one and gets no unit names.
        if (code == null) code = "";
        switch (code) {
            case "000":
            case "860":
                return new String[][]{{"сум", "сума", "сумов"}, {"тийин", "тийина", "тийинов"}};
            case "840":
                return new String[][]{{"доллар США", "доллара США", "долларов США"}, {"цент", "цента", "центов"}};
            case "978":
                return new String[][]{{"евро", "евро", "евро"}, {"евроцент", "евроцента", "евроцентов"}};
            case "643":
            case "810":
                return new String[][]{{"рубль", "рубля", "рублей"}, {"копейка", "копейки", "копеек"}};
            default:
                return null;
        }
    }

    public static String russianRubles(BigDecimal amount) {
        return russianRubles(amount, "000");
    }

    public static String russianRubles(BigDecimal amount, String currencyCode) {
        String[][] names = currency(currencyCode);
        // The language is read from the default Locale on every call. Any other code, or a code
        // with no names, stays on the Russian path.
        if (names != null && names[0][0].equals("сум") && "uz".equals(Locale.getDefault().getLanguage())) {
            return new Uzbek().amount(amount);
        }
        // For example, -12.345 gives whole 12 and minor 35: 1234.5 modulo 100 is 34.5, rounded
        // half up. The sign is added separately below.
        BigDecimal whole = amount.abs().setScale(0, RoundingMode.DOWN);
        int minor = amount.abs().multiply(BigDecimal.valueOf(100)).remainder(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.HALF_UP).intValue();

        StringBuilder result = new StringBuilder();
        if (amount.signum() < 0) result.append("минус ");
        result.append(words(whole.toPlainString()));
        if (names != null) {
            // The unit form follows the whole part's last two digits: 21 gives "сум", 23 "сума",
            // 111 "сумов".
            result.append(' ').append(plural(lastGroup(whole), names[0]));
            result.append(' ').append(String.format(Locale.US, "%02d", minor)).append(' ').append(plural(minor, names[1]));
        } else {
            // With no names for the code, the result is only the words and the two minor digits.
            result.append(' ').append(String.format(Locale.US, "%02d", minor));
        }
        Utils.toUpperCaseFirstLetter(result);
        return result.toString();
    }

    /**
     * Whole number given as plain digits, in masculine words.
     */
    private static String words(String digits) {
        if (new BigDecimal(digits).signum() == 0) return "ноль";
        // Each group holds hundreds, tens and ones digits, most significant group first, as the
        // indexing below reads them.
        byte[][] groups = Utils.groups(digits, 3);
        // Six scale rows allow six groups, that is up to 18 digits; a 19-digit amount throws.
        if (groups.length > SCALES.length) throw new IllegalArgumentException("Too big: " + digits);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < groups.length; i++) {
            int scale = groups.length - i - 1;
            int h = groups[i][0], t = groups[i][1], o = groups[i][2];
            // An all-zero group adds neither digits nor a scale word, so 1000000 reads "один
            // миллион" with no "тысяч".
            if (h == 0 && t == 0 && o == 0) continue;
            append(sb, HUNDREDS[h]);
            if (t == 1) {
                append(sb, TEENS[o]);
            } else {
                append(sb, TENS[t]);
                append(sb, scale == 1 ? ONES_F[o] : ONES_M[o]);
            }
            // The scale noun agrees with the group's last two digits: 21000 gives "двадцать одна
            // тысяча" and 5000 "пять тысяч". At scale 0 the forms are empty, so append adds
            // nothing.
            append(sb, plural(t * 10 + o, SCALES[scale]));
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String word) {
        if (word.isEmpty()) return;
        if (sb.length() > 0) sb.append(' ');
        sb.append(word);
    }

    private static int lastGroup(BigDecimal whole) {
        return whole.remainder(BigDecimal.valueOf(100)).intValue();
    }

    /**
     * The form for 1 (21, 101 ...), for 2-4 (22 ...) or for the rest, 11-14 included.
     */
    private static String plural(int n, String[] forms) {
        // For example, 112 becomes 12 and takes the third form, while 121 becomes 21 and takes the
        // first; 0 falls through to the third.
        n = n % 100;
        if (n >= 11 && n <= 14) return forms[2];
        if (n % 10 == 1) return forms[0];
        if (n % 10 >= 2 && n % 10 <= 4) return forms[1];
        return forms[2];
    }
}
