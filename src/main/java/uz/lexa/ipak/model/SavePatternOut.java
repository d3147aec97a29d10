/*
 * Extends ResponseBase with a single long result field.
 */
package uz.lexa.ipak.model;

public class SavePatternOut extends ResponseBase {
    public long result;

}
