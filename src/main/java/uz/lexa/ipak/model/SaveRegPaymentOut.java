/*
 * Extends ResponseBase with a single long result field.
 */
package uz.lexa.ipak.model;

public class SaveRegPaymentOut extends ResponseBase {
    public long result;
}
