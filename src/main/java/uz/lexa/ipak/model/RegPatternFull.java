/*
 * RegPattern plus its RegPayment list, which starts empty; checked is final, so it is false on
 * every instance.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class RegPatternFull extends RegPattern {
    public final boolean checked = false;
    public ArrayList<RegPayment> payments = new ArrayList<RegPayment>();
}
