/*
 * Extends ResponseBase with a list of Filial entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetFilialsOut extends ResponseBase {
    public ArrayList<Filial> result;
}
