/*
 * Formats an amount string. It keeps at most two fraction digits, groups the whole part in threes
 * with the given separator, strips leading zeros and, when asked, appends a dot and a two-digit
 * fraction.
 */
package uz.lexa.ipak.screens;

public class AmountFormatUtils {

    /**
     * Example: (" ", "1234.5", true) pads to "1234.50", giving digits "123450", whole part "1234"
     * and fraction "50", so the result is "1 234.50". Without a dot or comma, the last two digits
     * become the fraction, so "5" gives "0.05".
     */
    public static  String correctSumma(String groupingSeparator, String summaStr, boolean showTiyin) {

    	// The last dot wins; a comma is used only when there is no dot.
    	int n = summaStr.lastIndexOf(".");
    	if (n == -1)
    		n = summaStr.lastIndexOf(",");
    	if (n >= 0)
    	{
    		if ((summaStr.length()- n) == 2)
    			summaStr=summaStr+"0";
    		if ((summaStr.length()- n) > 3)
    			summaStr = summaStr.substring(0, n+3);
    	}
        String allNumbers = summaStr.replaceAll("[^\\d]", "");
        if (allNumbers.length() == 0) {
            allNumbers = "0" + allNumbers;
        }

        if (allNumbers.length() == 1) {
            allNumbers = "0" + allNumbers;
        }
        if (allNumbers.length() == 2) {
            allNumbers = "0" + allNumbers;
        }
        String left = allNumbers.substring(0, allNumbers.length() - 2);
        String right = allNumbers.substring(allNumbers.length() - 2, allNumbers.length());

        String nw = "";
        for (int i = left.length() - 1, j = 1; i >= 0; i--, j++) {
            String temp = left.substring(i, i + 1);
            nw = temp + nw;
            if (j % 3 == 0 && i != 0) {
                nw = groupingSeparator + nw;
            }

        }
        // Leading zeros are removed one at a time while at least one character remains, so "000"
        // becomes "0".
        if (nw.length() > 1) {
            while (nw.startsWith("0")) {
                nw = nw.substring(1);
                if (nw.length() == 1) break;
            }
        }

        if (showTiyin) {
            nw = nw + "." + right;
        }
        return nw;
    }
}
