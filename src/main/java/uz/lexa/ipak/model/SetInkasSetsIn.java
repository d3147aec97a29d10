/*
 * Carries sid, client_id and one int value in the set field.
 */
package uz.lexa.ipak.model;

public class SetInkasSetsIn {
    public String sid;
    public long client_id;
    public int set;
}
