/*
 * Carries sid, client_id and a CurPurDoc in the payment field.
 */
package uz.lexa.ipak.model;

public class SaveCurPurDocIn {
    public String sid;
    public long client_id;
    public CurPurDoc payment;
}
