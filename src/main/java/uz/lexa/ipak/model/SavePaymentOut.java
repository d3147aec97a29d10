/*
 * Extends ResponseBase with a single int result field.
 */
package uz.lexa.ipak.model;

public class SavePaymentOut extends ResponseBase {
    public int result;
}
