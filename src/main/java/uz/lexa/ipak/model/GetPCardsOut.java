/*
 * Extends ResponseBase with a list of PCard entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetPCardsOut extends ResponseBase {
    public ArrayList<PCard> result;
}
