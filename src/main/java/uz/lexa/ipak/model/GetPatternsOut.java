/*
 * Extends ResponseBase with a list of Pattern entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetPatternsOut extends ResponseBase {
    public ArrayList<Pattern> result;
}
